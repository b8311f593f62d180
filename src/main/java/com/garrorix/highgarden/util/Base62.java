/*
 * Turns a non-negative long into uppercase digits from a 31-character alphabet, most significant
 * digit first; zero gives "0".
 */
package com.garrorix.highgarden.util;

public class Base62 {

    private static final String base62 = "23456789abcdefhijkmnpqrstuvwxyz";
    private static final int alphabetSize = base62.length();
    private static final char[] alphabet = base62.toCharArray();
    private static final int[] reverseLookup;

    static {
        // Sized 123 so any char up to 'z' can index it. Each alphabet char maps to its position
        // and every other index holds -1.
        reverseLookup = new int['{'];
        for (int i = 0; i < 122; i++) {
            reverseLookup[i] = -1;
        }
        for (int i = 0; i < alphabetSize; i++) {
            reverseLookup[alphabet[i]] = i;
        }
    }

    public static String encode(long num) {
        if (num < 0L) {
            throw new IllegalArgumentException("Number(Base62) must be positive: " + num);
        }
        if (num == 0L) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();

        // Digits come out least significant first and are reversed at the end. For example, 31
        // gives alphabet[0] = '2', then 1 gives '3', and "23" reversed is "32".
        for (long value = num; value != 0L; value /= alphabetSize) {
            sb.append(alphabet[(int) (value % alphabetSize)]);
        }
        return sb.reverse().toString().toUpperCase();
    }

}
