/*
 * Immutable holder that pairs a Ux2 with a yq0, both fixed at construction.
 */
package unnamed;

public final class CapturedPair {
    public final Ux2 first;
    public final yq0 second;

    public CapturedPair(Ux2 first, yq0 second) {
        this.first = first;
        this.second = second;
    }
}
