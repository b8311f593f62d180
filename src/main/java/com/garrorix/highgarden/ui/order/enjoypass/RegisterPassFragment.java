/*
 * Drives a screen that lists pass items in a RecyclerView and switches between three states: a
 * loading bar, the content, and a network error layout. ButterKnife binds the views in
 * onCreateView, and onActivityCreated then sets up the toolbar and list, attaches the fragment to
 * the injected presenter and shows the loading state. The presenter reports back through showPass,
 * showNetworkError and showMessage. EnjoyUrlEvent posts arrive over the Otto bus only while the
 * fragment is resumed, and each one is opened through the link router.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.pass.PassInfoItem;
import com.garrorix.highgarden.data.api.model.pass.RegisterPass;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class RegisterPassFragment extends BaseFragment implements RegisterPassView<RegisterPass> {

    @BindColor(R.color.enjoy_color_1)
    int bgColor;

    @BindDimen(R.dimen.register_pass_bottom_height)
    int registerPassBottomHeight;

    @BindView(R.id.content_view)
    View contentView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.bottom_layout)
    RegisterHorizontalLayout bottomLayout;
    @BindView(R.id.toolbar_shadow_view)
    View toolbarShadowView;
    @BindView(R.id.network_error_layout)
    LinearLayout networkErrorLayout;

    @Inject
    RegisterPassPresenter presenter;

    @Inject
    Toaster toaster;

    @Inject
    EnjoyLinkRouter enjoyLinker;

    @Inject
    Bus eventBus;

    /**
     * Created in initViews and filled by showPass, so showPass must not run before initViews or
     * the adapter is null.
     */
    private RegisterPassAdapter adapter;
    private Unbinder unbinder;

    public static Fragment newInstance() {
        return new RegisterPassFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_pass, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views; the generated binding
        // also resolves the color and dimension resources at this point.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        attachPresenter();
        loadData();
    }

    private void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Runs both at startup and from the retry button, so every retry first puts the screen back
     * into the loading state.
     */
    private void loadData() {
        showLoadingBar();
        presenter.unsubscribe();
    }

    private void showLoadingBar() {
        // In this usage the first argument is the view to show and the rest are hidden; each of
        // the three state methods passes all three views, only in a different order.
        ViewAnimUtils.showAndHideOthers(loadingBar, networkErrorLayout, contentView);
    }

    private void initViews() {
        toolbar.setTitle(R.string.register_pass_title);
        // The navigation icon finishes the whole host activity rather than just popping this
        // fragment.
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 15dp spacing is converted to pixels so it scales with density; at 2x density it
        // becomes 30px.
        recyclerView.addItemDecoration(new GridBorderItemDecoration((int) AppUtils.dpToPx(getResources(), 15.0F)));
        recyclerView.setHasFixedSize(true);
        adapter = new RegisterPassAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void release() {
        // Performs this fragment's dependency injection from the ApplicationComponent: presenter,
        // toaster, router and bus are set by this call.
        getComponent(ApplicationComponent.class).inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before unbinding, so it lets go of this view while the bound
        // fields are still set; after unbind every @BindView field is null.
        presenter.detachView(false);
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void showPass(RegisterPass registerPass) {
        // The list data and the background color are applied together, so the colored background
        // only appears once data has arrived.
        adapter.setItems(registerPass.passInfo());
        recyclerView.setBackground(new ColorDrawable(bgColor));

        // The bottom buttons are only shown once at least one pass is registered
        boolean shouldShowButton = false;
        for (PassInfoItem item : registerPass.passInfo()) {
            if (item.registered()) {
                shouldShowButton = true;
                break;
            }
        }
        // Example: for items with registered() false and then true, the loop stops at the second
        // item and the bottom buttons are shown.
        if (shouldShowButton) {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.setDatas(registerPass.buttons());
            // The list's bottom margin is raised to the bottom bar height so the bar does not
            // cover the last rows; the cast requires the RecyclerView's parent to be a
            // FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.bottomMargin = registerPassBottomHeight;
            recyclerView.setLayoutParams(layoutParams);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

        // Switches to the content state only after the list and the bottom bar are fully set up.
        ViewAnimUtils.showAndHideOthers(contentView, networkErrorLayout, loadingBar);
    }

    @Subscribe
    public void onTopButtonClick(RegisterHorizontalLayout.EnjoyUrlEvent event) {
        // Starts whatever Intent the router resolves for the event's URL; this handler fires only
        // between onResume and onPause.
        startActivity(enjoyLinker.resolveDefault(event.getUrl()));
    }

    @Override
    public void showMessage(String string) {
        toaster.show(string);
    }

    @Override
    public void showNetworkError() {
        ViewAnimUtils.showAndHideOthers(networkErrorLayout, contentView, loadingBar);
    }

    @OnClick(R.id.network_error_button)
    public void onNetWorkError() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to resume and pause so register and unregister stay paired, and
        // events posted while the fragment is in the background are not delivered here.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }
}
