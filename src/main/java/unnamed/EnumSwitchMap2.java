/*
 * Fills a table sized to the number of ModeType constants, giving positions 0 through 3 the case
 * numbers 1 through 4; any later positions stay 0.
 */
package unnamed;

// Switch lookup table for ModeType constants
public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$ModeType = new int[ModeType.values().length];

    static {
        try {
            $SwitchMap$unnamed$ModeType[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ModeType[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ModeType[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ModeType[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
