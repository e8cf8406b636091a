/*
 * Holds one shared DefaultHolder, created when the class first loads.
 */
package unnamed;

public abstract class Defaults3 {
    public static final DefaultHolder instance = new DefaultHolder();
}
