/*
 * Static byte-array helpers for encryption: generateByte trims freshly generated AES key material,
 * encryptByAES and encryptByRSA encrypt with a caller-given key, and subarray, addAll and
 * concat_byte slice and join arrays. Both encrypt methods turn any failure into the shared empty
 * array instead of throwing, so a caller has to check the length to spot an error. concat_byte
 * chains addAll, whose null handling lets a null part simply drop out of the result. subarray
 * clamps its bounds rather than throwing.
 */
package com.garrorix.android.security;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Utils {
    private static final String RSA = "RSA/ECB/PKCS1Padding";
    private static final byte[] EMPTY_BYTE_ARRAY = {};
    /**
     * Key size in bits handed to KeyGenerator.init. 256 gives 32-byte keys, which caps what
     * generateByte can return.
     */
    private static int SIZE = 256;

    private Utils() {
        throw new AssertionError("no instance");
    }


    /**
     * The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws and the empty array
     * comes back. PKCS5 padding rounds the output up to the next multiple of 16: 20 input bytes
     * give 32, and exactly 16 also give 32.
     */
    public static byte[] encryptByAES(byte[] source, byte[] key, byte[] iv) {
        byte[] target = EMPTY_BYTE_ARRAY;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKey secKey = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secKey, new IvParameterSpec(iv));
            target = cipher.doFinal(source);
        } catch (Exception ignored) {
        }
        return target;

    }

    /**
     * publicKey holds Base64 text of an X.509 public key, not raw DER. With PKCS#1 v1.5 padding
     * the source can be at most the modulus size minus 11 bytes: for a 2048-bit key that is 245
     * bytes. Longer input, a bad key or bad Base64 is caught, the stack trace is printed, and the
     * empty array is returned.
     */
    public static byte[] encryptByRSA(byte[] source, byte[] publicKey) {
        byte[] encryptedKey;
        try {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(spec);
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            encryptedKey = cipher.doFinal(source);
        } catch (Exception e) {
            e.printStackTrace();
            encryptedKey = EMPTY_BYTE_ARRAY;
        }
        return encryptedKey;

    }

    /**
     * Each call generates a new 32-byte AES key and keeps its first length bytes. For length 16 it
     * returns bytes 0 to 15. Any length above 32 returns all 32 bytes, and 0 or less returns the
     * empty array.
     */
    public static byte[] generateByte(int length) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(SIZE, new SecureRandom());
        SecretKey secretKey = kgen.generateKey();
        byte[] enCodeFormat = secretKey.getEncoded();
        return subarray(enCodeFormat, 0, length);

    }

    /**
     * Out-of-range bounds are clamped, not rejected. For a 5-byte array with start -2 and end 10,
     * the bounds become 0 and 5 and all 5 bytes are copied.
     */
    static byte[] subarray(final byte[] array, int startIndexInclusive, int endIndexExclusive) {
        if (array == null) {
            return null;
        }
        if (startIndexInclusive < 0) {
            startIndexInclusive = 0;
        }
        if (endIndexExclusive > array.length) {
            endIndexExclusive = array.length;
        }
        final int newSize = endIndexExclusive - startIndexInclusive;
        // An empty or reversed range returns the shared zero-length constant, not a new array.
        if (newSize <= 0) {
            return EMPTY_BYTE_ARRAY;
        }

        final byte[] subarray = new byte[newSize];
        System.arraycopy(array, startIndexInclusive, subarray, 0, newSize);
        return subarray;
    }

    /**
     * Joins the five parts in argument order. Parts of 16, 32, 8, 20 and 0 bytes yield a 76-byte
     * array. A null part is skipped, because addAll returns a copy of the other side.
     */
    public static byte[] concat_byte(byte[] AesKey, byte[] enCodeFormatIn, byte[] time, byte[] sha1, byte[] key) {

        byte[] result = addAll(AesKey, enCodeFormatIn);
        result = addAll(result, time);
        result = addAll(result, sha1);
        result = addAll(result, key);
        return result;
    }

    /**
     * If one side is null the result is a copy of the other side, and if both are null the result
     * is null. Otherwise the result is a new array with array1's bytes followed by array2's.
     */
    public static byte[] addAll(final byte[] array1, final byte... array2) {
        final byte[] joinedArray;
        if (array1 == null) { // return a copy of array2
            return clone(array2);
        } else if (array2 == null) { // return a copy of array1
            return clone(array1);
        }
        joinedArray = new byte[array1.length + array2.length];
        System.arraycopy(array1, 0, joinedArray, 0, array1.length);
        System.arraycopy(array2, 0, joinedArray, array1.length, array2.length);

        return joinedArray;
    }

    public static byte[] clone(final byte[] array) {
        return array == null ? (byte[]) null : array.clone();
    }
}
