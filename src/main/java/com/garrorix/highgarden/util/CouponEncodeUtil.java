package com.garrorix.highgarden.util;

public class CouponEncodeUtil {
    /**
     * The alphabet has 31 characters, so encodeBase62 emits base-31 digits.
     */
    private static final int alphabetLength = "23456789abcdefhijkmnpqrstuvwxyz".length();

    private static final char[] alphabet = "23456789abcdefhijkmnpqrstuvwxyz".toCharArray();

    /**
     * Maps a character to its index in the alphabet, -1 for characters not in it.
     */
    private static final int[] charToValue = new int[123];

    static {
        // Set all to -1
        for (int i = 0; i < 122; ++i) {
            charToValue[i] = -1;
        }

        for (int i = 0; i < alphabetLength; ++i) {
            charToValue[alphabet[i]] = i;
        }
    }

    /**
     * Encodes a number with the alphabet above, upper-cased.
     *
     * @param  number The unique ID.
     * @return the encoded value corresponding to number.
     */
    public static String encodeBase62(long number) {
        if (number < 0L) {
            throw new IllegalArgumentException("Number(Base62) must be positive: " + number);
        }

        if (number == 0L) {
            // Zero returns "0", a character outside the alphabet.
            return "0";
        }

        StringBuilder builder = new StringBuilder();
        while (number != 0L) {
            // Worked example: 31 gives digit 0 ('2') then 1 ('3'), which reverses to "32".
            builder.append(alphabet[(int) (number % alphabetLength)]);
            number /= alphabetLength;
        }
        // Digits are collected least significant first, hence the reverse.
        return builder.reverse().toString().toUpperCase();
    }
}
