/*
 * Models a guide section as a styled model over a private data object whose only content is a list
 * of guide entries. The model exposes that list through getGuideList and iterates it. Each entry
 * carries a title, an image title and image address, text read from the content key, a link, and
 * begin and end times that it exposes through the Period interface.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class GuideSetModel extends StyledModel implements Iterable<GuideSetModel.GuideEntity> {

    @SerializedName(value = "data")
    private final GuideSetData data;

    public GuideSetModel(long id, Style style, GuideSetData data) {
        super(id, style);
        this.data = data;
    }

    public List<GuideEntity> getGuideList() {
        return data.getGuideList();
    }

    @Override
    public Iterator<GuideEntity> iterator() {
        return getGuideList().iterator();
    }

    /**
     * Private and static, so outside code reaches the list only through the model's getters.
     */
    private static class GuideSetData {
        @SerializedName(value = "list")
        private final List<GuideEntity> guideList;

        public GuideSetData(List<GuideEntity> guideList) {
            this.guideList = guideList;
        }

        List<GuideEntity> getGuideList() {
            return guideList;
        }
    }

    public static class GuideEntity implements Period{
        @SerializedName(value = "title")
        private final String title;
        @SerializedName(value = "img_title")
        private final String imageTitle;
        @SerializedName(value = "img_url")
        private final String imageUrl;
        /**
         * The Java name text differs from the JSON key content, so search by key when following
         * data from a response.
         */
        @SerializedName(value = "content")
        private final String text;
        @SerializedName(value = "enjoy_url")
        private final String enjoyUrl;
        @SerializedName(value = "begin_at")
        private final long beginAtTime;
        @SerializedName(value = "end_at")
        private final long endAtTime;

        public GuideEntity(String title, String imageTitle, String imageUrl, String text,String enjoyUrl, long beginAtTime, long endAtTime) {
            this.title = title;
            this.imageTitle = imageTitle;
            this.imageUrl = imageUrl;
            this.text = text;
            this.enjoyUrl = enjoyUrl;
            this.beginAtTime = beginAtTime;
            this.endAtTime = endAtTime;
        }

        public String getTitle() {
            return title;
        }

        public String getImageTitle() {
            return imageTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getText() {
            return text;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }


        /**
         * Both Period methods return the stored times unchanged, and nothing checks that start
         * comes before end.
         */
        @Override
        public long periodStartTime() {
            return beginAtTime;
        }

        @Override
        public long periodEndTime() {
            return endAtTime;
        }
    }
}
