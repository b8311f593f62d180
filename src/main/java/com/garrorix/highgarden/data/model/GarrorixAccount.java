/*
 * An immutable pair of a user id and its token, with value equality over both fields and a static
 * check for a usable account.
 */
package com.garrorix.highgarden.data.model;

import com.garrorix.highgarden.util.Strings;

/**
 * account
 */
public class GarrorixAccount {

  private final long userId;
  private final String token;

  public GarrorixAccount(long userId, String token) {
    this.userId = userId;
    this.token = token;
  }

  public long getUserId() {
    return userId;
  }

  public String getToken() {
    return token;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    builder.append("user id: ").append(userId);
    builder.append(" token: ").append(token);

    return builder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    GarrorixAccount account = (GarrorixAccount) o;

    // token is dereferenced here and in hashCode, so both accounts need a non-null token.
    return userId == account.userId && token.equals(account.token);
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into an int by XOR of its upper and lower halves; an id of 2^32+5 gives
    // 1^5 = 4.
    int result = (int) (userId ^ (userId >>> 32));
    return 31 * result + token.hashCode();
  }

  public static boolean isValid(GarrorixAccount account) {
    // An id of -1 or an empty token makes the account invalid.
    return account != null && account.getUserId() != -1 && !Strings.isEmpty(account.getToken());
  }
}
