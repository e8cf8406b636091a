/*
 * Joins java.util.Collection with GH0 and UN0 without adding members.
 */
package unnamed;

import java.util.Collection;

public interface ReadOnlyCollection extends GH0, Collection, UN0 {
}
