/*
 * Adapts a list of Album values into rows. It loads each cover from a file with the supplied Glide
 * RequestManager and labels each row with the album's image count. It also keeps the currently
 * picked LocalImage list. setAlbums and setSelectedImages each replace their list and call
 * notifyDataSetChanged, so every visible row rebinds with the new counts.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.InflatingBaseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Album rows for LocalAlbumListActivity: cover, name, image count and how many of the picked
 * images come from that album.
 */
class AlbumAdapter extends InflatingBaseAdapter<Album> {

    private final RequestManager imageLoader;
    private List<Album> albums;
    private List<LocalImage> selectedImages = new ArrayList<>();

    AlbumAdapter(Context context, RequestManager imageLoader, List<Album> albums) {
        super(context);
        this.imageLoader = imageLoader;
        // A null list becomes an empty one, so getCount, getItem and getItemId never dereference
        // null.
        this.albums = albums == null ? new ArrayList<Album>() : albums;
    }

    void setAlbums(List<Album> albums) {
        this.albums = albums == null ? new ArrayList<Album>() : albums;
        notifyDataSetChanged();
    }

    void setSelectedImages(ArrayList<LocalImage> selectedImages) {
        this.selectedImages = selectedImages == null ? new ArrayList<LocalImage>() : selectedImages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Album getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The album's bucket id serves as the row id.
        return albums.get(position).getBucketId();
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(R.layout.item_local_album, container, false);
    }

    @Override
    public void bindView(Album album, int position, View view) {
        ImageView coverView = (ImageView) view.findViewById(R.id.album_cover);
        TextView nameView = (TextView) view.findViewById(R.id.album_name);
        TextView countView = (TextView) view.findViewById(R.id.album_count);
        // With no cover path, nothing is loaded into the cover view for this row.
        if (album.getCoverPath() != null) {
            imageLoader.load(new File(album.getCoverPath())).centerCrop().into(coverView);
        }
        nameView.setText(album.getBucketName());
        // Counts picked images by matching bucketId in a linear scan, so each bind costs one
        // comparison per picked image.
        int selected = 0;
        for (LocalImage image : selectedImages) {
            if (image.bucketId == album.getBucketId()) {
                selected++;
            }
        }
        // With picks the label reads picked/total, so 2 picked of 15 gives "2/15". With none it
        // shows only the total, "15".
        countView.setText(selected > 0 ? selected + "/" + album.getCount() : String.valueOf(album.getCount()));
    }
}
