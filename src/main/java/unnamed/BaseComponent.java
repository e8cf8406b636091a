/*
 * Declares an abstract class that adds nothing to AbstractBase.
 */
package unnamed;

public abstract class BaseComponent extends AbstractBase {}
