/*
 * Field adapter whose c, in mode 1, replaces the inherited handling with two steps of its own; any
 * other mode keeps the behaviour from AS.
 */
package unnamed;

import java.lang.reflect.Field;

public final class RecordFieldAdapter extends AS {
    public final int mode;

    public RecordFieldAdapter(Field field, boolean isGetter, int flag) {
        super(field, isGetter);
        this.mode = flag;
    }

    @Override
    public void c(Object[] args) {
        switch (this.mode) {
            case 1:
                // gr2.b receives this adapter and the arguments first, then the result of sp.u on
                // the same arguments is passed to d.
                gr2.b(this, args);
                d(sp.u(args));
                return;
            default:
                super.c(args);
                return;
        }
    }
}
