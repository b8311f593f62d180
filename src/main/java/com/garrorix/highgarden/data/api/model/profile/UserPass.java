/*
 * Holds a user's balance and the list of passes read from JSON. All fields are public. Every field
 * except PassContent.registered is final.
 */
package com.garrorix.highgarden.data.api.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPass  {

    @SerializedName(value = "balance")
    public final int balance;

    /**
     * The key "registered_pass" fills passList. The constructor stores the given list reference as
     * it is.
     */
    @SerializedName(value = "registered_pass")
    public final List<PassContent> passList;

    public UserPass(int balance, List<PassContent> passList) {
        this.balance = balance;
        this.passList = passList;
    }

    public static class PassContent {
        @SerializedName(value = "pass_id")
        public final long passId;

        @SerializedName(value = "pass_img_url")
        public final String passImgUrl;

        @SerializedName(value = "pass_enjoy_url")
        public final String enjoyUrl;

        /**
         * This is the only non-final field, so code holding a PassContent can flip registered
         * after construction.
         */
        @SerializedName(value = "registered")
        public boolean registered;

        public PassContent(long passId, String passImgUrl, String enjoyUrl, boolean registered) {
            this.passId = passId;
            this.passImgUrl = passImgUrl;
            this.enjoyUrl = enjoyUrl;
            this.registered = registered;
        }
    }
}
