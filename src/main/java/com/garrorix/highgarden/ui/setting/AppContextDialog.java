/*
 * Bottom sheet that lists app and device details as name/value rows. The views and the divider
 * colour are bound in onCreateView, and dependencies are injected in onActivityCreated. Only then
 * is the row list built from build constants, the device id, the hybrid version, the channel name
 * and build metadata. InfoAdapter shows that list read-only, with one two-line row per InfoItem,
 * bound through InfoHolder.
 */
package com.garrorix.highgarden.ui.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.common.util.Optional;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.ui.widget.DividerDecoration;
import com.garrorix.highgarden.util.BuildInfo;
import com.garrorix.highgarden.util.ChannelNameProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AppContextDialog extends android.support.design.widget.BottomSheetDialogFragment {

  @Inject ChannelNameProvider channelNameProvider;
  @Inject HybridManager hybridManager;
  @Inject DeviceIdProvider deviceIdProvider;
  @Inject BuildInfo buildInfo;
  @Inject Titan titan;

  @BindColor(R.color.color_divider) int dividerColor;
  @BindView(R.id.list) RecyclerView recyclerView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_app_context, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Injection must come before the provider calls below, which would otherwise read null fields.
    EnjoyApplication.get(getActivity()).getAppComponent().inject(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    DividerDecoration divider = new DividerDecoration(1, dividerColor, 0);
    recyclerView.addItemDecoration(divider);
    List<InfoItem> items = new ArrayList<>();
    items.add(new InfoItem("App version", "25600/2.5.6"));
    items.add(new InfoItem("Android version", Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT));
    items.add(new InfoItem("ABIs", supportedAbis()));
    Optional<String> deviceIdOptional = deviceIdProvider.getDeviceIdOptional();
    // An absent device id is shown as N/A rather than as an empty value.
    items.add(new InfoItem("Device id", deviceIdOptional.isPresent() ? deviceIdOptional.get() : "N/A"));
    items.add(new InfoItem("Hybrid version", String.valueOf(hybridManager.readVersion())));
    items.add(new InfoItem("Device", Build.BRAND + "/" + Build.MODEL));
    items.add(new InfoItem("ApkMarket", channelNameProvider.getChannelName()));
    items.add(new InfoItem("Build number", buildInfo.getGitSha()));
    items.add(new InfoItem("BuildTime", buildInfo.getBuildTime()));
    InfoAdapter infoAdapter = new InfoAdapter(getActivity().getLayoutInflater(), items);
    recyclerView.setAdapter(infoAdapter);
  }

  /**
   * Returns the device's supported ABIs separated by spaces. API 21 and later use SUPPORTED_ABIS.
   * Older releases join CPU_ABI and CPU_ABI2 and treat null as empty, so a CPU_ABI of armeabi-v7a
   * with a null CPU_ABI2 gives "armeabi-v7a " with a trailing space.
   */
  private static String supportedAbis() {
    if (Build.VERSION.SDK_INT >= 21) {
      return TextUtils.join(" ", Build.SUPPORTED_ABIS);
    } else {
      return StringUtils.nullToEmpty(Build.CPU_ABI) + " " + StringUtils.nullToEmpty(Build.CPU_ABI2);
    }
  }

  /**
   * Read-only adapter over a fixed list of InfoItem rows; the item count is the size of the list.
   */
  private static class InfoAdapter extends RecyclerView.Adapter<InfoHolder> {

    private final LayoutInflater inflater;
    private final List<InfoItem> items;

    private InfoAdapter(LayoutInflater inflater, List<InfoItem> items) {
      this.inflater = inflater;
      // unmodifiableList wraps the list rather than copying it, so any later change to the
      // caller's list would still show through.
      this.items = Collections.unmodifiableList(items);
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new InfoHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(InfoHolder holder, int position) {
      holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
      return items.size();
    }
  }

  /**
   * Holder for one two-line row: the title goes to text1 and the value to text2.
   */
  static class InfoHolder extends RecyclerView.ViewHolder {

    @BindView(android.R.id.text1) TextView nameView;
    @BindView(android.R.id.text2) TextView valueView;

    InfoHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void bind(InfoItem item) {
      nameView.setText(item.title);
      valueView.setText(item.value);
    }
  }

  /**
   * Immutable title/value pair for one row.
   */
  static class InfoItem {
    private final String title;
    private final String value;

    InfoItem(String title, String value) {
      this.title = title;
      this.value = value;
    }
  }
}
