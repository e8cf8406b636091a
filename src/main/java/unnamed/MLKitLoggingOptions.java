/*
 * Value object pairing a library name with an event type number; equals, hashCode and toString are
 * built from both. A third flag is fixed at true and appears only as a constant in hashCode and
 * toString, so it never affects equality.
 */
package unnamed;

public final class MLKitLoggingOptions {
    public final String libraryName;
    public final int firelogEventType;

    public MLKitLoggingOptions(String libraryName, int firelogEventType) {
        this.libraryName = libraryName;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MLKitLoggingOptions)) {
            return false;
        }
        MLKitLoggingOptions mLKitLoggingOptions = (MLKitLoggingOptions) obj;
        // libraryName must not be null, since equals and hashCode call methods on it and the
        // constructor does not check it.
        return this.libraryName.equals(mLKitLoggingOptions.libraryName) && this.firelogEventType == mLKitLoggingOptions.firelogEventType;
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash of the always-true enableFirelog flag
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        return LabelBuilder.appendLabel(new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName).append(", enableFirelog=true, firelogEventType="), this.firelogEventType, "}");
    }
}
