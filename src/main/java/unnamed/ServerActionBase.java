/*
 * Adds nothing to ParentBase; it only declares an abstract subtype.
 */
package unnamed;

public abstract class ServerActionBase extends ParentBase {}
