/*
 * Holds one user profile. Gson fills it from the JSON keys named in the annotations, the two
 * static converters build it from a Weibo or Weixin profile, and Android passes it between
 * components as a Parcelable. setUser merges a second profile into this one field by field, while
 * setAccountStatus copies contact and credential values out of an AccountStatus. equals and
 * hashCode use only userId and nickName. The Parcel constructor and writeToParcel share one fixed
 * field order, and accountStatus is not in it, so that field is null after a round trip.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.sns.WeiboUser;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;

public class GarrorixUser implements Parcelable{

    @SerializedName("user_id")
    long userId;
    @SerializedName("nick_name")
    String nickName;
    @SerializedName("avatar_image_url")
    String avatarUrl;
    @SerializedName("city_name")
    String cityName;
    @SerializedName("gender")
    int gender;
    @SerializedName("profile_image_url")
    String coverUrl;
    @SerializedName("credit_value")
    long pointValue;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("account_status")
    AccountStatus accountStatus;

    /**
     * These fields have no SerializedName, so under Gson's default naming they map to JSON keys
     * equal to their own names; setAccountStatus fills all of them except weichatCode.
     */
    String mobilePhone;
    String password;
    String email;
    String mobilePhoneMd5;

    String weichatCode;
    String shareCode;

    /**
     * Returns only the value set by deserialization or direct field access; setAccountStatus below
     * reads from its argument but never stores it here.
     */
    public AccountStatus getAccountStatus() {
        return accountStatus;
    }

    /**
     * The result has userId 0, and only nickName, gender, cityName and avatarUrl are set. For
     * example, location "Beijing Haidian" splits on a space and gives city "Beijing", and an empty
     * location still gives one empty token, so the city becomes "".
     */
    public static GarrorixUser transformationWeiboUser(WeiboUser user) {

        GarrorixUser garrorixUser = new GarrorixUser();
        garrorixUser.setNickName(user.getName());
        // "m" takes the index of GarrorixGender.valueOf(0); any other value takes that of
        // valueOf(1).
        garrorixUser.setGender(user.getGender().equals("m")?GarrorixGender.valueOf(0).getIndex():GarrorixGender.valueOf(1).getIndex());

        String []location = null;
        // location may be missing, so any failure while reading it is ignored
        try{
            // When getLocation throws, location stays null and the check below leaves cityName
            // null.
            location = user.getLocation().split(" ");
        }catch (Exception e){

        }
        if(location != null && location.length >0){
            garrorixUser.setCityName(location[0]);
        }

        // prefer the HD avatar, else a larger size of the profile image
        if(!TextUtils.isEmpty(user.getAvatarHD())){
            garrorixUser.setAvatarUrl(user.getAvatarHD());
        }else{
            // Every "/50/" segment in the URL becomes "/180/"; a URL without that segment is kept
            // as it is.
            garrorixUser.setAvatarUrl(user.getProfileImageUrl().replace("/50/", "/180/"));
        }

        return garrorixUser;
    }

    /**
     * Like the Weibo converter, this leaves userId at 0. cityName can end up null, and the head
     * image URL is used without any change.
     */
    public static GarrorixUser transformationWeixinUser(WeixinUser user) {

        GarrorixUser garrorixUser = new GarrorixUser();
        garrorixUser.setNickName(user.getNickName());
        // sex 1 maps to the index of GarrorixGender.valueOf(0), every other value to that of
        // valueOf(1).
        garrorixUser.setGender(user.getSex() == 1?GarrorixGender.valueOf(0).getIndex():GarrorixGender.valueOf(1).getIndex());

        // any failure while reading the city is ignored
        String city = null;
        try {
            city = user.getCity();
        }catch (Exception e){

        }
        garrorixUser.setCityName(city);
        garrorixUser.setAvatarUrl(user.getHeadimgurl());

        return garrorixUser;
    }

    public String getWeichatCode() {
        return weichatCode;
    }

    public void setWeichatCode(String weichatCode) {
        this.weichatCode = weichatCode;
    }

    //修改不为空或者0的值，gender 总是覆盖
    public GarrorixUser setUser(GarrorixUser modifyUser){

        // An empty string or a zero userId in modifyUser means "keep the current value". For
        // example, with the current nickName "Ann" and a modifyUser nickName of "", the name stays
        // "Ann". weichatCode and pointValue are never copied.
        if(modifyUser.getUserId() != 0){
            userId = modifyUser.getUserId();
        }
        if(!TextUtils.isEmpty(modifyUser.getNickName())){
            nickName = modifyUser.getNickName();
        }
        if(!TextUtils.isEmpty(modifyUser.getLastName())){
            lastName = modifyUser.getLastName();
        }
        if(!TextUtils.isEmpty(modifyUser.getAvatarUrl())){
            avatarUrl = modifyUser.getAvatarUrl();
        }
        if(!TextUtils.isEmpty(modifyUser.getCityName())){
            cityName = modifyUser.getCityName();
        }

        // There is no "unset" marker for gender, so a modifyUser left at the default 0 resets this
        // user's gender to 0.
        gender = modifyUser.getGender();

        if(!TextUtils.isEmpty(modifyUser.getCoverUrl())){
            coverUrl = modifyUser.getCoverUrl();
        }
        if(!TextUtils.isEmpty(modifyUser.getMobilePhone())){
            mobilePhone = modifyUser.getMobilePhone();
        }
        if(!TextUtils.isEmpty(modifyUser.getPassword())){
            password = modifyUser.getPassword();
        }
        if(!TextUtils.isEmpty(modifyUser.getEmail())){
            email = modifyUser.getEmail();
        }
        if(!TextUtils.isEmpty(modifyUser.getMobilePhoneMd5())){
            mobilePhoneMd5 = modifyUser.getMobilePhoneMd5();
        }
        if(!TextUtils.isEmpty(modifyUser.getShareCode())){
            shareCode = modifyUser.getShareCode();
        }

        // Returning this lets callers chain the merge, for example user.setUser(a).setUser(b).
        return this;
    }

    public String getLastName () {
        return lastName;
    }

    public void setLastName (String lastName) {
        this.lastName = lastName;
    }

    /**
     * True for any non-null, non-empty mobilePhone; its format is not checked.
     */
    public boolean isHadPhone(){
        return !TextUtils.isEmpty(mobilePhone);
    }

    /**
     * Copies five values, nulls included, and replaces what this user held; unlike setUser there
     * is no empty check. The invitation code is stored as shareCode. A null accountStatus throws
     * NullPointerException on the first call.
     */
    public GarrorixUser setAccountStatus(AccountStatus accountStatus){
        setMobilePhone(accountStatus.getMobilePhone());
        setMobilePhoneMd5(accountStatus.getMobilePhoneMd5());
        setEmail(accountStatus.getEmail());
        setPassword(accountStatus.getPassword());
        setShareCode(accountStatus.getInvitationCode());
        return this;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getPassword() {
        return password;
    }

    public GarrorixUser setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public GarrorixUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public long getPointValue() {
        return pointValue;
    }

    public void setPointValue(long pointValue) {
        this.pointValue = pointValue;
    }

    public String getMobilePhoneMd5() {
        return mobilePhoneMd5;
    }

    public void setMobilePhoneMd5(String mobilePhoneMd5) {
        this.mobilePhoneMd5 = mobilePhoneMd5;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public GarrorixUser setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public GarrorixUser setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Two users are equal when their userIds match and their nickNames are both null or equal;
        // every other field is ignored.
        if (this == o) return true;
        if (o == null) return false;
        GarrorixUser garrorixUser = null;
        // An argument that is not a GarrorixUser fails the cast and makes equals return false
        // instead of throwing.
        try {
            garrorixUser = (GarrorixUser) o;
        }catch (Exception e){
            return false;
        }
        if (userId != garrorixUser.userId) return false;
        if (nickName != null ? !nickName.equals(garrorixUser.nickName) : garrorixUser.nickName != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit userId into an int by XORing its upper and lower halves, then mixes in
        // nickName. These are the same two fields equals compares, so equal users hash alike. For
        // example, userId 5 with a null nickName gives 31 * 5 = 155.
        int result = (int) (userId ^ (userId >>> 32));
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only seven fields; lastName, password, email, mobilePhoneMd5, the two codes and
        // pointValue are left out.
        return "GarrorixUser{" +
                "userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", cityName='" + cityName + '\'' +
                ", gender=" + gender +
                ", coverUrl='" + coverUrl + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                '}';
    }

    // for parcelable

    protected GarrorixUser (Parcel in) {
        // Reads must follow exactly the order writeToParcel writes. Adding a field to one side and
        // not the other shifts every later value into the wrong field.
        userId = in.readLong();
        nickName = in.readString();
        avatarUrl = in.readString();
        cityName = in.readString();
        gender = in.readInt();
        coverUrl = in.readString();
        pointValue = in.readLong();
        lastName = in.readString();
        mobilePhone = in.readString();
        password = in.readString();
        email = in.readString();
        mobilePhoneMd5 = in.readString();
        weichatCode = in.readString();
        shareCode = in.readString();
    }

    /**
     * The converters above use this constructor, and Gson uses a no-argument constructor when one
     * exists.
     */
    public GarrorixUser () {
    }

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // The Parcel constructor reads the values back in this order; accountStatus is not
        // written.
        dest.writeLong(userId);
        dest.writeString(nickName);
        dest.writeString(avatarUrl);
        dest.writeString(cityName);
        dest.writeInt(gender);
        dest.writeString(coverUrl);
        dest.writeLong(pointValue);
        dest.writeString(lastName);
        dest.writeString(mobilePhone);
        dest.writeString(password);
        dest.writeString(email);
        dest.writeString(mobilePhoneMd5);
        dest.writeString(weichatCode);
        dest.writeString(shareCode);
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<GarrorixUser> CREATOR = new Creator<GarrorixUser>() {
        @Override
        public GarrorixUser createFromParcel (Parcel in) {
            return new GarrorixUser(in);
        }

        @Override
        public GarrorixUser[] newArray (int size) {
            return new GarrorixUser[size];
        }
    };
}
