/*
 * Wraps an int control-type code so that it has value equality and a readable name.
 */
package unnamed;

public final class ControlType {
    public final int value;

    public ControlType(int value) {
        this.value = value;
    }

    /**
     * A plain int comparison, which toString uses to pick each name.
     */
    public static final boolean sameType(int first, int second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof ControlType) {
            int otherValue = ((ControlType) other).value;
            if (this.value == otherValue) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Uses only the value, as equals does, so equal instances always hash alike.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int type = this.value;
        // Codes 0 through 6 map to names in that order, so 4 gives "Tab". Any other value,
        // negatives included, gives "Unknown".
        return sameType(type, 0) ? "Button" : (sameType(type, 1) ? "Checkbox" : (sameType(type, 2) ? "Switch" : (sameType(type, 3) ? "RadioButton" : (sameType(type, 4) ? "Tab" : (sameType(type, 5) ? "Image" : (sameType(type, 6) ? "DropdownList" : "Unknown"))))));
    }
}
