/*
 * Holds one post for an ordered product: a level, optional text, a selected flag, local images and
 * the order id. It moves between screens as a Parcelable. toParams turns it, together with a list
 * of image ids, into the string map sent as request parameters.
 */
package com.garrorix.highgarden.ui.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.core.text.StringUtils;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.ui.feed.photos.LocalImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostFeed implements Parcelable {

    private OrderProduct orderProduct;
    private long orderId;
    private int level;
    private boolean selected;
    private String content;
    private ArrayList<LocalImage> images;

    public PostFeed(OrderProduct orderProduct, long orderId, int level, boolean selected, String content, ArrayList<LocalImage> images) {
        this.orderProduct = orderProduct;
        this.orderId = orderId;
        this.level = level;
        this.selected = selected;
        this.content = content;
        this.images = images;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: orderProduct, level, selected,
     * content, images, orderId. Changing one side without the other misreads every later field.
     */
    public PostFeed(Parcel parcel) {
        orderProduct = parcel.readParcelable(OrderProduct.class.getClassLoader());
        level = parcel.readInt();
        // selected travels as an int, 1 for true and 0 for false.
        if (parcel.readInt() == 1) {
            selected = true;
        } else {
            selected = false;
        }
        content = parcel.readString();
        images = parcel.readArrayList(LocalImage.class.getClassLoader());
        orderId = parcel.readLong();
    }

    /**
     * Precondition: getOrderProduct() must be non-null, because its subProductId is read
     * unconditionally. content is sent only when non-empty, and image_ids only when imageIds has
     * entries. level, order_id and sub_product_id are always present.
     */
    public static Map<String, String> toParams(PostFeed postFeed, List<Long> imageIds) {

        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(postFeed.getContent())) {
            params.put("content", postFeed.getContent());
        }
        params.put("level", String.valueOf(postFeed.getLevel()));
        params.put("order_id", String.valueOf(postFeed.getOrderId()));
        params.put("sub_product_id", String.valueOf(postFeed.getOrderProduct().subProductId));

        if (!CollectionUtils.isEmpty(imageIds)) {
            params.put("image_ids", joinIds(imageIds));
        }

        return params;
    }

    private static String joinIds(List<Long> some) {
        // Besides returning an empty string, this avoids deleteCharAt(-1), which would throw on an
        // empty builder.
        if (some == null || some.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (Long element : some) {
            // For example, [12, 7, 30] builds 12,7,30, with a trailing comma that the next step
            // removes, giving 12,7,30.
            builder.append(element).append(",");
        }

        builder.deleteCharAt(builder.length() - 1);

        return builder.toString();
    }

    public int getLevel() {
        return level;
    }

    public long getOrderId() {
        return orderId;
    }

    public OrderProduct getOrderProduct() {
        return orderProduct;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<LocalImage> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeParcelable(orderProduct, i);
        out.writeInt(level);
        // Written as 1 or 0 to match the int that the parcel constructor reads.
        out.writeInt(selected ? 1 : 0);
        out.writeString(content);
        out.writeList(images);
        out.writeLong(orderId);
    }

    public static final Parcelable.Creator<PostFeed> CREATOR = new Parcelable.Creator<PostFeed>() {
        @Override
        public PostFeed createFromParcel(Parcel in) {
            return new PostFeed(in);
        }

        @Override
        public PostFeed[] newArray(int size) {
            return new PostFeed[size];
        }
    };

    /**
     * The narrowing cast keeps only the low 32 bits, so an order id above Integer.MAX_VALUE comes
     * back wrapped.
     */
    public int getOrderIdInt() {
        return (int) getOrderId();
    }
}
