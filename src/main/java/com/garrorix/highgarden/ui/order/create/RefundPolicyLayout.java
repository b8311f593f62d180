/*
 * Shows a refund policy checkbox with a link to the policy page. Injection requires the hosting
 * context to be a CreateOrderActivity, and the views are bound once inflation finishes.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.ui.widget.base.BaseLayout;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.Injectable;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

public class RefundPolicyLayout extends BaseLayout implements Injectable {

    @BindView(R.id.check_button)
    CheckedTextView checkedPolicy;

    @Inject
    EnjoyLinkRouter enjoyLinkClient;

    public RefundPolicyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection runs in the constructor, so enjoyLinkClient is set before any click; a context
        // that is not a CreateOrderActivity fails the cast in inject with a ClassCastException.
        inject();
    }

    public RefundPolicyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefundPolicyLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.more_detail_view)
    public void onPolicyDetail() {
        // The policy address comes from a string resource, and the router turns it into the intent
        // that is started.
        getContext().startActivity(enjoyLinkClient.resolveDefault(getContext().getString(R.string.policy_web_site)));
    }

    @OnClick(R.id.check_button)
    public void onPolicyChecked() {
        // CheckedTextView does not toggle itself on click, so the checked state is flipped here.
        checkedPolicy.setChecked(!checkedPolicy.isChecked());
    }

    @Override
    public void inject() {
        ((CreateOrderActivity) getContext()).getComponent().inject(this);

    }
}
