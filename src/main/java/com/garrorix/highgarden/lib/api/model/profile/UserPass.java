/*
 * Holds a user's balance and the list of passes sent under the JSON key "registered_pass", both
 * read by Gson through the @SerializedName keys. The fields are public and read directly, with no
 * getters.
 */
package com.garrorix.highgarden.lib.api.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPass {

    @SerializedName("balance")
    public final int balance;
    @SerializedName("registered_pass")
    public final List<PassContent> passList;

    public UserPass(int balance, List<PassContent> passList) {
        this.balance = balance;
        this.passList = passList;
    }

    public static class PassContent {
        @SerializedName("pass_id")
        public final long passId;
        @SerializedName("pass_img_url")
        public final String passImgUrl;
        @SerializedName("pass_enjoy_url")
        public final String enjoyUrl;
        /**
         * Not final, unlike the other pass fields, so a caller can flip a pass's registered state
         * on an object it already holds.
         */
        @SerializedName("registered")
        public boolean registered;

        public PassContent(long passId, String passImgUrl, String enjoyUrl, boolean registered) {
            this.passId = passId;
            this.passImgUrl = passImgUrl;
            this.enjoyUrl = enjoyUrl;
            this.registered = registered;
        }


    }
}
