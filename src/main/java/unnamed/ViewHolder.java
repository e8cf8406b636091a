/*
 * Plain mutable holder for one TextView and one ImageView reference.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    public TextView textView;
    public ImageView iconView;
}
