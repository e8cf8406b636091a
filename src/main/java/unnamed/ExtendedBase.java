/*
 * Abstract subclass of Sh2 that adds no members of its own.
 */
package unnamed;

public abstract class ExtendedBase extends Sh2 {}
