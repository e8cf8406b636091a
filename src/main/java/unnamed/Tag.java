/*
 * Declares a member-less marker annotation, kept in class files by default.
 */
package unnamed;

public @interface Tag {
}
