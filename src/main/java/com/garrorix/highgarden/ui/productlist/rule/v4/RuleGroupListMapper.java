/*
 * Stateless singleton used as the flatMap step in createListRequest. It applies the list-level
 * style to each product item and emits the result.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupList;
import com.garrorix.highgarden.ui.category.model.ProductStyle;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class RuleGroupListMapper implements Func1 {

    private static final RuleGroupListMapper INSTANCE = new RuleGroupListMapper();

    private RuleGroupListMapper() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        RuleGroupList ruleGroupList = (RuleGroupList) o;
        List<StyleModel> modelList = ruleGroupList.products();
        // A list with null or empty products is emitted unchanged, without being rebuilt.
        if (!CollectionUtils.isNullOrEmpty(modelList)) {
            // Product items are rebuilt with the list's style; other items are dropped.
            List<StyleModel> list = CollectionUtils.newArrayList();
            // Example: products [ProductStyle A, non-product B, ProductStyle C] with list style S.
            // The result is two items, each with style S and with A's and C's data in that order,
            // and B is gone.
            for (StyleModel styleModel : modelList) {
                if (styleModel instanceof ProductStyle) {
                    ProductStyle productStyle = (ProductStyle) styleModel;
                    list.add(ProductStyle.builder().setStyle(ruleGroupList.style()).setData(productStyle.getData()).build());
                }
            }
            // Emits a list built from ruleGroupList.toBuilder() with the filtered products in
            // place of the originals.
            return Observable.just(ruleGroupList.toBuilder().products(list).build());
        } else {
            return Observable.just(ruleGroupList);
        }
    }
}
