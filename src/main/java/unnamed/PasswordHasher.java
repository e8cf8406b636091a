/*
 * Hashes a password by placing the key bytes in front of it, digesting with SHA-512 and returning
 * lowercase hex. Any failure is rethrown unchanged without being declared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

public final class PasswordHasher {

    public static String hashPassword(byte[] key, char[] password) {
        try {
            Intrinsics.checkNotNullParameter(password, "data");
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            int length = password.length + key.length;
            byte[] bytes = new byte[length];
            int n = 0;
            while (n < length) {
                // Indices below key.length copy the key. The rest take one byte per password char.
                bytes[n] = n < key.length ? key[n] : (byte) password[n - key.length];
                ++n;
            }
            Object[] objArray = new Object[1];
            byte[] bArray = digest.digest(bytes);
            // SHA-512 gives 64 bytes, so the format is %0128x. Leading zeros are kept and the
            // result is always 128 characters.
            String format = "%0" + (bArray.length << 1) + "x";
            objArray[0] = new BigInteger(1, bArray);
            return String.format(format, Arrays.copyOf(objArray, 1));
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
