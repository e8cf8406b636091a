/*
 * A RecyclerView adapter with one row per creator in creatorNames. Each row shows a heading and a
 * nested grid of that creator's stories, which comes from storiesByCreator and is driven by a new
 * StoriesChildAdapter. creatorNames, inflater, activity and storiesByCreator must be set before
 * the adapter is used, because getItemCount and the create and bind methods read them directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.BaseApplication;
import com.garrinix.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import dagger.hilt.android.EntryPointAccessors;

public final class StoriesParentAdapter extends RecyclerView.Adapter {

    /**
     * Gives the row count and order. Each entry is cast to String and used as a key into
     * storiesByCreator.
     */
    public ArrayList creatorNames;
    public LayoutInflater inflater;
    public FragmentActivity activity;
    public StoryboardFragment itemListener;
    /**
     * Maps a creator name to an ArrayList of that creator's stories. A missing key or an empty
     * list hides the row.
     */
    public HashMap storiesByCreator;

    @Override
    public final int getItemCount() {
        return this.creatorNames.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final StoriesParentViewHolder viewHolder = (StoriesParentViewHolder)holder;
        final String s = (String)this.creatorNames.get(position);
        final HashMap storiesByCreator = this.storiesByCreator;
        // Creators missing from the map or with an empty list are skipped. Their row is hidden
        // so a recycled holder doesn't keep a previous creator's content visible.
        if (storiesByCreator.containsKey((Object)s) && !((ArrayList)storiesByCreator.get((Object)s)).isEmpty()) {
            viewHolder.layoutParent.setVisibility(0);
            final BaseApplication application = BaseApplication.instance;
            // The creator name is checked against the current user's name, read through the Hilt
            // entry point on every bind. A match shows the "my stories" heading; otherwise the
            // heading is "created by" followed by the name.
            final boolean equals = s.equals(((UserPrefsRepository) ((AppComponent2) (AppComponentHost) EntryPointAccessors.fromApplication(this.activity, AppComponentHost.class)).getGarrinixAppContainer().userPrefsProvider.get()).getUserName());
            final FragmentActivity activity = this.activity;
            if (equals) {
                viewHolder.createdByTextView.setText((CharSequence)activity.getString(R.string.my_stories));
            }
            else {
                viewHolder.createdByTextView.setText((CharSequence)activity.getString(R.string.created_by, s));
            }
            // The child adapter gets a copy of the creator's list, so later changes to the list in
            // the map do not reach this adapter.
            final StoriesChildAdapter adapter = new StoriesChildAdapter(activity, new ArrayList((Collection)storiesByCreator.get((Object)s)), this.itemListener);
            final int orientation = activity.getResources().getConfiguration().orientation;
            // 2 is Configuration.ORIENTATION_LANDSCAPE, which gives three grid columns; any other
            // orientation gives two.
            if (orientation == 2) {
                viewHolder.childRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            }
            else {
                viewHolder.childRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            }
            // Resets the reused child list to its first item before the new adapter is attached.
            viewHolder.childRecyclerView.scrollToPosition(0);
            viewHolder.childRecyclerView.setAdapter(adapter);
        }
        else {
            // 8 is View.GONE, so a hidden row also gives up its space.
            viewHolder.layoutParent.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        final View inflate = this.inflater.inflate(R.layout.item_stories_parent_recyclerview_item, viewGroup, false);
        final StoriesParentViewHolder viewHolder = new StoriesParentViewHolder(inflate);
        // The three child views are looked up once per holder and kept on it for later binds.
        viewHolder.createdByTextView = (TextView)inflate.findViewById(R.id.created_by_textview);
        viewHolder.childRecyclerView = (RecyclerView)inflate.findViewById(R.id.child_recyclerview);
        viewHolder.layoutParent = (RelativeLayout)inflate.findViewById(R.id.layout_parent);
        return viewHolder;
    }
}
