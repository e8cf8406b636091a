/*
 * An abstract AbstractSettingsState subclass that declares nothing of its own.
 */
package unnamed;

public abstract class BaseCommand extends AbstractSettingsState {
}
