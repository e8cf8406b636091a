package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Text helpers: the hex digests that name cached responses and snapshot files, and the empty and
 * blank checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The SHA-256 digest of the text as lower-case hex (64 characters of 0-9 and a-f).
     */
    public static String digest(String text) throws NoSuchAlgorithmException {
        byte[] bytes = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            hex[i * 2] = CacheKeysHex.DIGITS[(bytes[i] >> 4) & 0xf];
            hex[i * 2 + 1] = CacheKeysHex.DIGITS[bytes[i] & 0xf];
        }
        return new String(hex);
    }

    /**
     * The digest of the text (the same as digest).
     */
    public static String hash(String text) throws NoSuchAlgorithmException {
        return digest(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlankString(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static final class CacheKeysHex {
        static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }
}
