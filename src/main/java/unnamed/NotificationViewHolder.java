/*
 * Holds the views of one notification list row for a RecyclerView adapter, finding each view by id
 * once, when the holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
   public final TextView nameText;
   public final RelativeLayout simpleLayout;
   public final ImageView itemImage;
   public final ImageView overflowImage;

   public NotificationViewHolder(View view) {
      super(view);
      // findViewById returns null when the row layout lacks the id, and the matching field then
      // stays null.
      this.nameText = view.findViewById(R.id.notification_item_name_txt);
      this.simpleLayout = view.findViewById(R.id.layout_simple_notification);
      this.itemImage = view.findViewById(R.id.img_item_notification);
      this.overflowImage = view.findViewById(R.id.img_overflow);
   }
}
