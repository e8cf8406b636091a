/*
 * Extends ScreenHost so that a host can also supply a PinNavigator.
 */
package unnamed;

public interface PinScreenHost extends ScreenHost {
    PinNavigator getNavigator();
}
