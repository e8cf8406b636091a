/*
 * Drives a two-page pager for choosing filter options: page 0 lists every option and page 1 lists
 * the chosen ones. The constructor records the options already selected and sets the fragment's
 * select-all box. instantiateItem then builds each page's ListView and gives it a
 * FilterOptionClickListener with the page index. updateCheckedItems, globalCheck and filterItems
 * keep both lists, pendingItems and the FilterDetailFragment's filter in step after a tap, a
 * select-all or a search. firstTabList and secondTabList stay null until their pages are
 * instantiated, and only globalCheck checks for that, so the other two update methods need both
 * pages to exist first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import dagger.hilt.android.EntryPointAccessors;

import org.greenrobot.eventbus.EventBus;

import com.garrinix.android.BaseApplication;
import com.garrinix.android.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterOptionsPagerAdapter extends PagerAdapter {
    /**
     * Every option, in display order. The selected flag on each element is read by the
     * constructor, updateCheckedItems and filterItems, and written by globalCheck.
     */
    public final ArrayList allItems;
    public final AppContainer eventBus;
    public final RelationalOperator operator;
    public final FilterData filterState;
    public final boolean multiSelect;
    public final FragmentActivity activity;
    public ListView firstTabList;
    public ListView secondTabList;
    public final FilterDetailFragment filterViewModel;
    /**
     * Options that were selected when the adapter was built, at most one in single-select mode.
     * Page 1 starts from this list, and an empty search restores it.
     */
    public final ArrayList checkedItems = new ArrayList();
    /**
     * The current chosen options as last computed by updateCheckedItems or globalCheck. Both of
     * those replace this list rather than editing it.
     */
    public ArrayList pendingItems = new ArrayList();

    public FilterOptionsPagerAdapter(FragmentActivity fragmentActivity, ArrayList allItems, RelationalOperator filterOperator, FilterDetailFragment filterViewModel, boolean multiSelect, FilterData filterState) {
        this.activity = fragmentActivity;
        this.allItems = allItems;
        this.operator = filterOperator;
        this.filterViewModel = filterViewModel;
        this.multiSelect = multiSelect;
        this.filterState = filterState;
        // In single-select mode the loop stops at the first selected option.
        for (FilterOption filterOption : (ArrayList<FilterOption>) this.allItems) {
            if (filterOption.selected) {
                this.checkedItems.add(filterOption);
                if (!this.multiSelect) {
                    break;
                }
            }
        }
        // Select-all is ticked only when something is selected and every option is. Example: three
        // options all selected in multi-select gives 3 == 3 and ticks it, while single-select
        // stops at one and gives 1 != 3.
        if (this.checkedItems.size() == 0 || this.checkedItems.size() != this.allItems.size()) {
            filterViewModel.setSelectAllChecked(false);
        } else {
            filterViewModel.setSelectAllChecked(true);
        }
        BaseApplication application = BaseApplication.instance;
        // The app container is fetched through the Hilt entry point on the application, and it
        // carries the EventBus that filterItems posts to.
        this.eventBus = ((AppComponent2) EntryPointAccessors.fromApplication(fragmentActivity, AppComponentHost.class)).getGarrinixAppContainer();
    }

    /**
     * There are always two pages: the full list and the chosen list.
     */
    @Override
    public final int getCount() {
        return 2;
    }

    /**
     * Position 0 shows allItems and position 1 shows checkedItems, each in single or multiple
     * choice mode to match multiSelect. Each page also reapplies the fragment's filter with the
     * initially checked options and true as the last argument. The page's ListView is returned as
     * its key, which isViewFromObject relies on, and any other position throws.
     */
    @Override
    public final Object instantiateItem(ViewGroup pager, int i) {
        ArrayList checkedItems = this.checkedItems;
        RelationalOperator relationalOperator = this.operator;
        FilterDetailFragment filterDetailFragment = this.filterViewModel;
        FragmentActivity fragmentActivity = this.activity;
        boolean multiSelect = this.multiSelect;
        if (i == 0) {
            this.firstTabList = (ListView) fragmentActivity.getLayoutInflater().inflate(R.layout.filter_options_list, pager, false);
            ListView listView = this.firstTabList;
            listView.setChoiceMode(!multiSelect ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
            listView.setAdapter(new FilterOptionsListAdapter(fragmentActivity, this.allItems, multiSelect));
            filterDetailFragment.getClass();
            Intrinsics.checkNotNullParameter(relationalOperator, "operator");
            Intrinsics.checkNotNullParameter(checkedItems, "checkedFilterOptions");
            filterDetailFragment.applyOptionsFilter(relationalOperator, checkedItems, true);
            this.firstTabList.setOnItemClickListener(new FilterOptionClickListener(this, 0));
            pager.addView(this.firstTabList);
            return this.firstTabList;
        } else if (i == 1) {
            this.secondTabList = (ListView) fragmentActivity.getLayoutInflater().inflate(R.layout.filter_options_list, pager, false);
            ListView listView = this.secondTabList;
            listView.setChoiceMode(!multiSelect ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
            this.secondTabList.setOnItemClickListener(new FilterOptionClickListener(this, 1));
            listView.setAdapter(new FilterOptionsListAdapter(fragmentActivity, checkedItems, multiSelect));
            filterDetailFragment.getClass();
            Intrinsics.checkNotNullParameter(relationalOperator, "operator");
            Intrinsics.checkNotNullParameter(checkedItems, "checkedFilterOptions");
            filterDetailFragment.applyOptionsFilter(relationalOperator, checkedItems, true);
            pager.addView(this.secondTabList);
            return this.secondTabList;
        } else {
            throw new IllegalArgumentException("Unknown tab at position " + i);
        }
    }

    /**
     * Identity comparison works because instantiateItem returns the page view itself as the key.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return obj == view;
    }

    /**
     * The key is the page's view, so removing it from the pager is all that destroying a page
     * needs.
     */
    @Override
    public final void destroyItem(ViewGroup pager, int i, Object obj) {
        pager.removeView((View) obj);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // The title comes from FILTER_OPTIONS by position. A position past the end of that array
        // throws.
        return (String) ScopedHolder.FILTER_OPTIONS[i].value;
    }

    /**
     * Toggles row i on page 0, rebuilds pendingItems, shows it on page 1, reapplies the filter
     * with false as the last argument and updates select-all. With useCheckedPositions, the new
     * list comes from the ListView's checked rows; without it, from the selected flags of
     * allItems.
     */
    public final void updateCheckedItems(int i, boolean useCheckedPositions) {
        ((FilterOptionsListAdapter) this.firstTabList.getAdapter()).toggleItem(i);
        ((FilterOptionsListAdapter) this.firstTabList.getAdapter()).notifyDataSetChanged();
        FilterOptionsListAdapter secondAdapter = (FilterOptionsListAdapter) this.secondTabList.getAdapter();
        ArrayList secondItems = secondAdapter.items;
        // The membership checks below compare by value against the old page 1 list, while
        // additions and removals go to the copy, so the pass reads a list that does not change
        // under it. Example: old list [A, B], with row A now unchecked and row C checked, gives
        // [B, C].
        if (useCheckedPositions) {
            ListView firstList = this.firstTabList;
            ArrayList pendingItems = secondAdapter.items;
            SparseBooleanArray checkedItemPositions = firstList.getCheckedItemPositions();
            // A copy is needed because the original list is cleared before the result is copied
            // back into it further down.
            ArrayList updatedItems = (ArrayList) pendingItems.clone();
            int i2 = 0;
            while (true) {
                boolean foundInList = true;
                if (i2 >= firstList.getCount()) {
                    break;
                }
                FilterOption filterOption = (FilterOption) firstList.getItemAtPosition(i2);
                // A checked row is appended only if no option with the same value is already in
                // the old list, so no value is added twice.
                if (checkedItemPositions.get(i2)) {
                    Iterator it = pendingItems.iterator();
                    boolean alreadyPending = false;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (filterOption.value.equals(((FilterOption) it.next()).value)) {
                            alreadyPending = true;
                            break;
                        }
                    }
                    if (!alreadyPending) {
                        updatedItems.add((FilterOption) firstList.getItemAtPosition(i2));
                    }
                }
                // An unchecked row that was in the old list has its first value match removed from
                // the copy. An unchecked row that was absent from the old list changes nothing.
                if (!checkedItemPositions.get(i2)) {
                    String value = filterOption.value;
                    Iterator it2 = pendingItems.iterator();
                    boolean wasPending = false;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (value.equals(((FilterOption) it2.next()).value)) {
                            wasPending = true;
                            break;
                        }
                    }
                    if (wasPending) {
                        if (!updatedItems.isEmpty()) {
                            int matchIndex = 0;
                            int i4 = 0;
                            while (true) {
                                if (i4 >= updatedItems.size()) {
                                    foundInList = false;
                                    break;
                                } else if (((FilterOption) updatedItems.get(i4)).value.equals(filterOption.value)) {
                                    matchIndex = i4;
                                    break;
                                } else {
                                    i4++;
                                }
                            }
                            if (foundInList) {
                                updatedItems.remove(matchIndex);
                            }
                        }
                    }
                }
                i2++;
            }
            this.pendingItems = updatedItems;
        } else {
            // Without checked positions, the selection is rebuilt from the selected flags, in
            // allItems order.
            ArrayList<FilterOption> selectedItems = new ArrayList<>();
            for (FilterOption filterOption2 : (ArrayList<FilterOption>) this.allItems) {
                if (filterOption2.selected) {
                    selectedItems.add(filterOption2);
                }
            }
            this.pendingItems = selectedItems;
        }
        // In both branches pendingItems is a different list from secondItems, so clearing
        // secondItems first does not empty the source of the copy.
        secondItems.clear();
        secondItems.addAll(this.pendingItems);
        this.filterViewModel.getClass();
        RelationalOperator filterOperator = this.operator;
        Intrinsics.checkNotNullParameter(filterOperator, "operator");
        this.filterViewModel.applyOptionsFilter(filterOperator, secondItems, false);
        // Page 1 gets a new adapter over the same refilled secondItems list.
        secondAdapter = new FilterOptionsListAdapter(this.activity, secondItems, this.multiSelect);
        this.secondTabList.setAdapter(secondAdapter);
        boolean allChecked = true;
        // Select-all is measured against the size of filterState.options, not allItems. Example: 4
        // options and 4 pending ticks it, while 3 pending or 0 pending clears it.
        if (this.pendingItems.size() == 0 || this.filterState.options.size() != this.pendingItems.size()) {
            allChecked = false;
        }
        if (allChecked) {
            this.filterViewModel.setSelectAllChecked(true);
        } else {
            this.filterViewModel.setSelectAllChecked(false);
        }
    }

    /**
     * Select all: every option is selected, or none. Both tabs and the filter follow.
     */
    public final void globalCheck(boolean checked) {
        // The flag is set on every option and, once page 0 exists, the row at the same position is
        // checked to match.
        for (int i = 0; i < this.allItems.size(); i++) {
            ((FilterOption) this.allItems.get(i)).selected = checked;
            if (this.firstTabList != null) {
                this.firstTabList.setItemChecked(i, checked);
            }
        }
        // pendingItems becomes a new list holding every option when checked is true, and an empty
        // list otherwise. Select-all itself is not touched here.
        ArrayList<FilterOption> selected = new ArrayList<>();
        if (checked) {
            selected.addAll((ArrayList<FilterOption>) this.allItems);
        }
        this.pendingItems = selected;
        // The null checks let select-all run before either page has been built.
        if (this.firstTabList != null) {
            ((FilterOptionsListAdapter) this.firstTabList.getAdapter()).notifyDataSetChanged();
        }
        if (this.secondTabList != null) {
            ArrayList secondItems = ((FilterOptionsListAdapter) this.secondTabList.getAdapter()).items;
            secondItems.clear();
            secondItems.addAll(selected);
            this.secondTabList.setAdapter(new FilterOptionsListAdapter(this.activity, secondItems, this.multiSelect));
            // Unlike in instantiateItem, the filter is reapplied with the new page 1 list and
            // false as the last argument.
            this.filterViewModel.applyOptionsFilter(this.operator, secondItems, false);
        }
    }

    /**
     * An empty or null query restores page 0 to allItems and page 1 to the initial checkedItems.
     * Otherwise labels are matched case-insensitively by substring, and options with an empty
     * label are left off both lists.
     */
    public final void filterItems(String query, boolean hideNonMatching, boolean keepCheckedNonMatching) {
        boolean emptyQuery = TextUtils.isEmpty(query);
        ArrayList allItems = this.allItems;
        boolean multiSelect = this.multiSelect;
        FragmentActivity fragmentActivity = this.activity;
        if (!emptyQuery) {
            ArrayList matches = new ArrayList();
            ArrayList checkedMatches = new ArrayList();
            Iterator it = allItems.iterator();
            while (it.hasNext()) {
                FilterOption filterOption = (FilterOption) it.next();
                String label = filterOption.label;
                if (!TextUtils.isEmpty(label)) {
                    // A match always shows on page 0, and also on page 1 if it is selected.
                    if (label.toLowerCase().contains(query.toLowerCase())) {
                        if (filterOption.selected) {
                            checkedMatches.add(filterOption);
                        }
                        matches.add(filterOption);
                    } else if (!hideNonMatching) {
                        if (keepCheckedNonMatching && filterOption.selected) {
                            checkedMatches.add(filterOption);
                        }
                        matches.add(filterOption);
                    } else if (filterOption.selected) {
                        checkedMatches.add(filterOption);
                    }
                }
            }
            // Page 0 gets a new adapter, while page 1's existing list is edited in place and
            // refreshed.
            if (!matches.isEmpty()) {
                this.firstTabList.setAdapter(new FilterOptionsListAdapter(fragmentActivity, matches, multiSelect));
                FilterOptionsListAdapter checkedAdapter = (FilterOptionsListAdapter) this.secondTabList.getAdapter();
                checkedAdapter.items.clear();
                checkedAdapter.items.addAll(checkedMatches);
                checkedAdapter.notifyDataSetChanged();
            } else {
                // When no option would show on page 0, both pages stay as they were and a
                // FilterSearchedEvent carrying the filter name and the query is posted instead.
                EventBus bus = this.eventBus.eventBus;
                String headline = this.filterState.getName();
                FilterSearchedEvent event = new FilterSearchedEvent();
                event.filterName = headline;
                event.searchText = query;
                bus.post(event);
            }
        } else {
            this.firstTabList.setAdapter(new FilterOptionsListAdapter(fragmentActivity, allItems, multiSelect));
            ListView listView = this.secondTabList;
            ArrayList checkedItems = this.checkedItems;
            listView.setAdapter(new FilterOptionsListAdapter(fragmentActivity, checkedItems, multiSelect));
        }
    }
}
