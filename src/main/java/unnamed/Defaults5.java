/*
 * Holds a singleton and two static default values that are created once when the class loads.
 */
package unnamed;

public final class Defaults5 {
    public static final Defaults5 INSTANCE = new Defaults5();
    public static final TransitionSpec DefaultShape = SpecFactory.create(7, null);
    public static final ContentDefaults DefaultContent = new ContentDefaults();
}
