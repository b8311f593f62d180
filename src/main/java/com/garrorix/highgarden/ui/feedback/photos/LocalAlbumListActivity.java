/*
 * Lists the device's image albums for photo picking and carries the current selection between
 * screens. onCreate binds the views, builds the album observable and sets up the toolbar and list.
 * Each onResume loads albums on an IO thread and delivers them on the main thread to this
 * activity's Observer callbacks, which switch between loading, list and empty states. Tapping an
 * album opens LocalImageListActivity, and its result replaces the selection. The navigation icon,
 * the count view and the back key all put the selection into a RESULT_OK result before closing.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ToolbarHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocalAlbumListActivity extends ComponentActivity implements
    AdapterView.OnItemClickListener,
    rx.Observer<List<Album>> {

    @Inject
    Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.album_list_view)
    ListView albumListView;
    @BindView(android.R.id.empty)
    TextView emptyView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBarView;

    /**
     * Built once in onCreate and subscribed again on every resume.
     */
    private rx.Observable<List<Album>> albumsObservable;
    /**
     * Collects every load subscription so onDestroy can cancel them together.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    private AlbumAdapter albumAdapter;
    private TextView selectedCountView;

    /**
     * Shared with the adapter through setSelectedImages, and passed in and out under
     * "extra_image_list".
     */
    private ArrayList<LocalImage> selectedImages;
    /**
     * Read from the caller's "extra_image_count"; it is -1 when that extra is absent.
     */
    private int totalImageCount;

    private List<Album> albums;

    /**
     * Set up in the constructor so these fields are non-null before onCreate runs.
     */
    public LocalAlbumListActivity() {
        selectedImages = CollectionUtils.newArrayList();
        albums = CollectionUtils.newArrayList();
        subscriptions = new rx.subscriptions.CompositeSubscription();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_album);
        ButterKnife.bind(this);
        // Created after views are bound and before onResume subscribes to it.
        albumsObservable = AlbumObservableFactory.create(context);
        setupToolbar();
        // Must come after setupToolbar, because updateSelectedCount writes to selectedCountView,
        // which setupToolbar creates.
        setupAlbumList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAlbums();
    }

    private void loadAlbums() {
        showLoading();
        timber.log.Timber.d("### start load local images ###");
        // subscribeOn moves the album query off the main thread; observeOn brings onNext and
        // onError back to it so they can touch views.
        subscriptions.add(albumsObservable
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this));
    }

    private void setupAlbumList() {
        emptyView.setText("相册中没有图片");

        // The adapter gets the albums list now; loaded albums reach it later through setAlbums.
        albumAdapter = new AlbumAdapter(context, com.bumptech.glide.Glide.with(this), albums);
        albumListView.setAdapter(albumAdapter);
        albumListView.setOnItemClickListener(this);

        // Replaces the empty list from the constructor; the extra may be absent and yield null,
        // which the check below turns back into an empty list.
        selectedImages = getIntent().getParcelableArrayListExtra("extra_image_list");
        totalImageCount = getIntent().getIntExtra("extra_image_count", -1);
        if (selectedImages == null) {
            selectedImages = CollectionUtils.newArrayList();
        }
        albumAdapter.setSelectedImages(selectedImages);

        // Runs after totalImageCount is read, so the title gets both the current count and the
        // cap.
        updateSelectedCount(selectedImages.size());
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, int position, long id) {
        Album album = albumAdapter.getItem(position);
        Intent intent = new Intent(this, LocalImageListActivity.class);
        intent.putExtra("bucketid", album.getBucketId());
        intent.putExtra("bucketname", album.getBucketName());
        intent.putParcelableArrayListExtra("extra_image_list", selectedImages);
        intent.putExtra("extra_image_count", totalImageCount);
        // Request code 2 is the one onActivityResult matches.
        startActivityForResult(intent, 2);
    }

    private void setupToolbar() {
        toolbar.setTitle("选择图片");

        new ToolbarHelper(toolbar)
            .setNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result is set before finish so the caller receives the selection.
                    returnResult();
                    LocalAlbumListActivity.this.finish();
                }
            })
            .apply();

        // Inflated against the toolbar for its layout params but not attached; it is added below
        // with END gravity so it sits at the toolbar's end.
        selectedCountView = (TextView) getLayoutInflater().inflate(R.layout.layout_pick_photo_indictor, toolbar, false);
        selectedCountView.setClickable(true);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.END | Gravity.FILL_VERTICAL;
        selectedCountView.setLayoutParams(params);
        selectedCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult();
                LocalAlbumListActivity.this.finish();
            }
        });
        toolbar.addView(selectedCountView, params);
        // At this point totalImageCount still holds its default, so setupAlbumList refreshes the
        // text once the real values are known.
        updateSelectedCount(0);
    }

    private void updateSelectedCount(int count) {
        String text = getString(R.string.selected_images_title, count, totalImageCount);
        selectedCountView.setText(text);
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("extra_image_list", selectedImages);
        // Always reports RESULT_OK, even when the selection is empty or unchanged.
        setResult(RESULT_OK, intent);
    }

    private void showLoading() {
        loadingBarView.show();
        ViewAnimUtils.hide(albumListView);
        ViewAnimUtils.hide(emptyView);
    }

    private void showAlbums() {
        ViewAnimUtils.fadeIn(albumListView);
        ViewAnimUtils.hide(emptyView);
        loadingBarView.hide();
    }

    private void showEmpty() {
        ViewAnimUtils.hide(albumListView);
        ViewAnimUtils.fadeIn(emptyView);
        loadingBarView.hide();
    }

    @Override
    public void onError(Throwable e) {
        // A failed load is logged and shown the same way as having no albums.
        timber.log.Timber.e(e, "load albums failed");
        showEmpty();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(List<Album> albums) {
        // Null or empty shows the empty state and leaves the adapter's previous albums in place.
        if (CollectionUtils.isNullOrEmpty(albums)) {
            showEmpty();
        } else {
            timber.log.Timber.d("## find album size: %d", albums.size());
            this.albums = albums;
            albumAdapter.setAlbums(albums);
            showAlbums();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 2) && (resultCode == RESULT_OK)) {
            // "finishthis" defaults to true, so a result without that extra also closes this
            // screen.
            boolean finishThis = data.getBooleanExtra("finishthis", true);
            ArrayList<LocalImage> selectedImages = data.getParcelableArrayListExtra("extra_image_list");
            // A null list leaves the selection unchanged, and finishThis is then ignored.
            if (selectedImages != null) {
                this.selectedImages = selectedImages;
                albumAdapter.setSelectedImages(this.selectedImages);
                updateSelectedCount(this.selectedImages.size());
                if (finishThis) {
                    // Runs the count view's click listener, which returns the selection and
                    // finishes, the same exit path as a tap.
                    selectedCountView.performClick();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity.
        returnResult();
        super.onBackPressed();
    }

    @Override
    public void release() {
        // Injects this activity through its component, which fills the @Inject context field.
        getComponentInstance().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any load still running so its callbacks do not touch views after destroy.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

}
