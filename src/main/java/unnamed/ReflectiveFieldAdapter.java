/*
 * Field adapter whose setValue always calls the base setter. In mode 1 it then also passes the
 * flattened values to updateValue.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldAdapter extends ReflectiveFieldBase {
    /**
     * Only 1 changes behaviour; every other value acts as the default.
     */
    public final int mode;

    public ReflectiveFieldAdapter(Field field, boolean readable, boolean writable, int mode) {
        super(field, readable, writable);
        this.mode = mode;
    }

    @Override
    public void setValue(Object[] values) {
        switch (this.mode) {
            case 1:
                super.setValue(values);
                updateValue(ArrayUtils.flatten(values));
                return;
            default:
                super.setValue(values);
                return;
        }
    }
}
