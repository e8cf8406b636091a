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
import com.garrinix.android.R;
import com.garrinix.android.main.ui.MainActivity;

import java.util.ArrayList;

/**
 * The count and the items come from InstanceRegistry.instances, not from the list handed to the
 * superclass constructor.
 */
public final class DrawerListAdapter extends ArrayAdapter {

  public final boolean restricted;
  public final int[] viewTypes;
  public final LayoutInflater inflater;

  /**
   * The highlighted entry uses the first color and every other entry the second.
   */
  public static final int selectedTextColor = Color.parseColor("#66CCFF");
  public static final int defaultTextColor = Color.parseColor("#CCCCCC");

  public final AppContainer drawerState;

  public DrawerListAdapter(MainActivity activity, boolean restricted,
      ArrayList<InstanceRegistry> drawerItems) {
    super(activity, android.R.layout.simple_list_item_1, drawerItems);

    // getViewTypeCount returns this array's length, so every type returned for a position must
    // stay below 3.
    this.viewTypes = new int[] {0, 1, 2};

    this.inflater = (LayoutInflater) activity
        .getSystemService( Context.LAYOUT_INFLATER_SERVICE );

    this.restricted = restricted;
    BaseApplication application = BaseApplication.instance;
    this.drawerState =
        ((AppComponent) EntryPointAccessor.get(
            AppContainerEntryPoint.class, ComponentHolder.current())).appContainer();
  }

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
    // Ordinal 3 is a normal entry only in restricted mode and otherwise renders as a divider.
    // Ordinal 5 is always a divider.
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
        throw new IllegalArgumentException( Messages.withIndex( position,
            "Unknown view type for position " ) );
    }
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    ViewHolder viewHolder;
    int itemType = getItemViewType(position);

    // A recycled view keeps the holder stored in its tag. This relies on the list passing back
    // only views of the same type.
    if (convertView == null) {
      switch (itemType)
      {
        case 0:
        case 2:
          convertView = this.inflater
              .inflate( R.layout.drawer_list_item, parent, false);
          viewHolder = new ViewHolder();

          viewHolder.iconResource = (ImageView) convertView
              .findViewById( R.id.drawer_list_icon);
          viewHolder.name = (TextView) convertView
              .findViewById( R.id.drawer_list_item_name);
          break;
        case 1:
          convertView = this.inflater
              .inflate( R.layout.drawer_divider, parent, false);
          viewHolder = new ViewHolder();
          break;
        default:
          throw new IllegalArgumentException( Messages.withIndex( position,
              "Unknown view type for position " ) );

      }

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    switch (itemType) {
      case 0:
        this.bindViewHolder(position, viewHolder);
        break;

      // Dividers have no per-item data to bind.
      case 1:
      case 2:
        break;

      default:
        throw new IllegalArgumentException( Messages.withIndex( position,
            "Unknown view type for position " ) );
    }

    return convertView;

  }

  private void bindViewHolder(int position, ViewHolder holder) {
    boolean highlightItem = false;
    boolean enabledItem = true;
    boolean enabledCache = true;
    holder.name.setText(TypeNames.labelFor(
        ((InstanceRegistry) InstanceRegistry.instances.get(position)).id));

    AppContainer s = this.drawerState;
    AppFacade navigationDrawerStateLegacy = s.facade;
    NavigationDrawerState sos = new NavigationDrawerState(navigationDrawerStateLegacy,
        null);

    // runBlocking waits for the drawer state to give the selected position. This happens on every
    // bind.
    highlightItem =
        position == ((Number) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE,
            sos)).intValue();
    holder.name.setTextColor( highlightItem ? selectedTextColor
        : defaultTextColor );
    switch( TypeNames.ordinalOf(
        ((InstanceRegistry) InstanceRegistry.instances.get(position)).id ) )
    {
      case 0:
        holder.iconResource.setBackgroundResource(
            R.drawable.ic_home_selectable);

        holder.iconResource.setSelected(highlightItem);
        holder.iconResource.setEnabled(enabledItem);
        break;
      case 2:
        holder.iconResource.setBackgroundResource(
            R.drawable.ic_dashboards_selectable);

        holder.iconResource.setSelected(highlightItem);
        holder.iconResource.setEnabled(enabledItem);
        break;
      case 3:
        holder.iconResource.setBackgroundResource(
            R.drawable.ic_storytelling_selectable);

        holder.iconResource.setSelected(highlightItem);
        // In restricted mode, when settings are enabled or the environment check passes, only the
        // selection is set. Otherwise the entry gets the grey, possibly disabled styling below.
        enabledCache = this.restricted;
        if(this.restricted && (s.settings.enabled || EnvironmentChecks.isAllowed(getContext())) )
        {
          break;
        }

        enabledItem =
            ((InstanceRegistry) InstanceRegistry.instances.get(position)).id != 4
                || enabledCache;

        holder.iconResource.setEnabled(enabledItem);
        ((View) holder.name.getParent()).setEnabled(enabledItem);
        holder.name.setTextIsSelectable(enabledItem);
        holder.name.setTextColor(getContext().getColor(R.color.gray_68));
        holder.iconResource.setVisibility(View.VISIBLE);
        break;
      case 4:
        holder.iconResource.setBackgroundResource(
            R.drawable.ic_cachemanager_selectable);

        holder.iconResource.setSelected(highlightItem);
        // enabledCache is reassigned only in the ordinal 3 branch, so in this branch it is always
        // true.
        holder.iconResource.setEnabled(enabledCache);
        break;
      case 1:
        holder.iconResource.setBackgroundResource(
            R.drawable.ic_blowhorn_selectable);

        holder.iconResource.setSelected(highlightItem);
        holder.iconResource.setEnabled(enabledItem);
        break;
      default:
        throw new IllegalArgumentException( Messages.withIndex( position,
            "Unknown Drawer Item - " ) );
    }
  }

  public int getViewTypeCount() {
    return viewTypes.length;
  }


}
