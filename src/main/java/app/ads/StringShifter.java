/*
 * Reversible character shift keyed on text length: encodeString adds the length to each char and
 * decodeString subtracts it.
 */
package app.ads;

public final class StringShifter {
    // Shifts every character down by the length of the text.
    public static final String decodeString(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Neither shift changes the length, so decode undoes encode: "AB" (length 2) encodes
            // to "CD" and decodes back. The char cast wraps modulo 65536, so values that overflow
            // still round-trip.
            sb.append((char) (text.charAt(i) - text.length()));
        }
        String result = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "temp.toString()");
        return result;
    }

    // Shifts every character up by the length of the text.
    public static final String encodeString(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append((char) (text.charAt(i) + text.length()));
        }
        String result = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "temp.toString()");
        return result;
    }
}
