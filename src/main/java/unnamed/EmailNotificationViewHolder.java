/*
 * RecyclerView row holder that looks up the email input and the delete text once, when the row is
 * created, so rebinding reuses them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.R;

public final class EmailNotificationViewHolder extends RecyclerView.ViewHolder {
    public final EditText emailField;
    public final TextView deleteText;

    public EmailNotificationViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the row layout lacks the id, and that null is kept in the
        // field.
        emailField = itemView.findViewById(R.id.email_notification_et);
        deleteText = itemView.findViewById(R.id.delete_txt);
    }
}
