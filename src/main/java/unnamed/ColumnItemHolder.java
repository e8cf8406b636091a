package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a column selector row: the column's type icon, its name and the expand/collapse
 * icon of a group.
 */
public final class ColumnItemHolder {
    public ImageView icon;
    public TextView name;
    public ImageView stateIcon;
}
