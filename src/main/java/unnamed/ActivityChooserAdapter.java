/*
 * Supplies rows for an ActivityChooserView's list and inflates each row from the chooser's own
 * context. Item ids are positions, and every position reports view type 0. getView reuses a
 * recycled view only if it is a list_item row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserAdapter extends BaseAdapter {
    public final ActivityChooserView chooserView;

    public ActivityChooserAdapter(ActivityChooserView activityChooserView) {
        super();
        this.chooserView = activityChooserView;
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final Object getItem(int n) {
        throw null;
    }

    @Override
    public final long getItemId(int n) {
        return n;
    }

    @Override
    public final int getItemViewType(int n) {
        return 0;
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        // A null view, or a recycled one with another id, is replaced by a new row. The row is
        // inflated against the parent without being attached, because ListView adds it itself.
        if (!(view != null && view.getId() == ViewIds.list_item)) {
            view = LayoutInflater.from(this.chooserView.getContext()).inflate(LayoutIds.abc_activity_chooser_view_list_item, viewGroup, false);
        }
        this.chooserView.getContext().getPackageManager();
        ImageView iconView = (ImageView) view.findViewById(ViewIds.icon);
        throw null;
    }

    @Override
    public final int getViewTypeCount() {
        return 3;
    }
}
