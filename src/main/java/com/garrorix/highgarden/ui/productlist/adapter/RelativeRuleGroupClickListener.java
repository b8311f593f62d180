/*
 * Turns a click on an inner entrance card into navigation. It resolves the card's related-group
 * link through the router and attaches analytics properties: an event name, the parent group id
 * under "form" and the target group id under "to". It then starts the resulting activity from the
 * card's context.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.view.View;

import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

final class RelativeRuleGroupClickListener implements View.OnClickListener {

  private final RelativeRuleGroupAdapterDelegate.Adapter.ViewHolder holder;
  private final View view;
  private final EnjoyLinkRouter enjoyLinkRouter;

  private RelativeRuleGroupClickListener(RelativeRuleGroupAdapterDelegate.Adapter.ViewHolder holder,
      View view, EnjoyLinkRouter enjoyLinkRouter) {
    this.holder = holder;
    // The view is used only for its context when the activity is started.
    this.view = view;
    this.enjoyLinkRouter = enjoyLinkRouter;
  }

  public static View.OnClickListener create(RelativeRuleGroupAdapterDelegate.Adapter.ViewHolder holder,
      View view, EnjoyLinkRouter enjoyLinkRouter) {
    return new RelativeRuleGroupClickListener(holder, view, enjoyLinkRouter);
  }

  @Override
  public void onClick(View v) {
    // Clicks that arrive before the holder's first bind are dropped, since there is no entrance to
    // route yet.
    if (holder.entrance != null) {
      view.getContext()
          .startActivity(enjoyLinkRouter.resolve(holder.entrance.ruleGroup.enjoyUrl(),
              EnjoyLinkParams.builder()
                  .addProperty(PropertyFactory.eventName("AGGREGATION_AGGREGATION"))
                  .addProperty(PropertyFactory.builderFor("form")
                      .ofLong(holder.entrance.groupId))
                  .addProperty(PropertyFactory.builderFor("to")
                      .ofLong(holder.entrance.ruleGroup.id())).build()
          ));
    }
  }
}
