/*
 * Immutable key for a camera option, made of a non-null id, a non-null value class and an optional
 * CaptureRequest key, with value equality over all three. The constructor rejects a null id or
 * value class with NullPointerException. That lets equals, hashCode and toString call methods on
 * them without checks; only the token may be null.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption {
    public final String id;
    public final Class valueClass;
    public final CaptureRequest.Key token;

    public CameraOption(String id, Class valueClass, CaptureRequest.Key token) {
        super();
        if (id == null) {
            throw new java.lang.NullPointerException("Null id");
        } else {
            this.id = id;
            if (valueClass == null) {
                throw new java.lang.NullPointerException("Null valueClass");
            } else {
                this.valueClass = valueClass;
                this.token = token;
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof CameraOption) {
                CameraOption that = (CameraOption)other;
                // Equal when id and value class match and the tokens are either both null or
                // equal.
                if (this.id.equals(that.id) && this.valueClass.equals(that.valueClass)) {
                    CaptureRequest.Key ownToken = this.token;
                    CaptureRequest.Key otherToken = that.token;
                    if (ownToken == null) {
                        if (otherToken == null) {
                            return true;
                        }
                    } else if (ownToken.equals(otherToken)) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode();
        int valueClassHash = this.valueClass.hashCode();
        CaptureRequest.Key ownToken = this.token;
        // Folds each hash in by xor and multiplication by 1000003, in the order id, value class,
        // token. A null token contributes 0, which keeps the hash consistent with equals.
        return (((idHash ^ 1000003) * 1000003 ^ valueClassHash) * 1000003) ^ (ownToken == null ? 0 : ownToken.hashCode());
    }

    @Override
    public final String toString() {
        String idText = id.toString();
        String valueClassText = valueClass.toString();
        // String.valueOf prints a null token as "null" instead of throwing.
        String tokenText = String.valueOf(token);
        // Presizes the builder from the three texts plus a fixed allowance for the labels.
        java.lang.StringBuilder builder = new java.lang.StringBuilder(idText.length() + 52 + valueClassText.length() + tokenText.length());
        builder.append("Option{id=");
        builder.append(idText);
        builder.append(", valueClass=");
        builder.append(valueClassText);
        builder.append(", token=");
        builder.append(tokenText);
        builder.append("}");
        return builder.toString();
    }
}
