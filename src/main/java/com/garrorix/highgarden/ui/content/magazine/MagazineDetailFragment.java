/*
 * One magazine page in the detail pager: it loads the URL from its arguments into a WebView
 * through a WebPresenter. The presenter calls back with the page title and share data, which the
 * fragment stores and, only while it is the page in front, forwards to MagazineDetailActivity.
 * When the pager brings it to the front, it replays the stored values so the toolbar matches the
 * new page.
 */
package com.garrorix.highgarden.ui.content.magazine;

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
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.web.WebController;
import com.garrorix.highgarden.ui.web.WebPresenter;
import com.garrorix.highgarden.ui.web.bridge.ViewBridge;

public class MagazineDetailFragment extends BaseFragment
    implements WebPresenter.ShareListener, WebPresenter.TitleListener {

  @BindView(R.id.webview)
  WebView webView;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.loading_bar)
  View loadingBar;
  @BindView(R.id.network_error_layout)
  View errorView;

  private WebController webController;
  private ViewBridge.ShareInfo shareInfo;
  private String title;

  /**
   * The URL goes in the arguments Bundle, which Android restores when it recreates the fragment.
   */
  public static MagazineDetailFragment newInstance(String url) {
    Bundle bundle = new Bundle();
    bundle.putString("extra_url", url);

    MagazineDetailFragment fragment = new MagazineDetailFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_magazine_detail, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    loadingBar.setVisibility(View.GONE);

    webController = new WebPresenter
        .WebPresenterBuilder(getActivity(), webView)
        .loadingView(loadingBar)
        .progressBar(progressBar)
        .errorView(errorView)
        .titleListener(this)
        .shareListener(this)
        .build();

    // A missing URL becomes an empty string rather than null before loading.
    final String url = StringUtils.nullToEmpty(getArguments().getString("extra_url"));
    webController.loadUrl(url, false);
  }

  @Override
  public void release() {
    getComponent(ApplicationComponent.class).inject(this);
  }

  @Override
  public void onShare(ViewBridge.ShareInfo shareInfo) {
    this.shareInfo = shareInfo;
    // Only the page in front updates the activity. A page loading off screen just stores its data,
    // which setUserVisibleHint later replays; the host must be a MagazineDetailActivity.
    if (getUserVisibleHint() && getActivity() != null) {
      ((MagazineDetailActivity) getActivity()).setShareInfo(shareInfo);
    }
  }

  @Override
  public void onTitleReceived(String title) {
    this.title = title;
    if (getUserVisibleHint() && getActivity() != null) {
      ((MagazineDetailActivity) getActivity()).showTitle(title);
    }
  }

  @Override
  protected boolean onBackKeyPressed() {
    // Back reloads the web page and returns true, so the back press is consumed here.
    webController.reload();
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Frees the presenter built in onActivityCreated.
    webController.release();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      // Replays the last values the web page reported, which may be null. The activity ignores a
      // null share object and leaves the title as it is for an empty one.
      onShare(shareInfo);
      onTitleReceived(title);
    }
  }
}
