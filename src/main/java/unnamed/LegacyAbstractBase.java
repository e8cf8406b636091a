/*
 * Abstract subclass of LoginNotifier that adds no members of its own.
 */
package unnamed;

public abstract class LegacyAbstractBase extends LoginNotifier {
}
