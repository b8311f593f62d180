/*
 * Passes bytes to a routine in the native "encrypt" library, loaded once at class initialization,
 * and returns its output Base64-encoded with default flags.
 */
package com.garrorix.android.security;

import android.util.Base64;

public class Encrypts {

    static {
        System.loadLibrary("encrypt");
    }

    private Encrypts() {
        throw new AssertionError("no instance");
    }

    public static byte[] encrypt(byte[] input) {
        return Base64.encode(encryptNative(input), Base64.DEFAULT);
    }

    static native byte[] encryptNative(byte[] input);

}
