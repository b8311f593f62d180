/*
 * Collects login credentials through chained setters and flattens them into string maps of form
 * parameters for a token request. Callers set the fields they have, then call toMap for a general
 * grant or toVerificationMap for a phone-and-code grant. Both methods read the same builder state,
 * and the fields keep their values between calls, so one builder can produce both maps. grantType
 * starts as password and openPlatformType as 1 unless a setter replaces them.
 */
package com.garrorix.highgarden.data.model;

import com.garrorix.highgarden.util.Strings;

import java.util.HashMap;
import java.util.Map;

public class AccessTokenMapBuilder {

  private String clientKey;
  private String clientSecret;
  private String grantType = "password";
  private String email;
  private String phone;
  private String password;
  private String openPlatformToken;
  private String openPlatformUid;
  private String wechatOpenId;
  private int openPlatformType = 1;
  private String verificationCode;


  public AccessTokenMapBuilder setClientKey(String clientKey) {
    this.clientKey = clientKey;
    return this;
  }

  public AccessTokenMapBuilder setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  public AccessTokenMapBuilder setEmail(String email) {

    this.email = email;
    return this;
  }

  public AccessTokenMapBuilder setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  public AccessTokenMapBuilder setPassword(String password) {
    this.password = password;
    return this;
  }

  public AccessTokenMapBuilder setOpenPlatformToken(String openPlatformToken) {
    this.openPlatformToken = openPlatformToken;
    return this;
  }

  public AccessTokenMapBuilder setOpenPlatformUid(String openPlatformUid) {
    this.openPlatformUid = openPlatformUid;
    return this;
  }

  public AccessTokenMapBuilder setWechatOpenId(String wechatOpenId) {
    this.wechatOpenId = wechatOpenId;
    return this;
  }


  public AccessTokenMapBuilder setOpenPlatformType(int openPlatformType) {
    this.openPlatformType = openPlatformType;
    return this;
  }

  public AccessTokenMapBuilder setGrantType(String grantType) {
    this.grantType = grantType;
    return this;
  }

  public AccessTokenMapBuilder setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
    return this;
  }

  /**
   * Builds the map from fixed client values, grantType, phone as account and verificationCode as
   * totp_code. clientKey, clientSecret, email, password and openPlatformType are not read here,
   * and open_platform_type is always 1.
   */
  public Map<String, String> toVerificationMap(){
    Map<String, String> params = new HashMap<>();
    params.put("client_id", "YOUR_CLIENT_ID");
    params.put("client_secret", "YOUR_CLIENT_SECRET");
    params.put("grant_type", grantType);
    params.put("open_platform_type", String.valueOf(1));
    // phone is put as is, so an unset phone leaves a null value, which HashMap accepts.
    params.put("account", phone);
    // String.valueOf turns an unset code into the text null rather than leaving the entry out.
    params.put("totp_code",String.valueOf(verificationCode));

    return params;
  }

  /**
   * The three client entries are always present, even when null. Optional credentials are added
   * only when Strings.isEmpty says they hold text.
   */
  public Map<String, String> toMap() {

    Map<String, String> params = new HashMap<>();
    params.put("client_id", clientKey);
    params.put("client_secret", clientSecret);
    params.put("grant_type", grantType);

    if (!Strings.isEmpty(email)) {
      params.put("account", email);
    }
    // This check runs after the email check and writes the same key, so the phone wins when both
    // are set: email a and phone b give account b.
    if (!Strings.isEmpty(phone)) {
      params.put("account", phone);
    }
    if (!Strings.isEmpty(password)) {
      params.put("password", password);
    }
    if (!Strings.isEmpty(openPlatformToken)) {
      params.put("open_platform_token", openPlatformToken);
    }
    if (!Strings.isEmpty(openPlatformUid)) {
      params.put("open_platform_uid", openPlatformUid);
    }
    if (!Strings.isEmpty(wechatOpenId)) {
      params.put("wechat_open_id", wechatOpenId);
    }

    // Written unconditionally, so the map always carries a platform type, which is 1 when
    // setOpenPlatformType was never called.
    params.put("open_platform_type", String.valueOf(openPlatformType));

    return params;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("AccessTokenMapBuilder{");
    sb.append("clientKey='").append(clientKey).append('\'');
    sb.append(", clientSecret='").append(clientSecret).append('\'');
    sb.append(", grantType='").append(grantType).append('\'');
    sb.append(", email='").append(email).append('\'');
    sb.append(", phone='").append(phone).append('\'');
    sb.append(", password='").append(password).append('\'');
    sb.append(", openPlatformToken='").append(openPlatformToken).append('\'');
    sb.append(", openPlatformUid='").append(openPlatformUid).append('\'');
    sb.append(", wechatOpenId='").append(wechatOpenId).append('\'');
    sb.append(", openPlatformType=").append(openPlatformType);
    sb.append(", verificationCode='").append(verificationCode).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
