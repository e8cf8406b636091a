/*
 * Binds the side menu's header and submenu item layouts. getDataBinder turns a layout resource id
 * into a local constant through layoutIds, checks the root view's tag for that layout and builds
 * the matching binding. LAYOUT_IDS_BY_TAG maps a tag back to its layout id for getLayoutId. Both
 * static tables are filled once at class load, and other layouts are left to the base adapters and
 * core mappers returned by collectDependencies.
 */
package com.branerix.android.commonui.menu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.SideMenuLayouts;
import unnamed.SideMenuSubmenuItemBinding;
import unnamed.UserContentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what layoutIds.get returns for an id this module does not
   * own.
   */
  final static int LAYOUT_CUISIDEMENUHEADER = 1;

  final static int LAYOUT_CUISIDEMENUSUBMENUITEM = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(SideMenuLayouts.cui_side_menu_header, LAYOUT_CUISIDEMENUHEADER);
    layoutIds.put(SideMenuLayouts.cui_side_menu_submenu_item, LAYOUT_CUISIDEMENUSUBMENUITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
    int localizedLayoutId = layoutIds.get(id);
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For example, SideMenuLayouts.cui_side_menu_submenu_item reads 2 and lands in the second
    // case; an unknown id reads 0, matches no case and returns null.
    switch(localizedLayoutId) {
      case  LAYOUT_CUISIDEMENUHEADER: {
        if ("layout/cui_side_menu_header_0".equals(view.getTag())) {
          return new UserContentBinding(view);
        }
        throw new IllegalArgumentException(
            "The tag for cui_side_menu_header is invalid. Received: " + view.getTag());
      }
      case  LAYOUT_CUISIDEMENUSUBMENUITEM: {
        if ("layout/cui_side_menu_submenu_item_0".equals(view.getTag())) {
          // mapBindings fills three slots. The casts below fix slot 0 as the ConstraintLayout,
          // slot 1 as the TextView and slot 2 as the ImageView, so a change to the layout must
          // keep these indexes in step.
          Object[] bindings = SideMenuSubmenuItemBinding.mapBindings(view, 3, null, null);
          SideMenuSubmenuItemBinding binding = new SideMenuSubmenuItemBinding(null, view,
              (ImageView) bindings[2], (TextView) bindings[1]);
          // Sets every dirty bit, then clears the view tags that mapBindings has already read,
          // stores the binding on the root and schedules the first pass. The tags are cleared only
          // after mapping because mapping needs them.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.imageView.setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for cui_side_menu_submenu_item is invalid. Received: " + view.getTag());
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(2);
    results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    results.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    return results;
  }

  /**
   * Root tags of the module's layouts and their layout ids.
   */
  public static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<String, Integer>(2);

  static {
    LAYOUT_IDS_BY_TAG.put("layout/cui_side_menu_header_0", SideMenuLayouts.cui_side_menu_header);
    LAYOUT_IDS_BY_TAG.put("layout/cui_side_menu_submenu_item_0", SideMenuLayouts.cui_side_menu_submenu_item);
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag or one not in the map gives 0, never a null Integer to unbox; for example
    // layout/cui_side_menu_header_0 gives SideMenuLayouts.cui_side_menu_header.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * This module's layouts declare no variables of their own names, so no id is named here.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
