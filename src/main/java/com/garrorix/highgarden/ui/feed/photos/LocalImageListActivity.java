package com.garrorix.highgarden.ui.feed.photos;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.network.NetworkState;
import com.garrorix.android.core.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.service.PostFeedBinder;
import com.garrorix.highgarden.service.PostFeedService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.util.NavigationBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocalImageListActivity extends BaseActivity implements OrderListView, h.e_2 {

  @Inject com.a.a.g_2 imageLoader;
  @Inject Context context;
  @Inject NetworkState networkState;

  @BindView GridView imageGridView;
  @BindView Toolbar toolbar;

  private PostFeedService postFeedService;
  private boolean serviceBound = false;
  private final ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      serviceBound = true;
      i.a.a_2.b("#### PostFeedService connected");
      postFeedService = ((PostFeedBinder) iBinder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
      serviceBound = false;
      postFeedService = null;
      i.a.a_2.b("#### PostFeedService disconnected");
    }
  };

  private ArrayList<LocalImage> selectedImages = CollectionUtils.newArrayList();

  private List<LocalImage> imageList = CollectionUtils.newArrayList();
  private BucketLoader bucketLoader = null;
  private TextView indicatorView;
  private EnjoyPassPresenter gridAdapter;
  private h.i.b_2 subscription = new h.i.b_2();


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_album_grid);
    ButterKnife.bind(this);

    setupToolbar();

    selectedImages = getIntent().getParcelableArrayListExtra("extra_image_list");
    if (selectedImages == null) {
      selectedImages = CollectionUtils.newArrayList();
    }
    updateIndicator(selectedImages.size());

    gridAdapter = new EnjoyPassPresenter(context, imageLoader, imageList, this);
    gridAdapter.setSelectedImages(selectedImages);
    imageGridView.setAdapter(gridAdapter);
  }

  @Override protected void onResume() {
    super.onResume();

    subscription.a(LocalImageSource.from(getBucketLoader()).a(this));
  }

  private BucketLoader getBucketLoader() {
    if (bucketLoader == null) {
      int bucketId = getIntent().getIntExtra("bucketid", 0);
      String bucketName = getIntent().getStringExtra("bucketname");
      bucketLoader = new BucketLoader(getApplicationContext(), bucketId, bucketName);
    }
    return bucketLoader;
  }

  private void setupToolbar() {
    toolbar.setTitle("");

    new NavigationBinder(toolbar).setOnNavigateClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finishWithResult(false);
        finish();
      }
    }).build();

    indicatorView = (TextView) getLayoutInflater().inflate(R.layout.layout_pick_photo_indictor, toolbar,
        false);
    indicatorView.setClickable(true);
    Toolbar.LayoutParams lp = new Toolbar.LayoutParams(-2, -1);
    lp.gravity = Gravity.END | Gravity.FILL_VERTICAL;
    indicatorView.setLayoutParams(lp);
    indicatorView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finishWithResult(true);
        finish();
      }
    });
    toolbar.addView(indicatorView, lp);

    updateIndicator(0);
  }

  private void updateIndicator(int total) {
    StringBuffer sb = new StringBuffer();
    sb.append(total).append("/").append(9);

    indicatorView.setText(sb.toString());
  }

  private void finishWithResult(boolean finishThis) {
    Intent data = new Intent();
    data.putParcelableArrayListExtra("extra_image_list", selectedImages);
    data.putExtra("finishthis", finishThis);

    setResult(RESULT_OK, data);
    finish();
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable throwable) {
  }

  @Override public void onNext(Object orderList) {
    setImages((List<LocalImage>) orderList);
  }


  public void setImages(List<LocalImage> images) {
    if (!CollectionUtils.isEmpty(images)) {
      imageList = images;
      gridAdapter.setImages(imageList);
    }
  }

  @Override public void onBackPressed() {
    finishWithResult(false);
    super.onBackPressed();
  }

  @Override public void setSelectedImages(ArrayList<LocalImage> selectImages) {
    selectedImages = selectImages;
    updateIndicator(selectedImages.size());
  }

  @Override public void onImageSelected(LocalImage localImage, int selectedTotal) {
    if (postFeedService != null && networkState.isConnected() && networkState.isWifi()) {
      postFeedService.addImage(localImage, selectedTotal);
    }
  }

  @Override public void onImageDeselected(LocalImage localImage, int selectedTotal) {
    if (postFeedService != null && networkState.isConnected() && networkState.isWifi()) {
      postFeedService.removeImage(localImage, selectedTotal);
    }
  }

  @Override protected void onStart() {
    super.onStart();
    if (!serviceBound) {
      bindService(new Intent(this, PostFeedService.class), serviceConnection, BIND_AUTO_CREATE);
    }
  }

  @Override protected void onDestroy() {
    if (serviceBound) {
      unbindService(serviceConnection);
      serviceBound = false;
    }
    if (!subscription.isUnsubscribed()) {
      subscription.a();
    }
    super.onDestroy();
  }

  @Override
  public void inject() {
    applicationComponent().inject(this);
  }
}
