/*
 * Hand-off screen that opens CreateFeedActivity once EnjoyLink invokes openFeedPage, then relays
 * that screen's outcome to its own caller. CreateFeedTransferActivityQueryBinder fills the
 * package-private product and order fields from intent extras, and they are only read when the
 * child is launched. A feature flag from titan decides which of two request codes is used. On a
 * successful return it sends orderId and subProductId back; any other outcome just finishes.
 */
package com.garrorix.highgarden.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.enjoylink.EnjoyLink;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.feed.create.CreateFeedComponent;
import com.garrorix.highgarden.ui.feed.create.CreateFeedModule;

import javax.inject.Inject;

public class CreateFeedTransferActivity extends BaseActivity {

    /**
     * Package-private so the query binder can write it; it stays 0 when its extra is absent.
     */
    long productId;

    long orderId;

    long subProductId;

    String productName;

    String productImage;

    int productType;

    int productPrice;

    @Inject
    Titan titan;

    /**
     * Set by loadTestPlan; it only chooses request code 2 or 1 in startCreateFeed.
     */
    private boolean newFeedbackTestPlan;
    private CreateFeedComponent component;


    @Override
    public Object getInjector() {
        return getComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // openFeedPage is handed to EnjoyLink as a callback rather than called directly here.
        EnjoyLink.with(this).callback(this::openFeedPage).bind();
    }

    void openFeedPage() {
        // The flag must be read before startCreateFeed uses it, and titan must already be injected
        // by then.
        loadTestPlan();
        startCreateFeed();
    }

    private void loadTestPlan() {
        newFeedbackTestPlan = titan.isEnabled("new_feedback_test_plan");
    }

    private void startCreateFeed() {
        // Both branches build the same intent and differ only in request code, 2 when the flag is
        // on and 1 otherwise; onActivityResult accepts either.
        if (newFeedbackTestPlan) {
            startActivityForResult(com.garrorix.highgarden.ui.feed.create.CreateFeedActivity
                    .createIntent(this, productId, subProductId, productName, productImage, productPrice, productType, orderId), 2);
        } else {
            startActivityForResult(com.garrorix.highgarden.ui.feed.create.CreateFeedActivity
                    .createIntent(this, productId, subProductId, productName, productImage, productPrice, productType, orderId), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK under code 1 or 2 passes the IDs back; a cancel or an unknown code
        // finishes with no result set, so the caller sees Android's default RESULT_CANCELED.
        if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("extra_order_id", orderId);
            intent.putExtra("extra_sub_product_id", subProductId);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }

    /**
     * Built once on first use and cached, so getInjector and inject share one component.
     */
    public CreateFeedComponent getComponent() {
        if (component == null) {
            component = getAppComponent()
                    .createFeedComponentBuilder()
                    .createFeedModule(new CreateFeedModule())
                    .build();
        }

        return component;
    }

}
