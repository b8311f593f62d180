/*
 * Pairs a user id with a token. isValid treats a null credential, the id -1 or an empty token as
 * invalid.
 */
package com.garrorix.highgarden.data;

import com.garrorix.android.common.util.StringUtils;

public class UserCredential {
    private long userId;

    private String token;

    public UserCredential(long userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public static boolean isValid(UserCredential userCredential) {
        return userCredential != null
                && userCredential.getUserId() != -1
                && !StringUtils.isEmpty(userCredential.getToken());
    }

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("user id: ").append(userId);
        sb.append(" token: ").append(token);
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // equals and hashCode both call methods on the token, so they need it to be non-null.
        UserCredential that = (UserCredential) o;
        if (userId != that.userId) return false;
        //noinspection RedundantIfStatement
        if (!token.equals(that.token)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves, then mixes in the
        // token hash with the usual 31 multiplier.
        int result = (int) (userId ^ (userId >>> 32));
        result = 31 * result + token.hashCode();
        return result;
    }
}
