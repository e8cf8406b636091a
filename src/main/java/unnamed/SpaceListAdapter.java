/*
 * Feeds an ExpandableListView with a single group that shows the current space and one child row
 * per SpaceInfo in the given list. The constructor resolves the app container through a Hilt entry
 * point and loads the current space's name and id, plus an unknown-owner text, synchronously, so
 * it blocks the calling thread. Child rows reuse their views through a holder kept in the view
 * tag. A row is highlighted when both its name and its id match the current space.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinix.android.BaseApplication;
import com.garrinix.android.R;
import com.garrinix.android.main.ui.MainActivity;

import java.util.ArrayList;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class SpaceListAdapter extends BaseExpandableListAdapter {
    public static final int SELECTED_COLOR;
    public static final int UNSELECTED_COLOR;
    public final String chooseSpaceText;
    public final String currentSpaceId;
    public final String currentSpaceName;
    public final LayoutInflater inflater;
    public final String ownerLabel;
    public final String unknownOwnerText;
    public final ArrayList spaces;

    static {
        // Both colors are parsed once at class load and shared by every adapter instance for
        // selected and unselected rows.
        int parseColor = Color.parseColor("#CCCCCC");
        UNSELECTED_COLOR = parseColor;
        SELECTED_COLOR = Color.parseColor("#66CCFF");
    }

    public SpaceListAdapter(MainActivity mainActivity, ArrayList arrayList) {
        this.inflater = (LayoutInflater) mainActivity.getSystemService("layout_inflater");
        BaseApplication application = BaseApplication.instance;
        AppContainer appContainer = EntryPointAccessors.fromApplication(mainActivity, AppComponentHost.class).getGarrinixAppContainer();
        this.spaces = arrayList;
        this.currentSpaceName = appContainer.appFacade.loadSpaceBlocking().spaceName;
        AppFacade appFacade = appContainer.appFacade;
        this.currentSpaceId = appFacade.loadSpaceBlocking().spaceId;
        this.chooseSpaceText = mainActivity.getString(R.string.choose_space);
        this.ownerLabel = mainActivity.getString(R.string.owner);
        String unknownOwner;
        try {
            // runBlocking waits on the current thread for ProfileSyncCoroutine to produce the text
            // shown for spaces with no owner name. An interruption is rethrown as
            // IllegalStateException, so construction fails instead of leaving the field unset.
            unknownOwner = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ProfileSyncCoroutine(appFacade, null));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        this.unknownOwnerText = unknownOwner;
    }

    @Override // android.widget.ExpandableListAdapter
    public final Object getChild(int groupPosition, int childPosition) {
        return this.spaces.get(childPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, which is why hasStableIds reports false: an id follows the row, not
        // the space.
        return childPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        TextViewHolder textViewHolder;
        boolean selected = false;
        // A null view means there is no row to recycle. The new row's holder keeps its three child
        // views so later binds skip findViewById.
        if (view == null) {
            view = this.inflater.inflate(R.layout.space_list_item, viewGroup, false);
            textViewHolder = new TextViewHolder();
            textViewHolder.textView = (TextView) view.findViewById(R.id.space_name);
            textViewHolder.iconView = (ImageView) view.findViewById(R.id.space_icon);
            textViewHolder.textView2 = (TextView) view.findViewById(R.id.space_owner_name);
            view.setTag(textViewHolder);
        } else {
            textViewHolder = (TextViewHolder) view.getTag();
        }
        SpaceInfo space = (SpaceInfo) this.spaces.get(childPosition);
        String name = space.spaceName;
        textViewHolder.textView.setText(name);
        String currentName = this.currentSpaceName;
        // A row is selected only when both its name and its id equal the current space's, so two
        // spaces with the same name are still told apart. A null current name or id selects
        // nothing.
        if (currentName != null && currentName.equals(name)) {
            String currentId = this.currentSpaceId;
            if (currentId != null && currentId.equals(space.spaceId)) {
                selected = true;
            }
        }
        textViewHolder.iconView.setSelected(selected);
        textViewHolder.textView.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        TextView textView = textViewHolder.textView2;
        String ownerName = space.ownerUserName;
        // A blank owner name shows the unknown-owner text. Otherwise the owner label is prepended
        // directly to the owner name, with no separator added.
        textView.setText(FilterUtils.isBlankString(ownerName) ? this.unknownOwnerText : this.ownerLabel + ownerName);
        textViewHolder.textView2.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        return view;
    }

    @Override // android.widget.ExpandableListAdapter
    public final int getChildrenCount(int groupPosition) {
        return this.spaces.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public final Object getGroup(int groupPosition) {
        // The group object is the current space name, the same text the collapsed header shows.
        return this.currentSpaceName;
    }

    @Override // android.widget.ExpandableListAdapter
    public final int getGroupCount() {
        return 1;
    }

    @Override // android.widget.ExpandableListAdapter
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.space_list_group, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) view.findViewById(R.id.current_space_name);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.space_group_indicator);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The expanded header shows the choose-space prompt and a collapse icon; the collapsed
        // header shows the current space name and an expand icon.
        viewHolder.textView.setText(isExpanded ? this.chooseSpaceText : this.currentSpaceName);
        viewHolder.iconView.setBackgroundResource(isExpanded ? R.drawable.ic_space_collapse : R.drawable.ic_space_expand);
        return view;
    }

    @Override // android.widget.ExpandableListAdapter
    public final boolean hasStableIds() {
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
