/*
 * Thin wrappers over ValueUtils for form input.
 */
package com.garrorix.highgarden.util;

/**
 * Checks of what the user typed; the rules are ValueUtils'.
 */
public final class InputUtils {

    private InputUtils() {
    }

    /**
     * Exactly 11 digits.
     */
    public static boolean isPhone(String input) {
        return ValueUtils.isValidPhone(input);
    }

    public static boolean isEmail(String input) {
        // A null input is rejected here before ValueUtils is called, so it gives false.
        return input != null && ValueUtils.isValidEmail(input);
    }

    public static long parseLong(String input, long defaultValue) {
        return ValueUtils.parseLongOrDefault(input, defaultValue);
    }
}
