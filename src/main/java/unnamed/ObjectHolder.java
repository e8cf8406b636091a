/*
 * A mutable box for one value of any type, null until assigned.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;
}
