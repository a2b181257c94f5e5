package app.report;

import java.io.File;

public class ByteUtil {

    /** Characters a file name may not hold. */
    public static final String INVALID_CHARS = "\\/:*?\"<>|";

    /** XORs buf in place with the key's bytes repeated; nothing when the key is empty. */
    public static void xor(byte[] buf, byte[] key) {
        if (key.length == 0) return;
        for (int i = 0; i < buf.length; i++) {
            // The key repeats: with a 3-byte key, buf[4] is XORed with key[1].
            buf[i] ^= key[i % key.length];
        }
    }

    public static boolean isBlank(String s) {
        // Null and whitespace-only text both count as blank.
        return s == null || s.trim().length() == 0;
    }

    public static String replace(String s, String from, String to) {
        return s.replace(from, to);
    }

    /** Drops every character of invalid from s. */
    public static String sanitize(String s, String invalid) {
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            // A character is kept unless invalid holds it. For example, "a:b?c" with INVALID_CHARS
            // gives "abc".
            if (invalid.indexOf(s.charAt(i)) < 0) out.append(s.charAt(i));
        }
        return out.toString();
    }

    /** A path from the host: cut at a NUL, trimmed, with this system's separators and no trailing one. */
    public static String toPath(String s) {
        // Anything after the first NUL is dropped before trimming.
        int nul = s.indexOf('\0');
        if (nul >= 0) s = s.substring(0, nul);
        s = s.trim().replace('\\', File.separatorChar).replace('/', File.separatorChar);
        while (s.length() > 1 && s.endsWith(File.separator)) s = s.substring(0, s.length() - 1);
        return s;
    }
}
