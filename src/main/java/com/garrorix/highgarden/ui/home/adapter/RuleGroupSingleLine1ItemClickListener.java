/*
 * Click listener that opens a rule group card's section link. On a click it resolves the group
 * section's enjoy URL through the delegate's router, attaching analytics properties, and starts
 * the resulting activity from the clicked view's context.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.data.api.model.home.RuleGroupSingleLine1StyledModel;

final class RuleGroupSingleLine1ItemClickListener implements View.OnClickListener {

    private final RuleGroupSingleLine1AdapterDelegate adapter;
    private final RuleGroupSingleLine1StyledModel model;
    /**
     * The card's position in the outer list, captured when the card was bound.
     */
    private final int position;

    private RuleGroupSingleLine1ItemClickListener(
            RuleGroupSingleLine1AdapterDelegate adapter,
            RuleGroupSingleLine1StyledModel model,
            int position
    ) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    public static View.OnClickListener create(RuleGroupSingleLine1AdapterDelegate adapter, RuleGroupSingleLine1StyledModel model, int position) {
        return new RuleGroupSingleLine1ItemClickListener(adapter, model, position);
    }

    @Override
    public void onClick(View view) {
        // pos is one-based, so a card bound at position 2 reports 3. h_pos is the fixed value 0.
        // The group section is read twice and must be non-null; bindRuleGroupSingleLine1 installs
        // this listener inside its non-null group section branch.
        view.getContext().startActivity(adapter.enjoyLinkHandler.resolve(
                model.getGroupSection().enjoyUrl(),
                EnjoyLinkParams.builder()
                        .addProperty(PropertyFactory.builderFor("pos").ofInt(position + 1))
                        .addProperty(PropertyFactory.builderFor("h_pos").ofInt(0))
                        .addProperty(PropertyFactory.builderFor("card_id").ofInt(model.styleId()))
                        .addProperty(PropertyFactory.builderFor("style").ofString("rule_group_single_line_1"))
                        .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(model.getGroupSection().enjoyUrl()))
                        .build())
        );
    }
}
