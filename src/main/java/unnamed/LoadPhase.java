/*
 * Three load phases; ordinals 0, 1 and 2 follow declaration order.
 */
package unnamed;

public enum LoadPhase {
    Initial, Main, Final
}
