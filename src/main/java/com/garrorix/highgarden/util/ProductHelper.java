/*
 * Turns prices held in fen (1/100 yuan) into yuan text, either plain or as a span with a resized
 * unit suffix. It also answers product questions: which sub-product matches the product's
 * subProductId, whether it has passes, whether the logged-in user registered its first pass, and
 * whether it is offline.
 */
package com.garrorix.highgarden.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.garrorix.android.common.lang.Objects;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.ProductPass;
import com.garrorix.highgarden.data.api.model.product.SubProduct;
import com.garrorix.highgarden.data.api.model.profile.UserPass;
import com.garrorix.highgarden.ui.restaurant.UserPassCache;

import java.util.List;
import java.util.Locale;

public class ProductHelper {

    public static boolean isExpress(ProductType productType) {
        return Objects.equal(productType, ProductType.EXPRESS);
    }

    /**
     * 构造价格显示文本
     *
     * @param priceInFen 单位: 分
     * @param unit1      标准单位
     * @param unit2      第二单位
     * @return 价格文本，形如:  "79 元/个"
     */
    public static String formatPriceText(int priceInFen, String unit1, String unit2) {
        // unit1 takes priority over unit2, and with neither only the currency word is added, e.g.
        // 7900 fen with '个' gives '79 元/个'.
        String priceUnit = "";

        if (!StringUtils.isEmpty(unit1)) {
            priceUnit = String.format(" 元/%s", unit1);
        } else if (!StringUtils.isEmpty(unit2)) {
            priceUnit = String.format(" 元/%s", unit2);
        } else {
            priceUnit = " 元";
        }

        String priceText = formatYuan(priceInFen);
        return TextUtils.concat(priceText, priceUnit).toString();
    }

    /**
     * 构造价格 span，单位部分使用指定字号
     *
     * @param priceInFen 单位: 分
     * @param unit1      标准单位
     * @param unit2      第二单位
     * @return 价格文本，形如:  "79元/个"
     */
    public static SpannableStringBuilder formatPriceSpan(int priceInFen, String unit1, String unit2, int size) {
        String priceUnit = "";

        // Same unit choice as formatPriceText, but without the leading space.
        if (!StringUtils.isEmpty(unit1)) {
            priceUnit = String.format("元/%s", unit1);
        } else if (!StringUtils.isEmpty(unit2)) {
            priceUnit = String.format("元/%s", unit2);
        } else {
            priceUnit = "元";
        }

        String priceText = TextUtils.concat(formatYuan(priceInFen), priceUnit).toString();
        SpannableStringBuilder priceSpan = new SpannableStringBuilder(priceText);
        // The true flag makes size a dip value. The span covers only the unit suffix, e.g. 7950
        // fen with '个' gives '79.5元/个' with its last 3 characters resized, and the inclusive end
        // extends the span over any text appended later.
        AbsoluteSizeSpan unitSizeSpan = new AbsoluteSizeSpan(size, true);
        priceSpan.setSpan(unitSizeSpan, priceText.length() - priceUnit.length(), priceText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return priceSpan;
    }

    /**
     * 将分格式化成元
     *
     * @param priceInFen 单位：分
     * @return 格式化以后的价格
     */
    public static String formatYuan(int priceInFen) {
        // Divides as a float. Whole yuan prints with no decimals, e.g. 7900 gives '79'; otherwise
        // Float's own text is used, e.g. 7950 gives '79.5' and 7905 gives '79.05'.
        float priceInYuan = (float) priceInFen / 100;
        String priceText = "";
        // 如果是整数
        if (priceInYuan == (int) priceInYuan) {
            priceText = String.format(Locale.CHINA, "%d", (int) priceInYuan);
        } else {// 含小数
            priceText = String.format(Locale.CHINA, "%s", priceInYuan);
        }
        return priceText;
    }

    public static String formatYuanWithSymbol(int priceInFen) {
        String priceText = formatYuan(priceInFen);
        // Zero fen gives an empty string instead of a zero price; otherwise the yuan text gets a
        // spaced ¥ prefix.
        return priceInFen == 0 ? "" : " ¥ " + priceText;
    }

    /**
     * 价格后面添加单位
     *
     * @param price 价格
     * @param unit  单位
     * @return 价格文本 形如: "79元/个"
     */
    public static String appendPriceUnit(String price, String unit) {
        // Unlike the other price helpers, price is used as given, with no fen conversion.
        String priceUnit = "";
        if (!StringUtils.isEmpty(unit)) {
            priceUnit = String.format("元/%s", unit);
        } else {
            priceUnit = "元";
        }
        return TextUtils.concat(price, priceUnit).toString();
    }

    public static SubProduct findSubProduct(BasicProduct basicProduct) {
        // Linear scan for the first sub-product whose id equals the product's subProductId;
        // returns null when none matches.
        long subProductId = basicProduct.subProductId();
        List<SubProduct> subProducts = basicProduct.subProducts();
        SubProduct matchedSubProduct = null;

        for (SubProduct subProduct : subProducts) {
            if (subProduct.subProductId() == subProductId) {
                matchedSubProduct = subProduct;
                break;
            }
        }
        return matchedSubProduct;
    }

    public static boolean hasProductPasses(SubProduct subProduct) {
        return !CollectionUtils.isNullOrEmpty(subProduct.productPasses());
    }

    public static boolean hasRegisteredPass(UserSession userSession, SubProduct subProduct, UserPassCache userPassCache) {
        boolean isPassRegisteredByUser = false;

        // Result is false unless the user is logged in and the pass cache holds entries. Only the
        // sub-product's first pass is compared, so it must have at least one pass (see
        // hasProductPasses). The first cached pass with the same id decides the result through its
        // registered flag.
        if (userSession.isLoggedIn() && userPassCache.hasCache()) {
            List<UserPass.PassContent> userPasses = userPassCache.load();
            if (!CollectionUtils.isNullOrEmpty(userPasses)) {
                List<ProductPass> productPasses = subProduct.productPasses();
                ProductPass productPass = productPasses.get(0);
                long productPassId = productPass.passId();

                for (UserPass.PassContent passContent : userPasses) {
                    if (productPassId == passContent.passId) {
                        isPassRegisteredByUser = passContent.registered;
                        break;
                    }
                }
            }
        }
        return isPassRegisteredByUser;
    }

    public static boolean isOffline(SubProduct subProduct) {
        // A null sub-product counts as not offline.
        return subProduct != null && subProduct.sellState() == SellState.OFFLINE;
    }

}
