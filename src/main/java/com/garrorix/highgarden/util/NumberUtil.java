/*
 * Reads SIM details through TelephonyManager and uses libphonenumber to parse and format numbers.
 * getPhoneNumber passes the SIM serial number to formatNumber. formatNumber parses it against the
 * SIM country from getCountryCode, with "CN" as the default, and returns national format only for
 * valid numbers.
 */
package com.garrorix.highgarden.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class NumberUtil {

    // reads the sim serial number and returns it formatted as a national number, or null
    public static String getPhoneNumber(Context context) {
        String phoneNumber = null;
        String tempPhoneNumber = null;
        try {
            // Any exception here, such as a null manager, leaves the value null.
            TelephonyManager teleManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            tempPhoneNumber = teleManager.getSimSerialNumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or missing value makes the method return null.
        if (!Strings.isEmpty(tempPhoneNumber)) {
            String formatted = formatNumber(tempPhoneNumber, context);
            if (!Strings.isEmpty(formatted)) {
                phoneNumber = formatted;
            }
        }
        return phoneNumber;
    }

    public static String formatNumber(String number, Context context) {
        // libphonenumber expects upper-case region codes, which getCountryCode supplies.
        String countryCode = getCountryCode(context, "CN");
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        String formatNumber = null;
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(number, countryCode);
            // parse can accept numbers that are not valid, so only valid ones are formatted. Parse
            // failures are ignored and give null.
            if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                formatNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            }
        } catch (NumberParseException e) {
        }
        return formatNumber;
    }


    // country code of the sim card, falling back to the given default; upper case
    public static String getCountryCode(Context context, String countryCode) {
        String countryId = null;
        try {
            TelephonyManager teleManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            countryId = teleManager.getSimCountryIso();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, a SIM ISO code "us" gives "US". No SIM code gives the upper-cased default,
        // and a null default then gives null.
        countryCode = !Strings.isEmpty(countryId) ? countryId : countryCode;
        return countryCode != null ? countryCode.toUpperCase() : null;
    }
}
