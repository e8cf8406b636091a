/*
 * Mutable box for one Cursor reference, set and read directly by callers.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
