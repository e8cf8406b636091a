/*
 * Annotation with no members and no @Retention, so CLASS retention applies.
 */
package unnamed;

public @interface OptInMarker {
}
