package com.branerix.android.commonui.serversettings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttachTracker;
import unnamed.BindingIds2;
import unnamed.Checks;
import unnamed.DataBinderMapper;
import unnamed.FramesLayoutBinding;
import unnamed.IncludedLayoutBinding;
import unnamed.ServerItemBinding;
import unnamed.ServerSettingSectionBinding;
import unnamed.ServerSettingsAvatarLayoutH500Binding;
import unnamed.ServerSettingsAvatarLayoutTabletBinding;
import unnamed.ServerSettingsAvatarLayoutTabletH500Binding;
import unnamed.ServerSettingsAvatarLayoutWithoutFrameBinding;
import unnamed.ServerSettingsLayouts;
import unnamed.ServerSettingsTestBinding;
import unnamed.ServerSettingsUserFragmentBinding;
import unnamed.ServerSettingsUserFragmentTabletBinding;

/**
 * Maps the nine server settings layouts to binding classes; an id not in layoutIds yields null
 * from both binder methods
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  final static int LAYOUT_CUISERVERSETTINGITEM = 1;

  final static int LAYOUT_CUISERVERSETTINGSECTION = 2;

  final static int LAYOUT_CUISERVERSETTINGSAVATARLAYOUT = 3;

  final static int LAYOUT_CUISERVERSETTINGSAVATARLAYOUTTABLET = 4;

  final static int LAYOUT_CUISERVERSETTINGSAVATARLAYOUTWITHOUTFRAME = 5;

  final static int LAYOUT_CUISERVERSETTINGSDETAILFRAGMENT = 6;

  final static int LAYOUT_CUISERVERSETTINGSMAINFRAGMENT = 7;

  final static int LAYOUT_CUISERVERSETTINGSUSERFRAGMENT = 8;

  final static int LAYOUT_CUISERVERSETTINGSUSERFRAGMENTTABLET = 9;

  /**
   * Capacity 9 matches the nine puts below; a new layout needs a constant, a put and a case in
   * getDataBinder, and one in getDataBinderForViews if it can be bound from several root views
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(ServerSettingsLayouts.cui_server_setting_item, LAYOUT_CUISERVERSETTINGITEM);
    layoutIds.put(ServerSettingsLayouts.cui_server_setting_section, LAYOUT_CUISERVERSETTINGSECTION);
    layoutIds.put(ServerSettingsLayouts.cui_server_settings_avatar_layout, LAYOUT_CUISERVERSETTINGSAVATARLAYOUT);
    layoutIds.put(ServerSettingsLayouts.cui_server_settings_avatar_layout_tablet, LAYOUT_CUISERVERSETTINGSAVATARLAYOUTTABLET);
    layoutIds.put(ServerSettingsLayouts.cui_server_settings_avatar_layout_without_frame, LAYOUT_CUISERVERSETTINGSAVATARLAYOUTWITHOUTFRAME);
    layoutIds.put(ServerSettingsLayouts.cui_server_settings_detail_fragment, LAYOUT_CUISERVERSETTINGSDETAILFRAGMENT);
    layoutIds.put(ServerSettingsLayouts.cui_server_settings_main_fragment, LAYOUT_CUISERVERSETTINGSMAINFRAGMENT);
    layoutIds.put(ServerSettingsLayouts.cui_server_settings_user_fragment, LAYOUT_CUISERVERSETTINGSUSERFRAGMENT);
    layoutIds.put(ServerSettingsLayouts.cui_server_settings_user_fragment_tablet, LAYOUT_CUISERVERSETTINGSUSERFRAGMENTTABLET);
  }

  @Override
  public final AttachTracker getDataBinder(int id, View view) {
    // SparseIntArray.get returns 0 for an unknown id, and no case matches 0
    int localizedLayoutId = layoutIds.get(id);
    // A known layout must carry its tag, since the tag alone decides which binding class is built
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(localizedLayoutId) {
      case  LAYOUT_CUISERVERSETTINGITEM: {
        if ("layout/cui_server_setting_item_0".equals(view.getTag())) {
          return new ServerItemBinding(view);
        }
        // Any other tag, including one from a different layout, throws rather than binding with
        // the wrong class
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_server_setting_item is invalid. Received: "));
      }
      case  LAYOUT_CUISERVERSETTINGSECTION: {
        if ("layout/cui_server_setting_section_0".equals(view.getTag())) {
          // The mapped array has 1 slot, holding the TextView
          ServerSettingSectionBinding binding = new ServerSettingSectionBinding(null, view,
              (TextView) AttachTracker.mapBindings(view, 1, null, null)[0]);
          // -1L sets all 64 bits of dirtyFlags
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          // Stores the binding on the root under the BindingIds2.dataBinding key before
          // invalidateAll
          view.setTag(BindingIds2.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_server_setting_section is invalid. Received: "));
      }
      case  LAYOUT_CUISERVERSETTINGSAVATARLAYOUT: {
        // The tag names the resource folder the view came from, so the h500dp and default variants
        // of one layout id get different binding classes; the strings differ, so the order of
        // these checks does not matter
        if ("layout-h500dp/cui_server_settings_avatar_layout_0".equals(view.getTag())) {
          // The single root is wrapped in an array, the same form getDataBinderForViews passes for
          // these layouts
          return new ServerSettingsAvatarLayoutH500Binding(new View[] {view});
        }
        if ("layout/cui_server_settings_avatar_layout_0".equals(view.getTag())) {
          return new IncludedLayoutBinding(new View[] {view});
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_server_settings_avatar_layout is invalid. Received: "));
      }
      case  LAYOUT_CUISERVERSETTINGSAVATARLAYOUTTABLET: {
        if ("layout/cui_server_settings_avatar_layout_tablet_0".equals(view.getTag())) {
          return new ServerSettingsAvatarLayoutTabletBinding(new View[] {view});
        }
        if ("layout-h500dp/cui_server_settings_avatar_layout_tablet_0".equals(view.getTag())) {
          return new ServerSettingsAvatarLayoutTabletH500Binding(new View[] {view});
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_server_settings_avatar_layout_tablet is invalid. Received: "));
      }
      case  LAYOUT_CUISERVERSETTINGSAVATARLAYOUTWITHOUTFRAME: {
        if ("layout/cui_server_settings_avatar_layout_without_frame_0".equals(view.getTag())) {
          return new ServerSettingsAvatarLayoutWithoutFrameBinding(new View[] {view});
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_server_settings_avatar_layout_without_frame is invalid. Received: "));
      }
      case  LAYOUT_CUISERVERSETTINGSDETAILFRAGMENT: {
        if ("layout/cui_server_settings_detail_fragment_0".equals(view.getTag())) {
          return new ServerSettingsTestBinding(view);
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_server_settings_detail_fragment is invalid. Received: "));
      }
      case  LAYOUT_CUISERVERSETTINGSMAINFRAGMENT: {
        if ("layout/cui_server_settings_main_fragment_0".equals(view.getTag())) {
          return new FramesLayoutBinding(view);
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_server_settings_main_fragment is invalid. Received: "));
      }
      case  LAYOUT_CUISERVERSETTINGSUSERFRAGMENT: {
        if ("layout/cui_server_settings_user_fragment_0".equals(view.getTag())) {
          return new ServerSettingsUserFragmentBinding(view);
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_server_settings_user_fragment is invalid. Received: "));
      }
      case  LAYOUT_CUISERVERSETTINGSUSERFRAGMENTTABLET: {
        if ("layout/cui_server_settings_user_fragment_tablet_0".equals(view.getTag())) {
          return new ServerSettingsUserFragmentTabletBinding(view);
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_server_settings_user_fragment_tablet is invalid. Received: "));
      }
    }
    return null;
  }

  @Override
  public final AttachTracker getDataBinderForViews(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked and matched; the other views reach the binding
    // unchecked
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Only the three avatar layouts are handled; every other known layout falls through to null
    // even with a valid tag
    switch(localizedLayoutId) {
      case  LAYOUT_CUISERVERSETTINGSAVATARLAYOUT: {
        if ("layout-h500dp/cui_server_settings_avatar_layout_0".equals(views[0].getTag())) {
          return new ServerSettingsAvatarLayoutH500Binding(views);
        }
        if ("layout/cui_server_settings_avatar_layout_0".equals(views[0].getTag())) {
          return new IncludedLayoutBinding(views);
        }
        throw new IllegalArgumentException(Checks.messageFor(views[0].getTag(),
            "The tag for cui_server_settings_avatar_layout is invalid. Received: "));
      }
      case  LAYOUT_CUISERVERSETTINGSAVATARLAYOUTTABLET: {
        if ("layout/cui_server_settings_avatar_layout_tablet_0".equals(views[0].getTag())) {
          return new ServerSettingsAvatarLayoutTabletBinding(views);
        }
        if ("layout-h500dp/cui_server_settings_avatar_layout_tablet_0".equals(views[0].getTag())) {
          return new ServerSettingsAvatarLayoutTabletH500Binding(views);
        }
        throw new IllegalArgumentException(Checks.messageFor(views[0].getTag(),
            "The tag for cui_server_settings_avatar_layout_tablet is invalid. Received: "));
      }
      case  LAYOUT_CUISERVERSETTINGSAVATARLAYOUTWITHOUTFRAME: {
        if ("layout/cui_server_settings_avatar_layout_without_frame_0".equals(views[0].getTag())) {
          return new ServerSettingsAvatarLayoutWithoutFrameBinding(views);
        }
        throw new IllegalArgumentException(Checks.messageFor(views[0].getTag(),
            "The tag for cui_server_settings_avatar_layout_without_frame is invalid. Received: "));
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> getComponentMappers() {
    // Besides the two mappers the other modules list, this module also adds the frames mapper
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(3);
    results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    results.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    results.add(new com.branerix.android.commonui.frames.DataBinderMapperImpl());
    return results;
  }
}
