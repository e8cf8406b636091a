/*
 * Maps each ArithmeticOperation, by its ordinal, to a fixed case number from 1 to 10, so a switch
 * can branch on a stable int whatever order the enum declares its constants in. The table is
 * filled once when the class initializes.
 */
package unnamed;

public abstract class OperatorSwitchMap {
    /**
     * Sized to the enum's value count, so any constant not listed below keeps the value 0 and
     * matches no case.
     */
    public static final int[] $SwitchMap$unnamed$ArithmeticOperation = new int[ArithmeticOperation.values().length];

    static {
        try {
            // Each entry sits in its own try: if a constant is missing at run time,
            // NoSuchFieldError is swallowed and only that slot stays 0. E.g. if ADD has ordinal 0,
            // slot 0 becomes 1.
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.DIVIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.MODULUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.MULTIPLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.NEGATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.POST_DECREMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.POST_INCREMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.PRE_DECREMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.PRE_INCREMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.SUBTRACT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
