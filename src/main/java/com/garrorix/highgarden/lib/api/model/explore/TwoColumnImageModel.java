/*
 * Models an image-grid section as a styled model whose data holds only a list of image entries,
 * each an image address plus a link. Iterating the model walks that list in order through the
 * list's own iterator, and a null data object or null list makes iteration throw
 * NullPointerException.
 */
package com.garrorix.highgarden.lib.api.model.explore;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.Iterator;
import java.util.List;

public class TwoColumnImageModel extends StyledModel implements Iterable<TwoColumnImageModel.TwoColumnImage> {
    private final TwoColumnImageEntityData data;

    public TwoColumnImageModel(long id, Style style, TwoColumnImageEntityData data) {
        super(id, style);
        this.data = data;
    }

    public TwoColumnImageEntityData getData() {
        return data;
    }

    @Override
    public Iterator<TwoColumnImage> iterator() {
        return data.getList().iterator();
    }

    public class TwoColumnImage {
        /**
         * img has no SerializedName, so under Gson's default naming it binds to a JSON key named
         * img, while enjoyUrl is mapped from enjoy_url.
         */
        private final String img;
        @SerializedName(value = "enjoy_url")
        private final String enjoyUrl;

        public TwoColumnImage(String img, String enjoyUrl) {
            this.img = img;
            this.enjoyUrl = enjoyUrl;
        }

        public String getImg() {
            return img;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }
    }

    /**
     * Has no title or other fields, unlike the other section data classes, so getList returns its
     * whole content.
     */
    public class TwoColumnImageEntityData {
        private final List<TwoColumnImage> list;

        public TwoColumnImageEntityData(List<TwoColumnImage> list) {
            this.list = list;
        }

        public List<TwoColumnImage> getList() {
            return list;
        }

    }
}
