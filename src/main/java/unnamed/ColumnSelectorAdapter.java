/*
 * Expandable list adapter for a two-level column picker taken from a DashboardItem: the model's
 * submenu items are the groups, and each group's submenu items are its children. Group and child
 * rows inflate the same layout and keep a ColumnItemHolder in the view tag. Group rows show a
 * toggle icon and are highlighted when expanded; child rows hide the toggle and are indented. Both
 * levels are read from the model on every call. Two SparseArrays keyed by group position can
 * override a group's label and icon type.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.R;

public final class ColumnSelectorAdapter extends BaseExpandableListAdapter {
    /**
     * Maps a group position to an ItemType; when an entry is present, its icon replaces the one
     * derived from the group's own type.
     */
    public final SparseArray groupIcons;
    /**
     * Maps a group position to a label String; when an entry is present, it replaces the group's
     * own label.
     */
    public final SparseArray groupLabels;
    public final LayoutInflater inflater;
    public final DashboardItem model;

    public ColumnSelectorAdapter(FragmentActivity activity, DashboardItem dashboardItem) {
        this.inflater = LayoutInflater.from(activity);
        this.model = dashboardItem;
        this.groupLabels = new SparseArray();
        this.groupIcons = new SparseArray();
    }

    /**
     * MEASURE and EXPRESSION get their own drawables; every other type, including null, falls back
     * to the attribute icon.
     */
    public static int getIconResourceIdForItemType(ItemType itemType) {
        return itemType == ItemType.MEASURE ? R.drawable.ic_column_selector_measure_selectable : itemType == ItemType.EXPRESSION ? R.drawable.ic_column_selector_expression_selectable : R.drawable.ic_column_selector_attribute_selectable;
    }

    @Override  // android.widget.ExpandableListAdapter
    public final Object getChild(int groupPosition, int childPosition) {
        return ((DashboardItem)this.model.getSubmenuItems().get(groupPosition)).getSubmenuItems().get(childPosition);
    }

    @Override  // android.widget.ExpandableListAdapter
    public final long getChildId(int groupPosition, int childPosition) {
        // Combines both positions into one id: group 2, child 5 gives 2 * 991 + 5 = 1987. Ids stay
        // distinct while each group has fewer than 991 children.
        return ((long)childPosition) + ((long)groupPosition) * 991L;
    }

    @Override  // android.widget.ExpandableListAdapter
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ColumnItemHolder holder;
        // A recycled row already carries its holder in the tag, so inflation and findViewById run
        // only for new rows.
        if(view == null) {
            view = this.inflater.inflate(R.layout.column_selector_list_item, parent, false);
            holder = new ColumnItemHolder();
            holder.icon = (ImageView)view.findViewById(R.id.column_icon);
            holder.name = (TextView)view.findViewById(R.id.column_name);
            holder.stateIcon = (ImageView)view.findViewById(R.id.column_expanded_or_collapsed_icon);
            view.setTag(holder);
        }
        else {
            holder = (ColumnItemHolder)view.getTag();
        }

        DashboardItem child = (DashboardItem)this.getChild(groupPosition, childPosition);
        holder.name.setText(child.getLabel());
        holder.icon.setBackgroundResource(ColumnSelectorAdapter.getIconResourceIdForItemType(child.getItemType()));
        holder.icon.setSelected(false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.icon.getLayoutParams();
        // A left margin of 72 pixels indents the child icon; setMargins takes pixels, not dp.
        layoutParams.setMargins(72, 0, 0, 0);
        holder.icon.setLayoutParams(layoutParams);
        // INVISIBLE rather than GONE keeps the toggle's space in the row.
        holder.stateIcon.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override  // android.widget.ExpandableListAdapter
    public final int getChildrenCount(int groupPosition) {
        return ((DashboardItem)this.model.getSubmenuItems().get(groupPosition)).getSubmenuItems().size();
    }

    @Override  // android.widget.ExpandableListAdapter
    public final Object getGroup(int groupPosition) {
        return this.model.getSubmenuItems().get(groupPosition);
    }

    @Override  // android.widget.ExpandableListAdapter
    public final int getGroupCount() {
        return this.model.getSubmenuItems().size();
    }

    @Override  // android.widget.ExpandableListAdapter
    public final long getGroupId(int groupPosition) {
        return (long)groupPosition;
    }

    @Override  // android.widget.ExpandableListAdapter
    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        ColumnItemHolder holder;
        if(view == null) {
            view = this.inflater.inflate(R.layout.column_selector_list_item, parent, false);
            holder = new ColumnItemHolder();
            holder.icon = (ImageView)view.findViewById(R.id.column_icon);
            holder.name = (TextView)view.findViewById(R.id.column_name);
            holder.stateIcon = (ImageView)view.findViewById(R.id.column_expanded_or_collapsed_icon);
            view.setTag(holder);
        }
        else {
            holder = (ColumnItemHolder)view.getTag();
        }

        DashboardItem group = (DashboardItem)this.getGroup(groupPosition);
        SparseArray sparseArray = this.groupLabels;
        // The sentinel default tells a missing key apart from a stored label, so a group with no
        // override shows group.getLabel().
        String label = sparseArray != null && !sparseArray.get(groupPosition, "NOT_FOUND").equals("NOT_FOUND") ? ((String)sparseArray.get(groupPosition)) : group.getLabel();
        holder.name.setText(label);
        holder.name.setTextColor((isExpanded ? ColumnTextColors.expandedColor : ColumnTextColors.collapsedColor));
        ImageView iconView = holder.icon;
        ItemType itemType = group.getItemType();
        SparseArray sparseArray1 = this.groupIcons;
        // For example, if groupIcons holds EXPRESSION at position 0, group 0 shows the expression
        // icon whatever its own type is.
        int iconResource = sparseArray1 == null || sparseArray1.get(groupPosition, null) == null ? ColumnSelectorAdapter.getIconResourceIdForItemType(itemType) : ColumnSelectorAdapter.getIconResourceIdForItemType(((ItemType)sparseArray1.get(groupPosition)));
        iconView.setBackgroundResource(iconResource);
        holder.icon.setSelected(isExpanded);
        holder.stateIcon.setVisibility(View.VISIBLE);
        holder.stateIcon.setSelected(isExpanded);
        // The toggle shows the collapse drawable while the group is expanded and the expand
        // drawable while it is collapsed.
        holder.stateIcon.setBackgroundResource((isExpanded ? R.drawable.ic_column_selector_collapse_selectable : R.drawable.ic_column_selector_expand_selectable));
        return view;
    }

    @Override  // android.widget.ExpandableListAdapter
    public final boolean hasStableIds() {
        // Ids are derived from positions rather than from items, so they are reported as unstable.
        return false;
    }

    @Override  // android.widget.ExpandableListAdapter
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
