/*
 * View holder subclass carrying one extra public TextView field.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends ViewHolder {

   public TextView textView2;

}
