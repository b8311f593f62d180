/*
 * Stores redeemed product ids with their redemption times under one cache key and answers whether
 * a product was redeemed within the last three days. saveVerificationCode reads the stored set,
 * adds an entry and writes the whole set back. hasValidVerificationCode reads it through
 * loadVerificationCodes and scans it.
 */
package com.garrorix.highgarden.ui.ibeacon;

import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.lib.api.model.VerificationCode;
import com.garrorix.highgarden.util.GarrorixCollections;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class VerificationCodeHelper {
    private static final String CODE_KEY = "verification_code_key";

    /**
     * 保存验证码
     */
    @SuppressWarnings("unchecked")
    public static void saveVerificationCode(CacheManager cacheManager, Long productId){
        // The TypeToken captures the generic type Set<VerificationCode>, which both the get and
        // the put below receive.
        Type type = new TypeToken<Set<VerificationCode>>(){}.getType();
        // 获取老的数据
        Set<VerificationCode> verificationCodeList= cacheManager.get(CODE_KEY, type);
        // An absent or empty set is replaced by a new HashSet, so the first save starts a fresh
        // set.
        if(GarrorixCollections.isNullOrEmpty(verificationCodeList)) {
            verificationCodeList = new HashSet<>();
        }
        verificationCodeList.add(new VerificationCode(productId, System.currentTimeMillis()));
        cacheManager.put(CODE_KEY, verificationCodeList, type);
    }

    /**
     * 获得所有验证码
     */
    @SuppressWarnings("unchecked")
    public static Set<VerificationCode> loadVerificationCodes(CacheManager cacheManager){
        Type type = new TypeToken<Set<VerificationCode>>(){}.getType();
        return cacheManager.get(CODE_KEY, type);
    }

    /**
     * 判断是否是合法的验证码（三天内有效）
     */
    public static boolean hasValidVerificationCode(CacheManager cacheManager,long productId) {
        Set<VerificationCode> codes = loadVerificationCodes(cacheManager);
        if(!GarrorixCollections.isNullOrEmpty(codes)) {
            long nowTime = System.currentTimeMillis();
            for (VerificationCode code: codes) {
                Timber.a("isHadOrderId-=-----------%d======%d",nowTime, code.getTime());
                // The comparison is strict: a code saved at time T counts until T + 259,200,000 ms
                // (72 hours) and is rejected at exactly that instant. The first matching entry
                // returns true.
                if (code.getProductId() == productId && (code.getTime() + 259200000L > nowTime)) {
                    return true;
                }
            }
        }
        return false;
    }
}
