/*
 * Hosts the list of the user's passes and switches among four exclusive states: loading, list,
 * network error and empty. onCreateView binds the views; onActivityCreated builds the list and
 * paging, attaches to the presenter and requests page 0; onDestroyView detaches and unbinds. The
 * presenter drives the display through the UserPassView callbacks, and the retry button repeats
 * the page-0 load.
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

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.data.api.model.pass.UserPass;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;

public class UserPassFragment extends BaseFragment implements UserPassView<List<UserPass>> {

    /**
     * presenter and toaster are not assigned in this class. release() runs the application
     * component's inject on this fragment.
     */
    UserPassPresenter presenter;

    Toaster toaster;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @BindView(R.id.network_error_layout)
    View networkErrorLayout;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindColor(R.color.enjoy_color_1)
    int bgColor;

    private UserPassAdapter adapter;
    /**
     * Makes sure the list background color is set only on the first result that has passes.
     */
    private boolean backgroundSet;

    private Unbinder unbinder;

    public static Fragment newInstance() {
        return new UserPassFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_pass, container, false);
        // The unbinder is kept so onDestroyView can clear these view references.
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The views and adapter are set up before attaching, so a result delivered to showPasses
        // finds the adapter ready.
        setupViews();
        presenter.attachView(this);

        showLoading();
        loadPasses();
    }

    private void loadPasses() {
        // Always requests the first page; later pages come through the presenter's onLoadMore.
        presenter.loadPasses(0);
    }

    private void setupViews() {
        toolbar.setTitle("Code 消费码");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new UserPassAdapter();

        // The int cast truncates the converted spacing to whole pixels.
        int space = (int) AppUtils.dpToPx(getResources(), 15);
        recyclerView.addItemDecoration(new GridBorderItemDecoration(space));
        recyclerView.setAdapter(adapter);

        // Hands the presenter to the builder as the PagingCallback that receives loadMore(page) for
        // further pages.
        ListAdapterBuilder adapterBuilder = new ListAdapterBuilder(presenter);
        // The builder receives the presenter, whose onLoadMore reloads with the requested page.
        adapterBuilder.attachTo(recyclerView);

    }

    @Override
    public void release() {
        getComponent(ApplicationComponent.class).inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches before unbinding, so the presenter stops calling into views that are about to
        // be nulled.
        presenter.detachView(false);
        unbinder.unbind();
    }

    @OnClick(R.id.network_error_button)
    public void onClick() {
        // Retry restarts from the loading state and page 0.
        showLoading();
        loadPasses();
    }

    private void showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, recyclerView, networkErrorLayout, emptyView);
    }

    @Override
    public void showPasses(List<UserPass> passes) {
        if (!backgroundSet) {
            recyclerView.setBackground(new ColorDrawable(bgColor));
            backgroundSet = true;
        }

        // Gets the presenter's full merged list, not just the latest page.
        adapter.setItems(passes);
        ViewAnimUtils.showAndHideOthers(recyclerView, loadingBar, networkErrorLayout, emptyView);
    }

    @Override
    public void showNetworkError() {
        ViewAnimUtils.showAndHideOthers(networkErrorLayout, recyclerView, loadingBar, emptyView);
    }

    @Override
    public void showEmpty() {
        ViewAnimUtils.showAndHideOthers(emptyView, recyclerView, networkErrorLayout, loadingBar);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }
}
