/*
 * Interface joining yO0 and Oy0 without adding members of its own.
 */
package unnamed;

public interface PinEntryActions extends yO0, Oy0 {
}
