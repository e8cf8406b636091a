/*
 * Stateless marker class exposed through one shared INSTANCE.
 */
package unnamed;

public final class EmptyMarker {
   public static final EmptyMarker INSTANCE = new EmptyMarker();
}
