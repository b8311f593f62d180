/*
 * Shows the device's photo albums, lets the user open one to pick images, and carries the running
 * selection back to the caller. Albums load on every onResume from an rx.Observable built in
 * onCreate. The activity implements rx.Observer, so results reach onNext and then setAlbums, while
 * failures reach onError. showLoading, showAlbumList and showEmptyState each leave exactly one of
 * spinner, list or empty text visible. The selection starts from the intent extra, is sent to
 * LocalImageListActivity on each album tap, is replaced by that screen's reply, and is returned as
 * RESULT_OK data.
 */
package com.garrorix.highgarden.ui.feed.photos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.NavigationBinder;
import com.garrorix.highgarden.util.ViewVisibility;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocalAlbumListActivity extends BaseActivity implements AdapterView.OnItemClickListener, rx.Observer<List<Album>> {

    /**
     * Tags the request to the image list so onActivityResult acts only on that screen's reply.
     */
    private static final int REQUEST_CODE_ALBUM_LIST = 2;
    /**
     * One key serves the incoming selection, the extra sent to LocalImageListActivity and the
     * returned result. LocalImageGalleryActivity uses the same literal.
     */
    private static final String EXTRA_IMAGE_LIST = "extra_image_list";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.album_list_view) ListView albumListView;
    @BindView(android.R.id.empty) TextView emptyView;
    @BindView(R.id.loading_bar) EnjoyProgressbar loadingBarView;

    @Inject com.bumptech.glide.Glide imageLoader;
    @Inject Context context;

    private ArrayList<LocalImage> selectedImages = CollectionUtils.newArrayList();

    private AlbumAdapter albumAdapter;

    private TextView selectedCountView;

    private List<Album> albums = CollectionUtils.newArrayList();

    /**
     * Built once in onCreate and used again by each loadAlbums call.
     */
    private rx.Observable<List<Album>> albumsSource;

    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_album);
        // Views must be bound before setupToolbar and setupAlbumList touch them.
        ButterKnife.bind(this);
        albumsSource = AlbumSources.create(context);

        // Toolbar setup comes first because it creates selectedCountView, which setupAlbumList
        // writes the count into. Reversing the order would hit a null view.
        setupToolbar();
        setupAlbumList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so albums are fetched again after returning from the image
        // list.
        loadAlbums();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.a();
        }
    }

    private void loadAlbums() {
        // The spinner stays visible until onNext or onError switches the view state.
        showLoading();
        timber.log.Timber.b("### start load local images ###");
        subscriptions.a(
                albumsSource.b(rx.schedulers.Schedulers.c())
                        .a(rx.android.schedulers.AndroidSchedulers.a())
                        .a(this)
        );
    }

    private void setupAlbumList() {

        emptyView.setText("相册中没有图片");

        // The adapter starts on the albums field, which is still empty here; setAlbums fills it
        // once loading finishes.
        albumAdapter = new AlbumAdapter(context, imageLoader, albums);
        albumListView.setAdapter(albumAdapter);
        albumListView.setOnItemClickListener(this);

        // show selected images
        this.selectedImages = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_LIST);
        if (selectedImages == null) {
            selectedImages = CollectionUtils.newArrayList();
        }
        albumAdapter.setSelectedImages(selectedImages);
        showSelectedCount(selectedImages.size());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the tapped album's images, passing its bucket id and name plus the current
        // selection. The reply arrives in onActivityResult under REQUEST_CODE_ALBUM_LIST.
        Album album = albumAdapter.getItem(position);

        Intent intent = new Intent(this, LocalImageListActivity.class);
        intent.putExtra("bucketid", album.getBucketId());
        intent.putExtra("bucketname", album.getBucketName());
        intent.putParcelableArrayListExtra(LocalAlbumListActivity.EXTRA_IMAGE_LIST, selectedImages);

        startActivityForResult(intent, REQUEST_CODE_ALBUM_LIST);
    }

    private void setupToolbar() {
        toolbar.setTitle("选择图片");
        new NavigationBinder(toolbar)
                .setOnNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnSelectedImages();
                        finish();
                    }
                })
                .bind();

        // Inflated against the toolbar only to get its layout params, not attached. It is added
        // below with END gravity, so it sits at the trailing edge at full height.
        selectedCountView = (TextView) getLayoutInflater().inflate(R.layout.layout_pick_photo_indictor,
                toolbar, false);
        selectedCountView.setClickable(true);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.END | Gravity.FILL_VERTICAL;
        selectedCountView.setLayoutParams(params);
        final LocalAlbumListActivity thisActivity = this;
        // Tapping the counter returns the selection and closes the screen, the same as the
        // navigation button.
        selectedCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisActivity.returnSelectedImages();
                thisActivity.finish();
            }
        });
        toolbar.addView(selectedCountView, params);

        // A zero placeholder; setupAlbumList replaces it with the real count right afterwards.
        showSelectedCount(0);
    }

    private void showSelectedCount(int count) {
        String content = getString(R.string.selected_images_title, count);
        selectedCountView.setText(content);
    }

    /**
     * Only sets the result; every caller finishes the activity itself.
     */
    private void returnSelectedImages() {
        Intent it = new Intent();
        it.putParcelableArrayListExtra(EXTRA_IMAGE_LIST, selectedImages);
        setResult(Activity.RESULT_OK, it);
    }

    private void showLoading() {
        loadingBarView.show();
        ViewVisibility.hide(albumListView);
        ViewVisibility.hide(emptyView);
    }

    private void showAlbumList() {
        ViewVisibility.show(albumListView);
        ViewVisibility.hide(emptyView);
        loadingBarView.hide();
    }

    private void showEmptyState() {
        ViewVisibility.hide(albumListView);
        ViewVisibility.show(emptyView);
        loadingBarView.hide();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed load is logged and then shown the same way as an empty album list.
        timber.log.Timber.c(e, "load albums failed");
        showEmptyState();
    }

    @Override
    public void onNext(List<Album> albums) {
        setAlbums(albums);
    }

    public void setAlbums(List<Album> albums) {
        // A null or empty list shows the empty state and leaves the adapter holding its previous
        // albums.
        if (CollectionUtils.isEmpty(albums)) {
            showEmptyState();
        } else {
            timber.log.Timber.b("## find album size: %d", albums.size());
            this.albums = albums;
            albumAdapter.setAlbums(this.albums);
            showAlbumList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled replies and other request codes are ignored, so the selection stays as it was.
        if (requestCode == REQUEST_CODE_ALBUM_LIST && resultCode == Activity.RESULT_OK) {
            // return from image list
            boolean finishThis = data.getBooleanExtra("finishthis", true);
            ArrayList<LocalImage> images = data.getParcelableArrayListExtra(EXTRA_IMAGE_LIST);
            // A null list leaves the current selection untouched.
            if (images != null) {
                selectedImages = images;

                albumAdapter.setSelectedImages(selectedImages);
                showSelectedCount(selectedImages.size());
                if (finishThis) {
                    // Reuses the counter's click listener, so one confirm in the image list
                    // returns the selection and closes both screens.
                    selectedCountView.performClick();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so back also delivers RESULT_OK
        // with the selection.
        returnSelectedImages();
        super.onBackPressed();
    }

    @Override
    public void inject() {
        component().inject(this);
    }
}
