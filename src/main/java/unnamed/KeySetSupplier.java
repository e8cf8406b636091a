/*
 * Builds a key collection on demand from one side of a map pair. Kind 0 combines the first map's
 * keys with the key source's first keys; any other kind uses the second map with the second keys.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class KeySetSupplier extends LambdaBase implements Function0 {
    public final int kind;
    public final MapPair mapSource;
    public final KeySource keySource;

    public KeySetSupplier(MapPair mapSource, KeySource keySource, int kind) {
        super(0);
        this.kind = kind;
        this.mapSource = mapSource;
        this.keySource = keySource;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SetAndPathUtils.plusCollection(this.mapSource.first.keySet(), (Iterable) this.keySource.firstKeys());
            default:
                return SetAndPathUtils.plusCollection(this.mapSource.second.keySet(), (Iterable) this.keySource.secondKeys());
        }
    }
}
