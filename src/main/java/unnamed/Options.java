/*
 * Holds option values keyed by Option and turns them into cache-key bytes. updateDiskCacheKey
 * feeds each key and value through the option's coder into a digest, in the map's index order.
 * equals, hashCode and toString all depend on the value map alone.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements CachedValue {
    public final HashCachingMap values = new HashCachingMap(0);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int n = 0;
        while (n < this.values.size) {
            Option option = (Option) this.values.keyAt(n);
            Object v = this.values.valueAt(n);
            OptionCoder optionCoder = option.coder;
            // The key's bytes are encoded with CachedValue.CHARSET once and kept on the Option for
            // later digests.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CachedValue.CHARSET);
            }
            optionCoder.update(option.keyBytes, v, messageDigest);
            ++n;
        }
    }

    public final Object getOptionValue(Option option) {
        IndexedMap values = this.values;
        // containsKey is checked instead of testing get for null, so a value stored as null is
        // returned instead of the default.
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = object instanceof Options;
        boolean bl2 = false;
        if (bl) {
            object = (Options) object;
            bl2 = this.values.equals(((Options) object).values);
        }
        return bl2;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Options{values=");
        stringBuilder.append(this.values);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
