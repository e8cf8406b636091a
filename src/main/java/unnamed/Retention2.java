/*
 * Three retention levels whose ordinals follow declaration order, with RUNTIME first.
 */
package unnamed;

public enum Retention2 {
    RUNTIME,
    BINARY,
    SOURCE;

    Retention2() {
    }
}
