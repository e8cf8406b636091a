/*
 * Three choices: every item, only non-synthesized items, or none.
 */
package unnamed;

public enum SynthesisPolicy {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE;
}
