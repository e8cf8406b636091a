/*
 * Flattens dashboard collections into one list sequence in which each collection header is
 * followed by its dashboards, and renders both row types from one layout. The constructor builds
 * the items and two position maps once, and the data never changes afterwards. Headers are
 * disabled, while dashboard rows are enabled and, unless restricted, get an info-icon listener.
 */
package unnamed;

import dagger.hilt.android.EntryPointAccessors;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garrinix.android.R;

import java.util.ArrayList;
import java.util.List;

public class DashboardCollectionsListAdapter implements ListAdapter {

    public final Activity activity;
    public final int headerColor;
    public final int whiteColor;
    public final LayoutInflater inflater;
    /**
     * Flattened display order: each DashboardCollection followed by its dashboards.
     */
    public final ArrayList<Object> items;
    /**
     * Maps a flat position to the ordinal of the collection it belongs to.
     */
    public final SparseArray<Integer> sectionIndexes;
    /**
     * Maps a flat position to the flat position of its collection's header row.
     */
    public final SparseArray<Integer> sectionOffsets;
    public final AppContainer viewModel;

    public final ArrayList<DashboardCollection> collections;

    public DashboardCollectionsListAdapter(Activity activity, ArrayList<DashboardCollection> collectionList) {
        this.activity = activity;

        items = new ArrayList<>();
        sectionIndexes = new SparseArray<>();
        sectionOffsets = new SparseArray<>();

        // Works on a copy, so later changes to the caller's list do not shift positions already
        // mapped.
        collections = new ArrayList<>(collectionList);
        int sectionIndex = 0;
        int itemSectionOffset = 0;
        int itemSectionIndex = 0;
        // For collection A with dashboards a1 and a2, and collection B with b1, items become A,
        // a1, a2, B, b1, sectionIndexes 0, 0, 0, 1, 1 and sectionOffsets 0, 0, 0, 3, 3.
        for (DashboardCollection collection : collections) {
            items.add(collection);
            sectionIndexes.put(itemSectionOffset, itemSectionIndex);
            sectionOffsets.put(itemSectionOffset++, sectionIndex);
            for (Dashboard dashboard : (List<Dashboard>) collection.dashboards) {
                items.add(dashboard);
                sectionIndexes.put(itemSectionOffset, itemSectionIndex);
                sectionOffsets.put(itemSectionOffset++, sectionIndex);
            }
            itemSectionIndex++;
            // The next header will sit at the current offset, so that becomes the next section's
            // start.
            sectionIndex = itemSectionOffset;
        }

        headerColor = activity.getColor(R.color.gray_ddd);
        whiteColor = activity.getColor(R.color.white);

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewModel = EntryPointAccessors.fromApplication(activity, AppComponentHost.class).getGarrinixAppContainer();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public final long getItemId(int index) {
        // Ids are positions, which matches hasStableIds reporting false.
        return index;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getView(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        int type = getItemViewType(index);
        // Only a fresh view is inflated. Its title's original text colors are kept in the tag, so
        // header rows can restore them after a recycled dashboard row recolored the text.
        if (view == null) {
            view = inflater.inflate(R.layout.dashboard_collections_list_item, parent, false);
            TextView inflatedTitle = view.findViewById(R.id.item_title);
            inflatedTitle.setTag(inflatedTitle.getTextColors());
        }
        ImageView icon = view.findViewById(R.id.item_icon);
        TextView titleView = view.findViewById(R.id.item_title);
        ImageView infoIcon = view.findViewById(R.id.item_info_icon);
        // Only types 0 and 1 occur, since getItemViewType returns nothing else.
        switch (type) {
            case 0: {
                DashboardCollection collection = (DashboardCollection) items.get(index);
                infoIcon.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                titleView.setBackgroundColor(headerColor);
                titleView.setTextColor((ColorStateList) titleView.getTag());
                titleView.setText(collection.name);
                titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                return view;
            }
            case 1: {
                Dashboard dashboard = (Dashboard) items.get(index);
                infoIcon.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
                icon.setImageDrawable(view.getContext().getDrawable(dashboard.isPrivate ? R.drawable.ic_dashboard_private_icon : R.drawable.ic_dashboard_icon));

                titleView.setBackgroundColor(whiteColor);
                titleView.setText(dashboard.name);
                // A normal-weight typeface is derived from the current one, so a recycled header's
                // bold does not carry over.
                titleView.setTypeface(Typeface.create(titleView.getTypeface(), Typeface.NORMAL));

                // Restricted dashboards get lighter text and a disabled info icon. The listener is
                // cleared so that a recycled view cannot keep another dashboard's listener.
                if (AccessChecks.isRestricted(dashboard.id)) {
                    titleView.setTextColor(activity.getColor(R.color.gray_d2));
                    infoIcon.setEnabled(false);
                    infoIcon.setOnClickListener(null);
                } else {
                    titleView.setTextColor(activity.getColor(R.color.gray_68));
                    infoIcon.setEnabled(true);
                    infoIcon.setOnClickListener(new DashboardInfoClickListener(this, dashboard, index));
                }
                return view;
            }
            default:
                throw new IllegalArgumentException("Unknown view type for DashboardCollectionsListAdapter - " + type);
        }
    }

    @Override
    public final int getItemViewType(int index) {
        // Any item that is not a Dashboard counts as a header.
        return items.get(index) instanceof Dashboard ? 1 : 0;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabled(int index) {
        // Only dashboard rows are selectable; headers are disabled.
        return getItemViewType(index) == 1;
    }

    /**
     * Observers are dropped, as the items never change after construction.
     */
    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }
}
