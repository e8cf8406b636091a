package com.branerix.android.commonui.menu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttachTracker;
import unnamed.Checks;
import unnamed.DataBinderMapper;
import unnamed.SideMenuLayouts;
import unnamed.SideMenuSubmenuItemBinding;
import unnamed.UserContentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means a
   * layout this module does not map
   */
  final static int LAYOUT_CUISIDEMENUHEADER = 1;

  final static int LAYOUT_CUISIDEMENUSUBMENUITEM = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(SideMenuLayouts.cui_side_menu_header, LAYOUT_CUISIDEMENUHEADER);
    layoutIds.put(SideMenuLayouts.cui_side_menu_submenu_item, LAYOUT_CUISIDEMENUSUBMENUITEM);
  }

  @Override
  public final AttachTracker getDataBinder(int id, View view) {
    // An unknown id gives 0, skips the tag check and falls through the switch to return null
    int localizedLayoutId = layoutIds.get(id);
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(localizedLayoutId) {
      case  LAYOUT_CUISIDEMENUHEADER: {
        if ("layout/cui_side_menu_header_0".equals(view.getTag())) {
          return new UserContentBinding(view);
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_side_menu_header is invalid. Received: "));
      }
      case  LAYOUT_CUISIDEMENUSUBMENUITEM: {
        if ("layout/cui_side_menu_submenu_item_0".equals(view.getTag())) {
          // The mapped array has 3 slots: 0 a ConstraintLayout the binding does not keep, 1 the
          // TextView, 2 the ImageView; another view type there fails on the cast
          Object[] bindings = AttachTracker.mapBindings(view, 3, null, null);
          SideMenuSubmenuItemBinding binding = new SideMenuSubmenuItemBinding(null, view,
              (ImageView) bindings[2], (TextView) bindings[1]);
          // -1L sets all 64 bits of dirtyFlags
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.imageView.setTag(null);
          binding.textView.setTag(null);
          // The root gets the binding after the child tags are cleared and before invalidateAll
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_side_menu_submenu_item is invalid. Received: "));
      }
    }
    return null;
  }

  @Override
  public final AttachTracker getDataBinderForViews(View[] views, int layoutId) {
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
  public final List<DataBinderMapper> getComponentMappers() {
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(2);
    results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    results.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    return results;
  }
}
