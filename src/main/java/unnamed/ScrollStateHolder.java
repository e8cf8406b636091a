/*
 * Extends BaseStateHolder with one mutable Lifecycle field, which is null until assigned.
 */
package unnamed;

public final class ScrollStateHolder extends BaseStateHolder {
    public Lifecycle state;
}
