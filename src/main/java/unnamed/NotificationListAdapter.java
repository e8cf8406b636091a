/*
 * Drives three kinds of RecyclerView list from one adapter, with the kind fixed once at
 * construction. Kind 0 shows dashboard notification rows with a delete action, kind 1 shows
 * editable email rows, and any other value shows the dashlet actions of a
 * DashletActionsBottomSheet. onCreateViewHolder and onBindViewHolder switch on the same kind, so
 * each bind branch casts to the holder type its matching create branch built. data holds that
 * kind's items.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class NotificationListAdapter extends RecyclerView.Adapter {

    public final int kind;
    public final ArrayList data;
    /**
     * Holds the Function0 from the first constructor, or the DashletActionsBottomSheet for kind 2.
     * The dashlet branches cast it to the sheet.
     */
    public final Object owner;
    public final LayoutInflater inflater;

    public NotificationListAdapter(FragmentActivity fragmentActivity, ArrayList data, Function0 onItemClick, int n) {
        super();
        this.kind = n;
        // Both branches store the callback the same way. An n other than 0 or 1 routes binding to
        // the dashlet branch, where a Function0 owner cannot be cast to the sheet.
        switch (n) {
            case 1: {
                this.owner = onItemClick;
                break;
            }
            default: {
                this.owner = onItemClick;
            }
        }
        this.inflater = LayoutInflater.from(fragmentActivity);
        this.data = data;
    }

    /**
     * Always builds the dashlet-action kind, with the sheet as owner and the inflater taken from
     * the given context.
     */
    public NotificationListAdapter(DashletActionsBottomSheet dashletActionsBottomSheet, Context context, ArrayList data) {
        super();
        this.kind = 2;
        this.owner = dashletActionsBottomSheet;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        // Every kind counts its rows the same way, as the size of data.
        switch (this.kind) {
            case 0: {
                return this.data.size();
            }
            case 1: {
                return this.data.size();
            }
        }
        return this.data.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                // Each bind sets a new delete listener, which replaces the one a recycled holder
                // carried for its previous item.
                CollectionViewHolder viewHolder = (CollectionViewHolder) holder;
                NotificationDashboardItem notification = (NotificationDashboardItem) this.data.get(position);
                String title = notification.dashboardName;
                viewHolder.dashboardText.setText(title);
                String message = notification.collectionName;
                viewHolder.collectionNameText.setText(message);
                ActionClickListener listener = new ActionClickListener(3, this, viewHolder);
                viewHolder.deleteText.setOnClickListener(listener);
                return;
            }
            case 1: {
                EmailNotificationViewHolder viewHolder = (EmailNotificationViewHolder) holder;
                EmailEntity entry = (EmailEntity) this.data.get(position);
                // An empty email clears whatever text the view already shows.
                int length = entry.getAddress().length();
                TextView emailView = viewHolder.emailField;
                Object previousWatcher = emailView.getTag();
                // The instanceof test also skips the null tag of a newly created holder.
                if (previousWatcher instanceof FieldTextWatcher) {
                    emailView.removeTextChangedListener((FieldTextWatcher) previousWatcher);
                }
                // The text is set after the old watcher is removed and before the new one is
                // added. Neither the previous item nor this entry sees the rebinding as a text
                // change.
                emailView.setText(entry.getAddress());
                ActionClickListener listener = new ActionClickListener(6, viewHolder, this);
                viewHolder.deleteText.setOnClickListener(listener);
                // addTextChangedListener adds rather than replaces, so the watcher from the earlier
                // bind of this holder is kept in the tag and removed above.
                FieldTextWatcher watcher = new FieldTextWatcher(entry, 4);
                emailView.addTextChangedListener(watcher);
                emailView.setTag(watcher);
                return;
            }
            default: {
                DashletActionViewHolder viewHolder = (DashletActionViewHolder) holder;
                ArrayList data = this.data;
                DashboardItem action = (DashboardItem) data.get(position);
                DashletActionsBottomSheet sheet = (DashletActionsBottomSheet) this.owner;
                String label = action.getLabel();
                // A null label skips this check and reaches setText as null. Matching ignores case
                // using the default locale, so for example "Email Notification" is shown as the
                // add_notification string.
                if (label != null) {
                    Locale locale = Locale.getDefault();
                    String lowerLabel = label.toLowerCase(locale);
                    if (StringsKt.contains(lowerLabel, "notification", false)) {
                        label = sheet.getString(R.string.add_notification);
                    }
                }
                // The icon depends on the item type and on the whole data list, not on this row
                // alone.
                int iconRes = ActionIcons.iconFor(action.getItemType(), data);
                ImageView iconView = viewHolder.iconView;
                iconView.setImageResource(iconRes);
                // 0 is View.VISIBLE.
                iconView.setVisibility(0);
                viewHolder.labelView.setText(label);
                DashletActionClickListener listener = new DashletActionClickListener(sheet, viewHolder, action, 1);
                View rowView = viewHolder.rowView;
                rowView.setOnClickListener(listener);
                // the last row has no divider
                if (position == data.size() - 1) {
                    // 8 is View.GONE. Other rows set the divider visible again.
                    viewHolder.dividerView.setVisibility(8);
                } else {
                    // Makes the divider visible again on a holder that last showed the final row.
                    viewHolder.dividerView.setVisibility(0);
                }
                // Phone rows get the off-white background, read from the activity's resources and
                // theme. requireActivity throws IllegalStateException if the sheet has no
                // activity.
                if (sheet.isPhoneLayout()) {
                    rowView.setBackgroundColor(sheet.requireActivity().getResources()
                            .getColor(R.color.off_white_background, sheet.requireActivity().getTheme()));
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        switch (this.kind) {
            case 0: {
                View view = this.inflater.inflate(R.layout.item_dashboard_notification_layout, viewGroup, false);
                return new CollectionViewHolder(view);
            }
            case 1: {
                View view = this.inflater.inflate(R.layout.schedule_notification_email_layout, viewGroup, false);
                return new EmailNotificationViewHolder(view);
            }
        }
        // The phone or regular row layout is chosen when the holder is created, using the same
        // isPhoneLayout check that the bind branch uses for the background.
        View view = ((DashletActionsBottomSheet) this.owner).isPhoneLayout() ? this.inflater.inflate(R.layout.item_dashlet_action_phone, viewGroup, false) : this.inflater.inflate(R.layout.item_dashlet_action, viewGroup, false);
        return new DashletActionViewHolder(view);
    }
}
