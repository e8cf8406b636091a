/*
 * Lists three class-id conversion choices, each carrying a fixed integer code from 0 to 2 that
 * getCode returns.
 */
package unnamed;

public enum ClassIdConversion implements NumberedEnum {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);

    public final int code;

    ClassIdConversion(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
