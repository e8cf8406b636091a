/*
 * Abstract subclass of AbstractSettingsState that adds no members of its own.
 */
package unnamed;

public abstract class BaseSettingsState extends AbstractSettingsState {
}
