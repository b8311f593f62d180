/*
 * Click listener that opens a rule group card's section link with the router's resolveDefault,
 * passing no analytics properties. It starts the resulting activity from the clicked view's
 * context.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.RuleGroupSingleLine1StyledModel;

final class RuleGroupSingleLine1MoreClickListener implements View.OnClickListener {

    private final RuleGroupSingleLine1AdapterDelegate adapter;
    private final RuleGroupSingleLine1StyledModel model;

    private RuleGroupSingleLine1MoreClickListener(RuleGroupSingleLine1AdapterDelegate adapter, RuleGroupSingleLine1StyledModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    public static View.OnClickListener create(RuleGroupSingleLine1AdapterDelegate adapter, RuleGroupSingleLine1StyledModel model) {
        return new RuleGroupSingleLine1MoreClickListener(adapter, model);
    }

    @Override
    public void onClick(View view) {
        final RuleGroupSingleLine1AdapterDelegate adapter = this.adapter;
        final RuleGroupSingleLine1StyledModel model = this.model;

        // The group section is read from the captured model at click time, so it must still be
        // non-null when the view is clicked.
        view.getContext().startActivity(adapter.enjoyLinkHandler.resolveDefault(model.getGroupSection().enjoyUrl()));
    }
}
