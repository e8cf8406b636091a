/*
 * BaseAdapter with two behaviors chosen by mode. In collection mode each row is an expandable
 * layout showing one DashboardCollection with its own grid of dashboards, and a SparseBooleanArray
 * in state keeps each row's expanded flag across rebinds. In server mode each row is a text view
 * showing one String from items. The overrides switch on mode: collection mode reports null items
 * and id 0 and drops data set observers, while server mode returns items by position, uses
 * positions as ids and never reports itself empty.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.BaseApplication;

import dagger.hilt.android.EntryPointAccessors;
import com.garrinix.android.R;
import com.garrinix.android.views.ExpandableLinearLayout;

import java.util.ArrayList;

/**
 * Adapter backing either the dashboard collection list (mode 0) or the server picker list (mode 1).
 */
public class PickerAdapter extends BaseAdapter {

    /**
     * The list this adapter backs: 0 for dashboard collections, 1 for server names.
     */
    public final int mode;

    /**
     * The activity.
     */
    public FragmentActivity activity;

    /**
     * The items.
     */
    public ArrayList items;

    /**
     * The expanded states in collection mode, the layout inflater in server mode.
     */
    public Object state;

    /**
     * Server mode: only mode is set here, so activity, items and state stay null and must be
     * assigned before the list is shown. state must then hold a LayoutInflater, and items must
     * hold Strings.
     */
    public PickerAdapter() {
        super();
        mode = 1;
    }

    /**
     * Instantiates a new picker adapter for dashboard collections.
     * @param activity        the activity
     * @param items           the items
     */
    public PickerAdapter(FragmentActivity activity, ArrayList items) {
        super();
        mode = 0;
        this.activity = activity;
        this.items = items;
        // Expanded flags keyed by row position; getCollectionView fills in positions as rows are
        // first bound.
        this.state = new SparseBooleanArray();

        BaseApplication instance = BaseApplication.instance;

        EntryPointAccessors.fromApplication(activity, AppComponentHost.class).getGarrinixAppContainer();
    }

    private final void ignoreObserverRegistration(DataSetObserver observer) {
    }

    private final void ignoreObserverUnregistration(DataSetObserver observer) {
    }

    /**
     * Creates the collection adapter.
     *
     * @param activity        the activity
     * @param items           the collection
     * @param nestedDepth     the position of the collection
     * @return the dashboard grid adapter
     */
    public DashboardGridAdapter createCollectionAdapter(FragmentActivity activity, DashboardCollection items, int nestedDepth) {
        // Returns a new grid adapter on each call; getCollectionView calls this on every bind and
        // passes the row position as nestedDepth.
        return new DashboardGridAdapter(activity, items, nestedDepth);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Server mode always reports false; collection mode keeps BaseAdapter's answer.
        switch (mode) {
            case 1:
                return false;
            default:
                return super.areAllItemsEnabled();
        }
    }

    public DashboardGridAdapter createCollectionAdapterUnchecked(FragmentActivity activity, Object item, int nestedDepth) {
        // item must be a DashboardCollection; any other type fails the cast.
        return createCollectionAdapter(activity, (DashboardCollection) item, nestedDepth);
    }

    /**
     * Gets the collection view.
     *
     * @param position    the position
     * @param convertView the convert view
     * @param parent      the parent
     * @return the collection view
     */
    public View getCollectionView(int position, View convertView, ViewGroup parent) {
        FragmentActivity activity = this.activity;
        CollectionItemHolder viewHolder;

        // A row is inflated, with its holder stored as the tag, only when no view is given; a
        // recycled view brings its holder back through getTag.
        if (convertView == null) {
            convertView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dashboard_collections_list_item, parent, false);
            viewHolder = new CollectionItemHolder();
            // The inflated root is cast directly, so the layout's root must be an
            // ExpandableLinearLayout.
            viewHolder.layout = (ExpandableLinearLayout) convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CollectionItemHolder) convertView.getTag();
        }

        SparseBooleanArray expandedStateList = (SparseBooleanArray) state;
        // A position with no saved state gets the default (true) before the read below; a saved
        // toggle is kept.
        if (expandedStateList.indexOfKey(position) < 0) {
            expandedStateList.put(position, true);
        }

        Object item = items.get(position);
        // A fresh grid adapter is built on every bind, even for a recycled row.
        DashboardGridAdapter adapter = createCollectionAdapterUnchecked(activity, item, position);
        DashboardCollection collection = (DashboardCollection) item;
        int count = collection.dashboards.size();

        ExpandableLinearLayout packedLayout = viewHolder.layout;
        String countLabel = String.valueOf(count);
        packedLayout.expandedStates = expandedStateList;
        packedLayout.position = position;
        // Because of the put above, the key is always present here, so the default true is never
        // used at this point.
        boolean expanded = expandedStateList.get(position, true);
        packedLayout.clearAnimation();
        packedLayout.collapsed = expanded;
        packedLayout.updateToggleState();
        packedLayout.needsMeasure = true;
        packedLayout.expandableContentTitle.setText(collection.name);
        // collection.flag picks the private collection icon over the plain one.
        packedLayout.dashboardIcon.setImageDrawable(packedLayout.expandableContent.getContext()
                .getDrawable(collection.flag ? R.drawable.ic_dashboard_private_collection_icon
                        : R.drawable.ic_dashboard_collection_icon));
        packedLayout.itemCountView.setText(countLabel);
        // The grid's item click listener is cleared before the new adapter is attached, so a
        // recycled row carries no listener.
        packedLayout.gridView.setOnItemClickListener(null);
        packedLayout.gridView.setAdapter(adapter);

        // Collections without dashboards are hidden
        View expandableLayout = viewHolder.layout;
        expandableLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // Height is reset to wrap content on every bind, whatever height the recycled row had, and
        // then a layout pass is requested.
        expandableLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        expandableLayout.requestLayout();
        return convertView;
    }

    @Override
    public final int getCount() {
        // Both modes count items, which must be non-null; an empty list gives 0.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (mode) {
            case 0:
                // Collection mode exposes no item or id through the adapter, so code that needs a
                // collection must read items itself.
                return null;
            default:
                return items.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (mode) {
            case 0:
                return 0L;
            default:
                // Server mode uses the position as the id, e.g. row 3 has id 3.
                return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0:
                return getCollectionView(position, convertView, parent);
            default: {
                ViewHolder viewHolder;
                if (convertView == null) {
                    // state is cast to LayoutInflater here, so in server mode it must hold one.
                    convertView = ((LayoutInflater) state).inflate(R.layout
                                    .server_picker_list_item,
                            parent, false);
                    viewHolder = new ViewHolder();
                    viewHolder.textView = (TextView) convertView.findViewById(R.id.server_picker_list_item_name);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }

                String item = (String) items.get(position);
                // 16 dp is converted using activity and applied left and right only, so activity
                // must also be set in server mode.
                int padding = FilterUtils.dpToPx(activity, 16);
                viewHolder.textView.setPadding(padding, 0, padding, 0);
                viewHolder.textView.setTextAppearance(android.R.style.TextAppearance_Material_Small);
                // A null typeface with NORMAL switches to the default typeface in normal style
                // after the text appearance is applied.
                viewHolder.textView.setTypeface(null, Typeface.NORMAL);
                viewHolder.textView.setText(item);
                return convertView;
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        // Server mode says ids are not stable, since they are plain positions.
        switch (mode) {
            case 1:
                return false;
            default:
                return super.hasStableIds();
        }
    }

    @Override
    public boolean isEmpty() {
        // Server mode never reports empty, even with no items; collection mode uses BaseAdapter's
        // check of getCount() == 0.
        switch (mode) {
            case 1:
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        switch (mode) {
            // In collection mode observers are dropped, so notifyDataSetChanged reaches none of
            // them.
            case 0:
                break;
            default:
                super.registerDataSetObserver(observer);
                break;
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Unregistering is ignored in collection mode as well, matching the dropped registration.
        switch (mode) {
            case 0:
                break;
            default:
                super.unregisterDataSetObserver(observer);
                break;
        }
    }
}
