/*
 * RecyclerView adapter for a list of filters, where subclasses supply the items and say which
 * positions are headers. Header rows only get their layout inflated. Item rows are bound with an
 * icon by filter mode, left indentation by nesting level, a name, a value string and an enable
 * switch whose state follows a fixed order of overrides. The value string is built by
 * parseFilterValueToDisplayString. setItemChecked updates an item and reports the change to
 * selectionStore only when its checked state actually flips. Row holders also receive
 * filterListener and the selectable flag at creation.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.R;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FilterCallback selectionStore;
    public final FilterListener filterListener;
    public final Handler mainHandler;
    /**
     * Padding in pixels for every side of a row; indentPx, twice this value, is added per nesting
     * level.
     */
    public final int paddingPx;
    public final int indentPx;
    public final String noFilterText;
    public final String selectValueText;
    public final String defaultFilterText;
    public boolean expanded;
    public final boolean selectable;
    /**
     * Position drawn as selected; -1 matches no row, and the constructor overwrites it with the
     * given start position.
     */
    public int selectedPosition = -1;
    public View itemView;
    public final FragmentActivity activity;

    public abstract boolean isHeaderPosition(int position);

    public abstract ArrayList getItems();

    public FilterListAdapter(FragmentActivity activity, FilterListener objListener, FilterCallback selectionStore, int AVG_MATCH,
                             boolean selectable) {
        // getDimension returns pixels as a float; the cast truncates the fraction.
        this.paddingPx = (int) activity.getResources().getDimension(R.dimen.filter_list_item_padding);
        this.indentPx = this.paddingPx * 2;
        this.noFilterText = activity.getString(R.string.no_filter);
        this.selectValueText = activity.getString(R.string.select_value);
        this.defaultFilterText = activity.getString(R.string.filter_default_string);

        this.filterListener = objListener;
        this.selectionStore = selectionStore;

        this.selectable = selectable;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.selectedPosition = AVG_MATCH;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return getItems().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type decides the layout in onCreateViewHolder: 0 inflates the header layout, 1
        // the item layout.
        return isHeaderPosition(position) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder lVar, int position) {
        FilterViewHolder holder = (FilterViewHolder) lVar;
        FilterItem item = (FilterItem) getItems().get(position);
        boolean selected = position == this.selectedPosition;
        // Header rows get no binding here; everything below applies to item rows only.
        if (!isHeaderPosition(position)) {
            if (item instanceof FilterGroupData) {
                holder.iconView.setBackgroundResource(R.drawable.filter_parentchild);
                holder.valueView.setVisibility(View.VISIBLE);
            }
            boolean locked = false;
            boolean globalOrCustom = false;
            if (item instanceof FilterData) {
                FilterData filterData = (FilterData) item;
                locked = filterData.locked;
                int i;
                // The mapping is by ordinal, so reordering FilterMode changes the icons. Ordinals
                // 0 and 1 share the query icon, and any ordinal above 6 throws.
                switch (filterData.mode.ordinal()) {
                    case 0:
                    case 1:
                        i = R.drawable.filter_query;
                        break;
                    case 2:
                        i = R.drawable.filter_slider;
                        break;
                    case 3:
                        i = R.drawable.filter_date;
                        break;
                    case 4:
                        i = R.drawable.filter_value;
                        break;
                    case 5:
                        i = R.drawable.filter_global;
                        break;
                    case 6:
                        i = R.drawable.filter_custom_set;
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown filter type passed to getFilterIcon() - " + filterData.mode);
                }
                holder.iconView.setBackgroundResource(i);
                // Example: with paddingPx 8, indentPx is 16, so a level-2 row gets a left padding
                // of 16*2+8 = 40 and 8 on the other sides.
                if (filterData.level > 0) {
                    holder.itemContainer.setPadding(
                            (this.indentPx * filterData.level) + this.paddingPx,
                            this.paddingPx,
                            this.paddingPx,
                            this.paddingPx);
                } else {
                    holder.itemContainer.setPadding(this.paddingPx, this.paddingPx, this.paddingPx, this.paddingPx);
                }
                holder.indentMarker.setVisibility(filterData.level > 0 ? View.VISIBLE : View.GONE);
                holder.indentLine.setVisibility(filterData.level > 0 ? View.VISIBLE : View.GONE);
                // Global and custom-set filters show no value line; all other modes show it.
                globalOrCustom = filterData.mode == FilterMode.CUSTOM_SET || filterData.mode == FilterMode.GLOBAL_FILTER;
                if (globalOrCustom) {
                    holder.valueView.setVisibility(View.GONE);
                } else {
                    holder.valueView.setVisibility(View.VISIBLE);
                }
            }
            // Selection is highlighted only when the adapter was built as selectable.
            holder.itemContainer.setSelected(selectable && selected);
            holder.iconView.setSelected(selectable && selected);
            if (item.getDisplayName() != null) {
                holder.nameView.setText(item.getDisplayName());
            } else {
                holder.nameView.setText(item.getName());
            }
            boolean hasValue = item.hasValue();
            String filterValues = item.getValueText();
            // The parsed value is shown only when the item has a value and the text is non-null,
            // not blank and does not contain the no-filter string. Otherwise the selected row
            // shows the select-value prompt and the other rows show the default string.
            holder.valueView.setText(hasValue && filterValues != null && !FilterUtils.isBlankString(filterValues) && !filterValues.contains(this.noFilterText) ?
                    parseFilterValueToDisplayString(item) : selected ?
                    this.selectValueText :
                    this.defaultFilterText);
            boolean isParentChild = item instanceof FilterGroupData;
            // True unless a parent/child filter has at least one applied, active child.
            boolean noActiveChild = true;
            // The scan stops at the first child that is both applied and active.
            if (isParentChild) {
                Iterator it = ((FilterGroupData) item).filters.iterator();
                while (it.hasNext()) {
                    FilterData child = (FilterData) it.next();
                    if (child.applied && child.isActive()) {
                        noActiveChild = false;
                        break;
                    }
                }
            }
            // The tag is overwritten on each bind, so a recycled switch always carries its current
            // position.
            holder.enableSwitch.setTag(position);
            // Switch state is settled in order: the base rule by type, then the locked override
            // (disabled and checked), then the required override (enabled and checked). Later
            // steps win.
            if (globalOrCustom) {
                holder.enableSwitch.setEnabled(true);
                holder.enableSwitch.setChecked(item.isChecked() && hasValue);
            } else if (isParentChild && noActiveChild) {
                holder.enableSwitch.setEnabled(false);
                holder.enableSwitch.setChecked(false);
            } else {
                holder.enableSwitch.setEnabled(item.isEditable() || hasValue);
                holder.enableSwitch.setChecked(item.isChecked() && hasValue);
            }
            if (locked) {
                holder.enableSwitch.setEnabled(false);
                holder.enableSwitch.setChecked(true);
            }
            // A required FilterData whose operator is IS_MISSING or IS_NOT_MISSING has its value
            // line replaced by a fixed string, overriding the text set above.
            if (item.isRequired()) {
                holder.enableSwitch.setEnabled(true);
                holder.enableSwitch.setChecked(true);
                if (item instanceof FilterData) {
                    FilterData requiredFilter = (FilterData) item;
                    if (item.isRequired()) {
                        holder.enableSwitch.setEnabled(true);
                        holder.enableSwitch.setChecked(true);
                        RelationalOperator operator = requiredFilter.operator;
                        if (operator == RelationalOperator.IS_MISSING) {
                            holder.valueView.setText(this.activity.getString(R.string.is_missing_v2));
                        } else if (operator == RelationalOperator.IS_NOT_MISSING) {
                            holder.valueView.setText(this.activity.getString(R.string.is_not_missing_v2));
                        }
                    } else {
                        holder.enableSwitch.setEnabled(false);
                        holder.enableSwitch.setChecked(false);
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header holders get no listener and are never selectable.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_header_item, parent, false);
            return new FilterViewHolder(this, view, null, false);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false);
        return new FilterViewHolder(this, view, this.filterListener, this.selectable);
    }

    /**
     * Builds a row's value text. For a FilterData it rewrites list delimiters in the raw value;
     * for a FilterGroupData it joins the display values of applied, active children with ",". The
     * result is then wrapped in parentheses when needed.
     */
    private String parseFilterValueToDisplayString(FilterItem item) {
        String replaceListsDelimiter;
        if (item instanceof FilterData) {
            replaceListsDelimiter = item.getValueText();
            String separator = item.getSeparator();
            if (separator == null) {
                separator = ",";
            }
            // For example, with separator ";", "a, b" becomes "a;b". The separator is inserted
            // as literal text.
            if (replaceListsDelimiter.contains(",") && !separator.equals(",")) {
                replaceListsDelimiter = replaceListsDelimiter.replace(", ", separator);
            }
            // The check compares against the two characters backslash and n, not a newline.
            // Newlines become ", ", and doubled commas are collapsed, so "a\nb" becomes "a, b".
            if (replaceListsDelimiter.contains("\n") && !separator.equals("\\n")) {
                replaceListsDelimiter = replaceListsDelimiter.replaceAll("\\n", ", ").replaceAll(",,", ",");
            }
        } else if (item instanceof FilterGroupData) {
            FilterGroupData parentChildFilter = (FilterGroupData) item;
            ArrayList values = new ArrayList<>();
            for (FilterData child : (ArrayList<FilterData>) parentChildFilter.filters) {
                if (child.applied && child.isActive()) {
                    values.add(child.displayValue);
                }
            }
            // Example: children with display values "x" and "y", both applied and active, give
            // "x,y"; with none, the result is empty.
            replaceListsDelimiter = TextUtils.join(",", values);
        } else {
            replaceListsDelimiter = null;
        }
        // Text containing "missing" but no parenthesis is wrapped, so "is missing" becomes "(is
        // missing)"; text that already has "(" or ")" is left as is.
        return (!replaceListsDelimiter.contains("missing") || replaceListsDelimiter.contains("(") || replaceListsDelimiter.contains(")")) ? replaceListsDelimiter : "(" + replaceListsDelimiter + ")";
    }

    public void setItemChecked(int position, boolean isChecked) {
        ArrayList items = getItems();
        // A null or empty list makes this a no-op; a position outside the list throws from get.
        if (items != null && items.size() > 0) {
            FilterItem item = (FilterItem) items.get(position);
            boolean changed = item.isChecked() != isChecked;
            item.setChecked(isChecked);
            // The store is notified only when the checked state flips, and it receives the item's
            // value text, its editable flag and true.
            if (changed) {
                String filterValues = item.getValueText();
                boolean enabled = item.isEditable();
                this.selectionStore.onFilterChanged(item, filterValues, enabled, true);
            }
        }
    }
}
