/*
 * Feeds navigation drawer rows from the static InstanceRegistry.instances list, not from the
 * drawerItems list handed to the superclass. Each item's id goes through TypeNames.ordinalOf to
 * pick a row kind, either a regular entry or a divider. getView inflates the matching layout and
 * caches a ViewHolder in the view tag, and bindViewHolder sets the label, highlight colour and
 * icon state of regular entries. The highlight compares each id with the hosting MainActivity's
 * viewMode. The storytelling entry's enabled state also reads network state and the offline-mode
 * preference from the injected AppContainer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinix.android.BaseApplication;

import dagger.hilt.android.EntryPointAccessors;
import com.garrinix.android.R;
import com.garrinix.android.main.ui.MainActivity;

import java.util.ArrayList;

public final class DrawerListAdapter extends ArrayAdapter {

  /**
   * Decides whether ordinal 3 is a regular entry or a divider, and gates the storytelling entry's
   * enabled styling.
   */
  public final boolean restricted;
  /**
   * Only the length is read, so the adapter reports three view types even though getItemViewType
   * returns just 0 or 1.
   */
  public final int[] viewTypes;
  public final LayoutInflater inflater;

  public static final int selectedTextColor = Color.parseColor("#66CCFF");
  public static final int defaultTextColor = Color.parseColor("#CCCCCC");

  /**
   * Obtained through a Hilt entry point on the application. bindViewHolder reads its
   * networkManager and userPrefsProvider.
   */
  public final AppContainer drawerState;

  /**
   * activity must be the MainActivity that hosts the list, because bindViewHolder casts
   * getContext() back to MainActivity to read viewMode.
   */
  public DrawerListAdapter(MainActivity activity, boolean restricted,
      ArrayList<InstanceRegistry> drawerItems) {
    super(activity, android.R.layout.simple_list_item_1, drawerItems);

    this.viewTypes = new int[] {0, 1, 2};

    this.inflater = (LayoutInflater) activity
        .getSystemService( Context.LAYOUT_INFLATER_SERVICE );

    this.restricted = restricted;
    BaseApplication application = BaseApplication.instance;
    this.drawerState =
        EntryPointAccessors.fromApplication(activity, AppComponentHost.class).getGarrinixAppContainer();
  }

  /**
   * Counts the static registry, so the size of drawerItems has no effect on how many rows are
   * shown.
   */
  public int getCount() {
    return InstanceRegistry.instances.size();

  }

  public Object getItem(int position) {
    return (InstanceRegistry) InstanceRegistry.instances.get(position);

  }

  public long getItemId(int position) {
    return position;
  }

  // View type 0 is a regular drawer entry, view type 1 a divider.
  public int getItemViewType(int position) {
    // Ordinals 0, 1, 2 and 4 are entries and ordinal 5 is a divider. Ordinal 3 is an entry when
    // restricted is true and a divider when false. Any other ordinal throws.
    switch( TypeNames.ordinalOf(
        ((InstanceRegistry) InstanceRegistry.instances.get(position)).id ) )
    {
      case 0:
      case 1:
      case 2:
      case 4:
        return 0;

      case 3:
        return restricted ? 0 : 1;

      case 5:
        return 1;

      default:
        throw new IllegalArgumentException( "Unknown view type for position " + position );
    }
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    ViewHolder viewHolder;
    int itemType = getItemViewType(position);

    // Type 2 shares the entry layout. A divider's holder has no views, so it must never reach
    // bindViewHolder.
    if (convertView == null) {
      switch (itemType)
      {
        case 0:
        case 2:
          convertView = this.inflater
              .inflate( R.layout.drawer_list_item, parent, false);
          viewHolder = new ViewHolder();

          viewHolder.iconView = (ImageView) convertView
              .findViewById( R.id.drawer_list_icon);
          viewHolder.textView = (TextView) convertView
              .findViewById( R.id.drawer_list_item_name);
          break;
        case 1:
          convertView = this.inflater
              .inflate( R.layout.drawer_divider, parent, false);
          viewHolder = new ViewHolder();
          break;
        default:
          throw new IllegalArgumentException( "Unknown view type for position " + position );

      }

      // The holder stored here saves a view lookup on reuse. This relies on ListView passing back
      // only views of the same item type.
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    // Only type 0 is bound. Dividers and type 2 rows keep whatever their layout shows.
    switch (itemType) {
      case 0:
        this.bindViewHolder(position, viewHolder);
        break;

      case 1:
      case 2:
        break;

      default:
        throw new IllegalArgumentException( "Unknown view type for position " + position );
    }

    return convertView;

  }

  private void bindViewHolder(int position, ViewHolder holder) {
    boolean highlightItem = false;
    boolean enabledItem = true;
    boolean enabledCache = true;
    holder.textView.setText(TypeNames.labelFor(
        ((InstanceRegistry) InstanceRegistry.instances.get(position)).id));

    AppContainer s = this.drawerState;
    // The entry of the screen the home screen shows (its drawer item id) is highlighted.
    highlightItem =
        ((InstanceRegistry) InstanceRegistry.instances.get(position)).id
            == ((MainActivity) getContext()).viewMode;
    // Highlighted rows get the light-blue colour and all others light grey. The storytelling case
    // below may override this with gray_68.
    holder.textView.setTextColor( highlightItem ? selectedTextColor
        : defaultTextColor );
    // Picks the icon by ordinal. Every branch marks the icon selected when the row is highlighted.
    switch( TypeNames.ordinalOf(
        ((InstanceRegistry) InstanceRegistry.instances.get(position)).id ) )
    {
      case 0:
        holder.iconView.setBackgroundResource(
            R.drawable.ic_home_selectable);

        holder.iconView.setSelected(highlightItem);
        holder.iconView.setEnabled(enabledItem);
        break;
      case 2:
        holder.iconView.setBackgroundResource(
            R.drawable.ic_dashboards_selectable);

        holder.iconView.setSelected(highlightItem);
        holder.iconView.setEnabled(enabledItem);
        break;
      case 3:
        holder.iconView.setBackgroundResource(
            R.drawable.ic_storytelling_selectable);

        holder.iconView.setSelected(highlightItem);
        // With storytelling access (restricted holds it), while the server can be reached, only the
        // selection is set. Otherwise the entry gets the grey, possibly disabled styling below.
        enabledCache = this.restricted;
        if(this.restricted && (s.networkManager.isConnected()
            || !((UserPrefsRepository) s.userPrefsProvider.get()).isOfflineModeEnabled()) )
        {
          break;
        }

        // With restricted false, an id of 4 gives false and any other id gives true. With
        // restricted true this line is reached only when offline and offline mode is enabled, and
        // it always gives true.
        enabledItem =
            ((InstanceRegistry) InstanceRegistry.instances.get(position)).id != 4
                || enabledCache;

        holder.iconView.setEnabled(enabledItem);
        ((View) holder.textView.getParent()).setEnabled(enabledItem);
        holder.textView.setTextIsSelectable(enabledItem);
        // The grey colour replaces the highlight colour set earlier, even when the entry stays
        // enabled.
        holder.textView.setTextColor(getContext().getColor(R.color.gray_68));
        holder.iconView.setVisibility(View.VISIBLE);
        break;
      case 4:
        holder.iconView.setBackgroundResource(
            R.drawable.ic_cachemanager_selectable);

        holder.iconView.setSelected(highlightItem);
        // enabledCache is a fresh local that only the ordinal 3 branch changes, so here it is
        // always true.
        holder.iconView.setEnabled(enabledCache);
        break;
      case 1:
        holder.iconView.setBackgroundResource(
            R.drawable.ic_blowhorn_selectable);

        holder.iconView.setSelected(highlightItem);
        holder.iconView.setEnabled(enabledItem);
        break;
      default:
        throw new IllegalArgumentException( "Unknown Drawer Item - " + position );
    }
  }

  /**
   * Returns 3, matching the three entries of viewTypes.
   */
  public int getViewTypeCount() {
    return viewTypes.length;
  }


}
