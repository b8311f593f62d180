/*
 * Holds the top block of the pass detail page, the subtype that PassStyledModel's factory picks
 * for style code 1003. The JSON nests as data, then banner, then the fields, with buttons as a
 * list of PassButtonEntity. Every getter on the outer class walks data.getBanner() and returns the
 * banner's value, so data and banner must both be non-null before any getter is called, or it
 * throws NullPointerException.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassTopModel extends PassStyledModel {

    /**
     * Wraps the JSON object under "data", whose only mapped child is "banner".
     */
    @SerializedName("data")
    private PassTopData data;

    public PassTopModel(long id, Style style, PassTopData data) {
        super(id, style);
        this.data = data;
    }

    public boolean isActivated() {
        return data.getBanner().isActivated();
    }

    public List<String> getNewBannerImages() {
        return data.getBanner().getNewBannerImages();
    }

    public String getActivateText() {
        return data.getBanner().getActivateText();
    }

    public String getEnjoyUrl() {
        return data.getBanner().getEnjoyUrl();
    }

    public String getLogoUrl() {
        return data.getBanner().getLogoUrl();
    }

    public String getBalanceTitle() {
        return data.getBanner().getBalanceTitle();
    }

    /**
     * Returned as a primitive int, unlike the long balance in RegisterPass, so it cannot be null.
     */
    public int getBalance() {
        return data.getBanner().getBalance();
    }

    public String getBalanceUnit() {
        return data.getBanner().getBalanceUnit();
    }

    public String getDiscountMsg() {
        return data.getBanner().getDiscountMsg();
    }

    /**
     * Returns the banner's own list object, not a copy, so changes made by one caller are visible
     * to every later caller.
     */
    public List<PassButtonEntity> getPassButtons() {
        return data.getBanner().getPassButtons();
    }

    public PassStatus getPassStatus() {
        return data.getBanner().getPassStatus();
    }

    /**
     * Mirrors only the "data" layer of the JSON; it adds no logic beyond holding the banner.
     */
    public static class PassTopData {

        @SerializedName("banner")
        private final PassBanner banner;

        public PassTopData(PassBanner banner) {
            this.banner = banner;
        }

        public PassBanner getBanner() {
            return banner;
        }
    }

    /**
     * Immutable once built: every field is final and exposed through a getter, with no setters.
     */
    public static class PassBanner {

        /**
         * The JSON key is "is_activate", not "is_activated"; changing the key here stops the flag
         * from being read from server data.
         */
        @SerializedName("is_activate")
        private final boolean isActivated;

        @SerializedName("pass_status")
        private final PassStatus passStatus;

        @SerializedName("banner_images_new")
        private final List<String> newBannerImages;

        @SerializedName("activate_text")
        private final String activateText;

        @SerializedName("enjoy_url")
        private final String enjoyUrl;

        @SerializedName("pass_logo")
        private final String logoUrl;

        @SerializedName("balance_title")
        private final String balanceTitle;

        @SerializedName("balance")
        private final int balance;

        @SerializedName("balance_unit")
        private final String balanceUnit;

        @SerializedName("discount_text")
        private final String discountMsg;

        @SerializedName("buttons")
        private final List<PassButtonEntity> passButtons;

        /**
         * Takes eleven positional arguments, several of them String; swapping two of them still
         * compiles, so callers must follow the field order exactly.
         */
        public PassBanner(boolean isActivated, PassStatus passStatus, List<String> newBannerImages, String activateText,
                String enjoyUrl, String logoUrl, String balanceTitle, int balance, String balanceUnit, String discountMsg,
                List<PassButtonEntity> passButtons) {
            this.isActivated = isActivated;
            this.passStatus = passStatus;
            this.newBannerImages = newBannerImages;
            this.activateText = activateText;
            this.enjoyUrl = enjoyUrl;
            this.logoUrl = logoUrl;
            this.balanceTitle = balanceTitle;
            this.balance = balance;
            this.balanceUnit = balanceUnit;
            this.discountMsg = discountMsg;
            this.passButtons = passButtons;
        }

        public boolean isActivated() {
            return isActivated;
        }

        public List<String> getNewBannerImages() {
            return newBannerImages;
        }

        public String getActivateText() {
            return activateText;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getBalanceTitle() {
            return balanceTitle;
        }

        public int getBalance() {
            return balance;
        }

        public String getBalanceUnit() {
            return balanceUnit;
        }

        public String getDiscountMsg() {
            return discountMsg;
        }

        public List<PassButtonEntity> getPassButtons() {
            return passButtons;
        }

        public PassStatus getPassStatus() {
            return passStatus;
        }
    }

    /**
     * One entry of the banner's "buttons" list, with its own "enjoy_url" separate from the
     * banner's.
     */
    public static class PassButtonEntity {

        @SerializedName("image")
        private final String imageUrl;

        /**
         * The JSON key "text" maps to the field named title.
         */
        @SerializedName("text")
        private final String title;

        @SerializedName("enjoy_url")
        private final String enjoyUrl;

        public PassButtonEntity(String imageUrl, String title, String enjoyUrl) {
            this.imageUrl = imageUrl;
            this.title = title;
            this.enjoyUrl = enjoyUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }
    }
}
