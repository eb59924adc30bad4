/*
 * Builds two lookup tables, indexed by character code up to backslash (92), for writing JSON
 * strings. ESCAPED_CHARS holds the escape text and ESCAPE_FLAGS a marker for each character;
 * entries left null or 0 need no escaping.
 */
package json;

public abstract class JsonEscapes {

    public static final String[] ESCAPED_CHARS;
    public static final byte[] ESCAPE_FLAGS;

    static {
        String[] escapes = new String[93];
        // Control characters are written as \\u escapes
        for (int c = 0; c < 32; c++) {
            escapes[c] = "\\u" + hexDigit(c >> 12) + hexDigit(c >> 8) + hexDigit(c >> 4) + hexDigit(c);
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPED_CHARS = escapes;
        // 1 marks a \\u escape, other entries hold the letter written after the backslash
        byte[] bArr = new byte[93];
        for (int i = 0; i < 32; i++) {
            bArr[i] = 1;
        }
        // Writing after the loop also overwrites the 1 markers at 8, 9, 10, 12 and 13.
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        ESCAPE_FLAGS = bArr;
    }

    public static final char hexDigit(int i) {
        // Only the low four bits are used, which lets callers pass shifted values directly; 10 to
        // 15 become lowercase a to f.
        int digit = i & 0xf;
        return (char) (digit < 10 ? digit + 48 : (digit + 97) - 10);
    }
}
