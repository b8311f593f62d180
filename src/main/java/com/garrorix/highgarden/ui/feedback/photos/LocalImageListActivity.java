/*
 * Shows a grid of local images from one bucket, chosen by the "bucketid" and "bucketname" intent
 * extras, and lets the user select up to the "extra_image_count" limit (9 when absent). The
 * selection passed in "extra_image_list" seeds the adapter. The adapter reports each change
 * through onSelectionChanged, which replaces selectedImages and refreshes the "count/limit"
 * indicator in the toolbar. Images arrive through an rx subscription started in onResume and
 * cancelled in onDestroy. Every exit sets RESULT_OK with the current selection and a "finishthis"
 * flag, which is true only when the indicator is tapped.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocalImageListActivity extends ComponentActivity implements SelectionListener, rx.Observer<List<LocalImage>> {

  @Inject Context context;
  @Inject NetworkStatus networkStatus;

  @BindView(R.id.image_grid_view) GridView imageGridView;
  @BindView(R.id.toolbar) Toolbar toolbar;

  /**
   * Replaced in onCreate by the intent's list, then by each list the adapter passes to
   * onSelectionChanged; finishWithResult returns whichever list is current.
   */
  private ArrayList<LocalImage> selectedImages = CollectionUtils.newArrayList();

  private List<LocalImage> imageList = CollectionUtils.newArrayList();
  private BucketLoader bucketLoader = null;
  private TextView indicatorView;
  private LocalImageAdapter gridAdapter;
  /**
   * Each onResume adds one more subscription here, and onDestroy cancels them all together.
   */
  private rx.subscriptions.CompositeSubscription subscription = new rx.subscriptions.CompositeSubscription();


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_album_grid);
    ButterKnife.bind(this);

    setupToolbar();

    // A missing extra gives null, so the fallback below keeps selectedImages non-null for size()
    // and for the adapter.
    selectedImages = getIntent().getParcelableArrayListExtra("extra_image_list");
    if (selectedImages == null) {
      selectedImages = CollectionUtils.newArrayList();
    }
    // Runs after setupToolbar because updateIndicator writes to indicatorView, which setupToolbar
    // creates.
    updateIndicator(selectedImages.size());

    // The adapter gets the limit and this activity as its listener, so selection events come back
    // to onSelectionChanged.
    gridAdapter = new LocalImageAdapter(context, getIntent().getIntExtra("extra_image_count", 9), imageList, this);
    gridAdapter.setSelectedImages(selectedImages);
    imageGridView.setAdapter(gridAdapter);
  }

  @Override protected void onResume() {
    super.onResume();

    // Every resume subscribes again; each emitted list reaches onNext and then setImages.
    subscription.add(LocalImageSource.from(getBucketLoader()).subscribe(this));
  }

  /**
   * Creates the loader once, with bucket id 0 when the extra is missing, and reuses it on later
   * resumes.
   */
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

    new ToolbarHelper(toolbar).setNavigationClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finishWithResult(false);
        finish();
      }
    }).apply();

    // Inflated without attaching, so the Toolbar.LayoutParams below (wrap width, match height, end
    // gravity) decide its placement when it is added.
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

    // Shows "0/limit" until onCreate replaces it with the real selected count.
    updateIndicator(0);
  }

  /**
   * Example: 3 selected with no "extra_image_count" extra gives "3/9".
   */
  private void updateIndicator(int total) {
    StringBuffer sb = new StringBuffer();
    sb.append(total).append("/").append(getIntent().getIntExtra("extra_image_count", 9));

    indicatorView.setText(sb.toString());
  }

  private void finishWithResult(boolean finishThis) {
    Intent data = new Intent();
    data.putParcelableArrayListExtra("extra_image_list", selectedImages);
    // Back and the navigation button send false; tapping the indicator sends true.
    data.putExtra("finishthis", finishThis);

    setResult(RESULT_OK, data);
    finish();
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable throwable) {
  }

  @Override public void onNext(List<LocalImage> orderList) {
    setImages(orderList);
  }


  /**
   * A null or empty list is ignored, so the grid keeps its previous images instead of clearing.
   */
  public void setImages(List<LocalImage> images) {
    if (!CollectionUtils.isNullOrEmpty(images)) {
      imageList = images;
      gridAdapter.setImages(imageList);
    }
  }

  @Override public void onBackPressed() {
    // The result is set before super.onBackPressed closes the screen, so back still returns the
    // current selection.
    finishWithResult(false);
    super.onBackPressed();
  }

  @Override public void onSelectionChanged(ArrayList<LocalImage> selectImages) {
    // Keeps the adapter's list so that the indicator and the returned result match what is shown
    // as selected.
    selectedImages = selectImages;
    updateIndicator(selectedImages.size());
  }

  // Picked images are uploaded only when the feedback is sent, so a pick needs no work here.
  @Override public void onImageSelected(LocalImage localImage, int selectedTotal) {
  }

  @Override public void onImageDeselected(LocalImage localImage, int selectedTotal) {
  }

  @Override protected void onDestroy() {
    // The check prevents a second unsubscribe when the composite is already cancelled.
    if (!subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override
  public void release() {
    // Performs the component injection that fills context and networkStatus.
    getComponentInstance().inject(this);
  }
}
