/*
 * Stores each social platform's bound flag, uid and token in SharedPreferences through typed
 * wrappers, one per key. saveBinding dispatches to the per-platform setters. Sina's bound state
 * combines two flags, so setSinaBoundFlag and saveBinding reset sinaIsGarrorix while saveSina
 * leaves it alone. Weixin also keeps an open id, written by its setter and saveWeixin, and a code
 * written only by its setter.
 */
package com.garrorix.highgarden.core.sns;

import android.content.SharedPreferences;

import com.garrorix.android.base.storage.prefs.BooleanPreference;
import com.garrorix.android.base.storage.prefs.StringPreference;

public class SnsPreferences {

    private StringPreference sinaToken;
    private StringPreference sinaUid;
    private BooleanPreference sinaBound;
    /**
     * Read with a default of false; this class only ever writes false to it.
     */
    private BooleanPreference sinaIsGarrorix;

    private StringPreference qqToken;
    private StringPreference qqUid;
    private BooleanPreference qqBound;

    private StringPreference weixinUid;
    private StringPreference weixinToken;
    private StringPreference weixinCode;
    private BooleanPreference weixinBound;

    private StringPreference weixinOpenid;

    /**
     * The key strings name the stored values, so changing one loses whatever earlier launches
     * saved under the old key.
     */
    public SnsPreferences(SharedPreferences preferences) {

        sinaBound = new BooleanPreference(preferences, "pref_key_is_had_sina", false);
        qqBound = new BooleanPreference(preferences, "pref_key_is_had_qq", false);
        weixinBound = new BooleanPreference(preferences, "pref_key_is_had_weixin", false);
        sinaIsGarrorix = new BooleanPreference(preferences, "prfe_key_sina_isricebook", false);

        sinaUid = new StringPreference(preferences, "pref_key_sina_uid");
        sinaToken = new StringPreference(preferences, "pref_key_sina_token");

        qqUid = new StringPreference(preferences, "pref_key_qq_uid");
        qqToken = new StringPreference(preferences, "pref_key_qq_token");

        weixinUid = new StringPreference(preferences, "pref_key_weixin_uid");
        weixinOpenid = new StringPreference(preferences, "pref_key_weixin_openid");
        weixinToken = new StringPreference(preferences, "pref_key_weixin_token");
        weixinCode = new StringPreference(preferences, "pref_key_weixin_code");
    }

    /**
     * Any other platform value, including null, is ignored. On the Weixin path the open id and
     * code are left untouched.
     */
    public void saveBinding(SnsPlatform platform, boolean bound, String uid, String token) {
        if (platform == SnsPlatform.SINA) {
            // The Sina path goes through setSinaBoundFlag, so it also clears sinaIsGarrorix.
            setSinaBoundFlag(bound);
            setSinaUid(uid);
            setSinaToken(token);
        } else if (platform == SnsPlatform.QQ) {
            setQqBound(bound);
            setQqUid(uid);
            setQqToken(token);
        } else if (platform == SnsPlatform.WEIXIN) {
            setWeixinBound(bound);
            setWeixinUid(uid);
            setWeixinToken(token);
        }
    }

    public boolean isSinaBound() {
        // Bound requires the flag to be set and sinaIsGarrorix to be unset.
        return sinaBound.get() && !sinaIsGarrorix.get();
    }

    public boolean isWeixinBound() {
        // Unlike Sina, no second flag takes part here.
        return weixinBound.get();
    }

    /**
     * Also clears sinaIsGarrorix, so after set(true) isSinaBound returns true.
     */
    public void setSinaBoundFlag(boolean bound) {
        // Example: with sinaIsGarrorix true, set(true) here makes isSinaBound go from false to
        // true, while set(false) leaves it false either way.
        sinaBound.set(bound);
        sinaIsGarrorix.set(false);
    }

    public void setQqBound(boolean value) {
        qqBound.set(value);
    }

    public void setWeixinBound(boolean value) {
        weixinBound.set(value);
    }

    public String getSinaUid() {
        return sinaUid.get();
    }

    public void setSinaUid(String sinaUidString) {
        sinaUid.set(sinaUidString);
    }

    public void setQqUid(String qqUidString) {
        qqUid.set(qqUidString);
    }

    public String getWeixinOpenid() {
        return weixinOpenid.get();
    }

    public void setWeixinOpenid(String openid) {
        weixinOpenid.set(openid);
    }

    public String getWeixinUid() {
        return weixinUid.get();
    }

    public void setWeixinUid(String weixinUidString) {
        weixinUid.set(weixinUidString);
    }

    public String getWeixinCode() {
        return weixinCode.get();
    }

    public void setWeixinCode(String weixinCode) {
        this.weixinCode.set(weixinCode);
    }

    public String getSinaToken() {
        return sinaToken.get();
    }

    public void setSinaToken(String value) {
        sinaToken.set(value);
    }

    public void setQqToken(String value) {
        qqToken.set(value);
    }

    public String getWeixinToken() {
        return weixinToken.get();
    }

    public void setWeixinToken(String value) {
        weixinToken.set(value);
    }

    /**
     * Unlike saveBinding, this leaves sinaIsGarrorix unchanged, so isSinaBound can still return
     * false afterwards.
     */
    public void saveSina(String uid, String value) {
        sinaBound.set(true);
        sinaToken.set(value);
        sinaUid.set(uid);
    }

    public void saveWeixin(String uid, String openId, String value) {
        // Writes every Weixin value except the code, and sets bound to true whatever was stored
        // before.
        weixinBound.set(true);
        weixinToken.set(value);
        weixinUid.set(uid);
        weixinOpenid.set(openId);
    }

}
