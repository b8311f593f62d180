/*
 * Shows the current room's title and introduction on one page of the living screen. The two text
 * views are bound when the view is created and unbound when it is destroyed. The fragment listens
 * on the shared Otto bus only between onResume and onPause, so a LivingRoom posted by the activity
 * updates the text only while the fragment is resumed.
 */
package com.garrorix.highgarden.ui.living;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.living.LivingRoom;
import com.garrorix.highgarden.ui.base.BaseFragment;

import javax.inject.Inject;

public class LivingSummaryFragment extends BaseFragment {

  @BindView(R.id.video_title_view)
  TextView titleView;

  @BindView(R.id.video_summary_view)
  TextView summaryView;

  @Inject
  com.squareup.otto.Bus bus;

  private Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_living_summary, container, false);
    // The unbinder is kept for onDestroyView, so the fields do not hold the destroyed view tree.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with unregister in onPause. A room posted while the fragment is paused is not
    // delivered here.
    bus.register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  @com.squareup.otto.Subscribe
  public void onReceiveRoomInfo(LivingRoom livingRoom) {
    titleView.setText(livingRoom.getTitle());
    summaryView.setText(livingRoom.getIntroduction());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void inject() {
    // Injects from a FragmentComponent. Under LivingActivity that is the component getComponent
    // builds once and caches.
    getComponent(FragmentComponent.class).inject(this);
  }
}
