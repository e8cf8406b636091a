/*
 * Compares certificate bytes and serves them through Parcel transactions. Subclasses supply the
 * bytes through getCertBytes, and the constructor keeps only the array hash, which b() and
 * hashCode both return. equals accepts any v72 and rejects it when its b() differs from that hash.
 * Only then does it unwrap the other's g() result through i91.N and compare those bytes with
 * getCertBytes. L answers transaction 1 with the g() wrapper and transaction 2 with the stored
 * hash.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateData extends A62 implements v72 {
    public final int hash;

    public CertificateData(byte[] byteArray) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        // Passes W92.b the check that exactly 25 bytes were given; the array's hash is kept, not
        // the array itself.
        W92.b(byteArray.length == 25);
        this.hash = Arrays.hashCode(byteArray);
    }

    public static byte[] getIso88591Bytes(String str) {
        try {
            // Every Java platform must support ISO-8859-1, so the catch is not expected to run; it
            // becomes an AssertionError instead of a checked exception callers would have to
            // handle.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException exception) {
            throw new AssertionError(exception);
        }
    }

    public abstract byte[] getCertBytes();

    @Override
    public final int b() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj instanceof v72) {
            try {
                // never runs; lets the RemoteException below be caught
                if (false) {
                    throw (RemoteException) null;
                }
                v72 item = (v72) obj;
                if (item.b() != this.hash) {
                    return false;
                }
                YF0 obtainedItem = item.g();
                if (obtainedItem == null) {
                    return false;
                }
                byte[] byteArray = (byte[]) i91.N(obtainedItem);
                return Arrays.equals(getCertBytes(), byteArray);
            } catch (RemoteException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final YF0 g() {
        byte[] certBytes = getCertBytes();
        return new i91(certBytes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean L(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                YF0 item = g();
                // Each reply writes the no-exception header before its payload; any other code
                // returns false and leaves the reply untouched.
                reply.writeNoException();
                Ia2.c(reply, item);
                return true;
            case 2:
                reply.writeNoException();
                reply.writeInt(this.hash);
                return true;
            default:
                return false;
        }
    }
}
