/*
 * RecyclerView adapter that lists notifications from a private copy of the given list and marks
 * one row as selected. Each bind sets the name and a fixed icon. It colors the row at
 * selectedPosition grey_800 and every other row accent_blue, and it attaches new click listeners
 * for the row and its overflow icon. The selected holder is remembered so its color can be reset
 * when another row binds as selected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public NotificationViewHolder selected;
    /**
     * As an int field this starts at 0, so the first row is drawn as selected until something else
     * sets the position.
     */
    public int selectedPosition;
    public final NotificationListFragment host;
    public final LayoutInflater inflater;
    public final ArrayList items;

    public NotificationAdapter(NotificationListFragment host, FragmentActivity activity, List notificationList) {
        Intrinsics.checkNotNullParameter(notificationList, "notificationList");
        this.host = host;
        this.inflater = LayoutInflater.from(activity);
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList((Collection) notificationList);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        NotificationItem notification = (NotificationItem) obj;
        TextView textView = notificationViewHolder.nameText;
        textView.setText(notification.getName());
        notificationViewHolder.itemImage.setBackgroundResource(R.drawable.ic_notification_dashboard);
        if (position == selectedPosition) {
            // The holder that was last drawn as selected is set back to accent_blue first, since
            // recycled holders would otherwise keep the grey color.
            NotificationViewHolder previousHolder = selected;
            if (previousHolder != null) {
                TextView previousNameText = previousHolder.nameText;
                if (previousNameText != null) {
                    previousNameText.setTextColor(host.getResources().getColor(R.color.accent_blue, host.requireContext().getTheme()));
                }
            }
            textView.setTextColor(host.getResources().getColor(R.color.grey_800, host.requireContext().getTheme()));
            // selected now points at the holder currently showing selectedPosition, so the next
            // selected bind can reset it.
            selected = notificationViewHolder;
        } else {
            textView.setTextColor(host.getResources().getColor(R.color.accent_blue, host.requireContext().getTheme()));
        }
        // Listeners are rebuilt on every bind, so they always refer to the notification now shown
        // by this recycled holder.
        notificationViewHolder.simpleLayout.setOnClickListener(new NotificationSelectListener(notificationViewHolder, host, this, notification));
        notificationViewHolder.overflowImage.setOnClickListener(new ActionClickListener2(host, this, notification, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.item_simple_notification, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new NotificationViewHolder(view);
    }
}
