/*
 * Maps the three layouts of the frames module to their generated binding classes for the data
 * binding library. A layout resource id is first turned into a small case index through layoutIds.
 * The root view's tag is then checked and a binding is built over the given view or views.
 * LAYOUT_IDS_BY_TAG runs the other way, from a root tag back to a layout id. Both tables are
 * filled in static initializers, so they are complete before any method runs, and the same three
 * layouts appear in each.
 */
package com.branerix.android.commonui.frames;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppBarBinding;
import unnamed.BottomButtonsBinding;
import unnamed.ToolbarBinding;
import unnamed.CommonIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a case index from 1 to 3. The indexes start at 1 because
   * SparseIntArray.get returns 0 for an absent key, and the binders read 0 as a layout this module
   * does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(CommonIds.cui_frames_appbar, 1);
    layoutIds.put(CommonIds.cui_frames_bottom_buttons, 2);
    layoutIds.put(CommonIds.cui_frames_toolbar, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding the base adapters mapper and the core module's
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, final View view, final int __bindingId) {
    // For example, a layout id from another module gives 0 here, skips the switch and reaches
    // return null at the end instead of throwing.
    int sparseArraysIdx = layoutIds.get(__bindingId);
    if (sparseArraysIdx > 0) {
      Object tagObject = view.getTag();
      if (tagObject == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (sparseArraysIdx) {
          case 1:{
            // The tag is compared with String.equals, so a tag that is not a String never matches
            // and reaches the exception, which reports the tag's text.
            if ("layout/cui_frames_appbar_0".equals(tagObject)) {
              // The single view is wrapped in a one-element array because these bindings are
              // constructed from an array of roots.
              return new AppBarBinding(new View[] {view});
            }
            throw new IllegalArgumentException("The tag for cui_frames_appbar is invalid. Received: " + tagObject);
          }
          case 2:{
            if ("layout/cui_frames_bottom_buttons_0".equals(tagObject)) {
              return new BottomButtonsBinding(new View[] {view});
            }
            throw new IllegalArgumentException("The tag for cui_frames_bottom_buttons is invalid. Received: " + tagObject);
          }
          case 3:{
            if ("layout/cui_frames_toolbar_0".equals(tagObject)) {
              return new ToolbarBinding(new View[] {view});
            }
            throw new IllegalArgumentException("The tag for cui_frames_toolbar is invalid. Received: " + tagObject);
          }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, final int __bindingId) {
    // An empty array returns null before any lookup, so views[0] below always exists. Only the
    // first root's tag is read to pick the binding.
    if(views.length == 0) {
      return null;
    }
    int sparseArraysIdx = layoutIds.get(__bindingId);
    if (sparseArraysIdx > 0) {
      Object tagObject = views[0].getTag();
      if (tagObject == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (sparseArraysIdx) {
          case 1:{
            if ("layout/cui_frames_appbar_0".equals(tagObject)) {
              return new AppBarBinding(views);
            }
            throw new IllegalArgumentException("The tag for cui_frames_appbar is invalid. Received: " + tagObject);
          }
          case 2:{
            if ("layout/cui_frames_bottom_buttons_0".equals(tagObject)) {
              return new BottomButtonsBinding(views);
            }
            throw new IllegalArgumentException("The tag for cui_frames_bottom_buttons is invalid. Received: " + tagObject);
          }
          case 3:{
            if ("layout/cui_frames_toolbar_0".equals(tagObject)) {
              return new ToolbarBinding(views);
            }
            throw new IllegalArgumentException("The tag for cui_frames_toolbar is invalid. Received: " + tagObject);
          }
      }
    }
    return null;
  }

  /**
   * Root tags of the default layout variants and their layout ids.
   */
  public static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<String, Integer>(3);

  static {
    // Holds three entries, one plain tag per layout and no variant tags, which matches the single
    // tag each binder case accepts.
    LAYOUT_IDS_BY_TAG.put("layout/cui_frames_appbar_0", CommonIds.cui_frames_appbar);
    LAYOUT_IDS_BY_TAG.put("layout/cui_frames_bottom_buttons_0", CommonIds.cui_frames_bottom_buttons);
    LAYOUT_IDS_BY_TAG.put("layout/cui_frames_toolbar_0", CommonIds.cui_frames_toolbar);
  }

  /**
   * The layout id for a root tag such as "layout/NAME_0"; 0 for a tag of another module.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the table gives null here, which becomes 0; a null tag is answered above
    // without a map lookup.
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
