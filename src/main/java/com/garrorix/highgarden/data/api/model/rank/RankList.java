/*
 * Models a ranking response as a tree of abstract value types. RankList holds the basic info, the
 * display style and the restaurant list. RankListBasic gathers the sort options, rank links, title
 * texts, topic, profile, banner and share info. Each type tags its abstract accessors with the
 * JSON key they map to. Each type also offers a static typeAdapter factory that returns the
 * matching generated AutoValue adapter.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ShareInfo;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;

import java.util.List;

public abstract class RankList {
    /**
     * Returns a new adapter on each call. That adapter takes its delegate adapters from the given
     * Gson.
     */
    public static TypeAdapter<RankList> typeAdapter(Gson gson) {
        return new AutoValue_RankList.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "basic")
    public abstract RankListBasic basic();

    @SerializedName(value = "style")
    public abstract RankListType rankType();

    @SerializedName(value = "restaurant_list")
    public abstract List<RankList.Restaurant> restaurants();

    /**
     * Holds everything above the restaurant list. The sort and ranks arrays become lists whose
     * elements are Sort and Rank values.
     */
    public static abstract class RankListBasic {
        public static TypeAdapter<RankListBasic> typeAdapter(Gson gson) {
            return new AutoValue_RankList_RankListBasic.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "sort")
        public abstract List<Sort> sorts();

        @SerializedName(value = "ranks")
        public abstract List<Rank> ranks();

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "update_desc")
        public abstract String updateDescription();

        @SerializedName(value = "topic_source")
        public abstract RankList.Topic topic();

        @SerializedName(value = "profile")
        public abstract RankList.Profile profile();

        @SerializedName(value = "banner")
        public abstract RankList.Banner banner();

        @SerializedName(value = "share_info")
        public abstract ShareInfo shareInfo();

    }

    /**
     * Holds the url and desc values nested under RankListBasic's "banner" key.
     */
    public static abstract class Banner {
        public static TypeAdapter<Banner> typeAdapter(Gson gson) {
            return new AutoValue_RankList_Banner.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "url")
        public abstract String url();

        @SerializedName(value = "desc")
        public abstract String desc();

    }


    /**
     * Holds the desc, avatar, name and tag values nested under RankListBasic's "profile" key.
     */
    public static abstract class Profile {
        public static TypeAdapter<Profile> typeAdapter(Gson gson) {
            return new AutoValue_RankList_Profile.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "desc")
        public abstract String desc();

        @SerializedName(value = "avatar")
        public abstract String avatar();

        @SerializedName(value = "name")
        public abstract String name();

        @SerializedName(value = "tag")
        public abstract String tag();

    }


    /**
     * Topic's generated adapter reads and writes enjoyUrl under "enjoy_url", the same key declared
     * here.
     */
    public static abstract class Topic {
        public static TypeAdapter<Topic> typeAdapter(Gson gson) {
            return new AutoValue_RankList_Topic.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

    }


    public static abstract class Rank {
        public static TypeAdapter<Rank> typeAdapter(Gson gson) {
            return new AutoValue_RankList_Rank.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "url")
        public abstract String url();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

    }


    /**
     * Lets a sort option serve as a SearchFilter. getId returns id() and getText returns title().
     */
    public static abstract class Sort implements SearchFilter {
        public static TypeAdapter<Sort> typeAdapter(Gson gson) {
            return new AutoValue_RankList_Sort.GsonTypeAdapter(gson);
        }

        @Override
        public long getId() {
            return id();
        }

        @Override
        public String getText() {
            return title();
        }

        /**
         * The generated adapter reads this from the "id" key and falls back to 0 when the key is
         * absent or null.
         */
        @SerializedName(value = "id")
        public abstract long id();

        @SerializedName(value = "title")
        public abstract String title();

    }

    public static abstract class Restaurant {
        public static TypeAdapter<Restaurant> typeAdapter(Gson gson) {
            return new AutoValue_RankList_Restaurant.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "url")
        public abstract String url();

        @SerializedName(value = "name")
        public abstract String name();

        @SerializedName(value = "rank_number")
        public abstract String rankNumber();

        @SerializedName(value = "desc")
        public abstract String desc();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        @SerializedName(value = "category")
        public abstract String category();

        @SerializedName(value = "area")
        public abstract String area();

        /**
         * Declared as a primitive int, so this accessor can never return null, unlike the String
         * fields.
         */
        @SerializedName(value = "distance")
        public abstract int distance();
    }


}
