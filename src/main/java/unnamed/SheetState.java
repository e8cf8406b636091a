/*
 * Labelled state values with two shared constants, FLAT and HALF_OPENED.
 */
package unnamed;

public final class SheetState {

    public static final SheetState FLAT = new SheetState("FLAT");
    public static final SheetState HALF_OPENED = new SheetState("HALF_OPENED");
    // 0: instance with a label, 1: instance without one
    public final int kind;
    /**
     * Set only by the labelled constructor and mutable; toString returns it for kind 0.
     */
    public String label;

    public SheetState(String label) {
        kind = 0;
        this.label = label;
    }

    public SheetState() {
        kind = 1;
    }

    /**
     * Instances from the no-argument constructor fall back to Object's identity-based toString.
     */
    @Override
    public String toString() {
        switch (kind) {
        case 0:
            return this.label;
        default:
            return super.toString();
        }
    }
}
