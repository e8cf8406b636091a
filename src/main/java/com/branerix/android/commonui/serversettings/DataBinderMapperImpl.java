/*
 * Resolves the server settings module's layout resource ids and root view tags to binding objects.
 * A layout id is first translated through layoutIds to a local constant, then the root view's tag
 * picks the binding class inside that constant's case. LAYOUT_IDS_BY_TAG answers the reverse
 * question of which layout a tag belongs to. Both tables are static, filled once at class load and
 * shared by every instance. Besides the library's base adapters and the core module, this mapper
 * also lists the frames module's mapper as a dependency.
 */
package com.branerix.android.commonui.serversettings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CuiSettingsLayoutBinding;
import unnamed.FramesLayoutBinding;
import unnamed.IncludedLayoutBinding;
import unnamed.ServerItemBinding;
import unnamed.ServerSettingSectionBinding;
import unnamed.ServerSettingsAvatarLayoutWithoutFrameBinding;
import unnamed.ServerSettingsTestBinding;
import unnamed.ServerSettingsUserFragmentBinding;
import unnamed.ServerSettingsUserFragmentTabletBinding;

/**
 * Maps the server settings layouts to binding classes; an id not in layoutIds yields null from both
 * binder methods
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids must be positive and distinct: layoutIds.get returns 0 for an id it does not hold,
   * and the switch keys on these values, which need not be consecutive.
   */
  final static int LAYOUT_CUISERVERSETTINGITEM = 1;

  final static int LAYOUT_CUISERVERSETTINGSECTION = 2;

  final static int LAYOUT_CUISERVERSETTINGSDETAILFRAGMENT = 6;

  final static int LAYOUT_CUISERVERSETTINGSMAINFRAGMENT = 7;

  final static int LAYOUT_CUISERVERSETTINGSUSERFRAGMENT = 8;

  final static int LAYOUT_CUISERVERSETTINGSUSERFRAGMENTTABLET = 9;

  final static int LAYOUT_CUISETTINGSLAYOUT = 10;

  final static int LAYOUT_CUISERVERSETTINGSAVATARLAYOUT = 11;

  final static int LAYOUT_CUISERVERSETTINGSAVATARLAYOUTWITHOUTFRAME = 12;

  /**
   * A new layout needs a constant, a put here, a tag below and a case in getDataBinder
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    // Keys are the resource ids that callers pass in; values are the local constants above.
    layoutIds.put(R.layout.cui_server_setting_item, LAYOUT_CUISERVERSETTINGITEM);
    layoutIds.put(R.layout.cui_server_setting_section, LAYOUT_CUISERVERSETTINGSECTION);
    layoutIds.put(R.layout.cui_server_settings_detail_fragment, LAYOUT_CUISERVERSETTINGSDETAILFRAGMENT);
    layoutIds.put(R.layout.cui_server_settings_main_fragment, LAYOUT_CUISERVERSETTINGSMAINFRAGMENT);
    layoutIds.put(R.layout.cui_server_settings_user_fragment, LAYOUT_CUISERVERSETTINGSUSERFRAGMENT);
    layoutIds.put(R.layout.cui_server_settings_user_fragment_tablet, LAYOUT_CUISERVERSETTINGSUSERFRAGMENTTABLET);
    layoutIds.put(R.layout.cui_settings_layout, LAYOUT_CUISETTINGSLAYOUT);
    layoutIds.put(R.layout.cui_server_settings_avatar_layout, LAYOUT_CUISERVERSETTINGSAVATARLAYOUT);
    layoutIds.put(R.layout.cui_server_settings_avatar_layout_without_frame, LAYOUT_CUISERVERSETTINGSAVATARLAYOUTWITHOUTFRAME);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table returns here before the view is touched, so a view without a tag
    // throws only for one of these nine layouts. For example, R.layout.cui_settings_layout reads
    // 10 and, with the tag layout/cui_settings_layout_0, builds a CuiSettingsLayoutBinding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    // Read once and reused for the match and for the error message.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case accepts one exact tag. A known layout id with any other tag throws
    // IllegalArgumentException instead of returning null.
    switch (localizedLayoutId) {
      case LAYOUT_CUISERVERSETTINGITEM: {
        if ("layout/cui_server_setting_item_0".equals(tag)) {
          return new ServerItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for cui_server_setting_item is invalid. Received: " + tag);
      }
      case LAYOUT_CUISERVERSETTINGSECTION: {
        if ("layout/cui_server_setting_section_0".equals(tag)) {
          return new ServerSettingSectionBinding(view);
        }
        throw new IllegalArgumentException("The tag for cui_server_setting_section is invalid. Received: " + tag);
      }
      case LAYOUT_CUISERVERSETTINGSDETAILFRAGMENT: {
        if ("layout/cui_server_settings_detail_fragment_0".equals(tag)) {
          // Binding class names do not follow the layout names here, so only this case decides
          // which constructor a layout gets.
          return new ServerSettingsTestBinding(view);
        }
        throw new IllegalArgumentException("The tag for cui_server_settings_detail_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CUISERVERSETTINGSMAINFRAGMENT: {
        if ("layout/cui_server_settings_main_fragment_0".equals(tag)) {
          return new FramesLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for cui_server_settings_main_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CUISERVERSETTINGSUSERFRAGMENT: {
        if ("layout/cui_server_settings_user_fragment_0".equals(tag)) {
          return new ServerSettingsUserFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for cui_server_settings_user_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CUISERVERSETTINGSUSERFRAGMENTTABLET: {
        if ("layout/cui_server_settings_user_fragment_tablet_0".equals(tag)) {
          return new ServerSettingsUserFragmentTabletBinding(view);
        }
        throw new IllegalArgumentException("The tag for cui_server_settings_user_fragment_tablet is invalid. Received: " + tag);
      }
      case LAYOUT_CUISETTINGSLAYOUT: {
        if ("layout/cui_settings_layout_0".equals(tag)) {
          return new CuiSettingsLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for cui_settings_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CUISERVERSETTINGSAVATARLAYOUT: {
        if ("layout/cui_server_settings_avatar_layout_0".equals(tag)) {
          // These two bindings take an array of root views, so the single root is wrapped in a
          // one-element array.
          return new IncludedLayoutBinding(new View[] {view});
        }
        throw new IllegalArgumentException("The tag for cui_server_settings_avatar_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CUISERVERSETTINGSAVATARLAYOUTWITHOUTFRAME: {
        if ("layout/cui_server_settings_avatar_layout_without_frame_0".equals(tag)) {
          return new ServerSettingsAvatarLayoutWithoutFrameBinding(new View[] {view});
        }
        throw new IllegalArgumentException("The tag for cui_server_settings_avatar_layout_without_frame is invalid. Received: " + tag);
      }
    }
    // Reached only by a local id put in layoutIds without its own case; each of the nine current
    // values has one.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts is merge-rooted, so none is bound from several root views
    return null;
  }

  /**
   * Root tags of the layouts and their layout ids.
   */
  public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(6);

  static {
    // The same nine layouts as layoutIds, keyed by the root tag each layout's view carries.
    LAYOUT_IDS_BY_TAG.put("layout/cui_server_setting_item_0", R.layout.cui_server_setting_item);
    LAYOUT_IDS_BY_TAG.put("layout/cui_server_setting_section_0", R.layout.cui_server_setting_section);
    LAYOUT_IDS_BY_TAG.put("layout/cui_server_settings_detail_fragment_0", R.layout.cui_server_settings_detail_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/cui_server_settings_main_fragment_0", R.layout.cui_server_settings_main_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/cui_server_settings_user_fragment_0", R.layout.cui_server_settings_user_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/cui_server_settings_user_fragment_tablet_0", R.layout.cui_server_settings_user_fragment_tablet);
    LAYOUT_IDS_BY_TAG.put("layout/cui_settings_layout_0", R.layout.cui_settings_layout);
    LAYOUT_IDS_BY_TAG.put("layout/cui_server_settings_avatar_layout_0", R.layout.cui_server_settings_avatar_layout);
    LAYOUT_IDS_BY_TAG.put("layout/cui_server_settings_avatar_layout_without_frame_0", R.layout.cui_server_settings_avatar_layout_without_frame);
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both give 0, and the Integer is unboxed only when the map holds it.
    // For example, layout/cui_server_setting_item_0 gives R.layout.cui_server_setting_item, while
    // layout/other_0 gives 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No id is named by this mapper, so every lookup gives null.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 for three mappers: base adapters, core, and the frames module's mapper listed
    // after them.
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(3);
    results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    results.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    results.add(new com.branerix.android.commonui.frames.DataBinderMapperImpl());
    return results;
  }
}
