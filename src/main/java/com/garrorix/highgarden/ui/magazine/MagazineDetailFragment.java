/*
 * Shows one magazine URL, taken from the fragment arguments, in a WebView driven by a
 * DefaultWebPresenter that also controls the loading, progress and error views. The presenter
 * reports the page title and share content back. The fragment keeps the latest of each and
 * forwards them to the host MagazineDetailActivity only while it is visible to the user. It sends
 * them again when it becomes visible, so the toolbar follows whichever page is on screen.
 */
package com.garrorix.highgarden.ui.magazine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.ActivityComponent;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.web.DefaultWebPresenter;
import com.garrorix.highgarden.ui.web.WebPresenter;
import com.garrorix.highgarden.ui.web.handler.ShareHandler;

public class MagazineDetailFragment extends BaseFragment implements DefaultWebPresenter.Callback,
    DefaultWebPresenter.Listener {

  private WebPresenter webPresenter;
  @BindView WebView webView;
  @BindView ProgressBar progressBar;
  @BindView View loadingBar;
  @BindView View errorView;

  private ShareHandler.ShareContent shareContent;
  private String pageTitle;

  /**
   * The URL travels in the arguments Bundle, so it is still available when the fragment is
   * recreated from saved state.
   */
  public static MagazineDetailFragment newInstance(String contentUrl) {
    Bundle args = new Bundle();
    args.putString("extra_url", contentUrl);

    MagazineDetailFragment fragment = new MagazineDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_magazine_detail, container, false);
    ButterKnife.bind(this, root);
    return root;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Starts hidden; the presenter receives this view and controls it from here on.
    loadingBar.setVisibility(View.GONE);
    webPresenter = new DefaultWebPresenter.Builder(getActivity(), webView)
        .loadingView(loadingBar)
        .progressBar(progressBar)
        .errorView(errorView)
        .listener((DefaultWebPresenter.Listener) this)
        .callback((DefaultWebPresenter.Callback) this)
        .build();

    // A missing argument becomes an empty string before loading.
    String url = StringUtils.nullToEmpty(getArguments().getString("extra_url"));
    webPresenter.loadUrl(url, false);
  }

  @Override public void inject() {
    getComponent(ActivityComponent.class).inject(this);
  }

  @Override public void setShareContent(ShareHandler.ShareContent shareContent) {
    this.shareContent = shareContent;
    // Pages that are not visible only store the value; the cast requires the host to be a
    // MagazineDetailActivity.
    if (getUserVisibleHint() && getActivity() != null) {
      ((MagazineDetailActivity) getActivity()).onShareContentChanged(shareContent);
    }
  }

  @Override public void setPageTitle(String title) {
    this.pageTitle = title;
    // Same visibility rule as setShareContent, so an off-screen page cannot change the toolbar
    // title.
    if (getUserVisibleHint() && getActivity() != null) {
      ((MagazineDetailActivity) getActivity()).onTitleChanged(title);
    }
  }

  @Override protected boolean handleBackPressed() {
    // The presenter handles back first, then the base class decides the return value.
    webPresenter.onBackPressed();
    return super.handleBackPressed();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Releases the presenter after the base fragment has finished its own teardown.
    webPresenter.destroy();
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // When paged into view, this sends the stored values again; the activity ignores share content
    // that is still null.
    if (isVisibleToUser) {
      setShareContent(shareContent);
      setPageTitle(pageTitle);
    }
  }
}
