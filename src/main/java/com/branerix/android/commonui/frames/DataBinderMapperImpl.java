package com.branerix.android.commonui.frames;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppBarBinding;
import unnamed.Checks;
import unnamed.BottomButtonsBinding;
import unnamed.ToolbarBinding;
import unnamed.CommonIds;
import unnamed.DataBinderMapper;
import unnamed.AttachTracker;

/**
 * Maps the three frame layouts to their binding classes, checking the root view's layout tag
 * before building one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 always means
   * the id is not one of these layouts.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(CommonIds.cui_frames_appbar, 1);
    layoutIds.put(CommonIds.cui_frames_bottom_buttons, 2);
    layoutIds.put(CommonIds.cui_frames_toolbar, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, and its capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final AttachTracker getDataBinder(final int __bindingId, final View view) {
    // An unknown layout id gives 0, skips the switch and returns null instead of throwing.
    int sparseArraysIdx = layoutIds.get(__bindingId);
    if (sparseArraysIdx > 0) {
      Object tagObject = view.getTag();
      // A known layout whose root has no tag always throws, while a tag with the wrong value
      // throws IllegalArgumentException.
      if (tagObject == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (sparseArraysIdx) {
          case 1:{
            if ("layout/cui_frames_appbar_0".equals(tagObject)) {
              return new AppBarBinding(new View[] {view});
            }
            throw new IllegalArgumentException(Checks.concat(tagObject, "The tag for cui_frames_appbar is invalid. Received: "));
          }
          case 2:{
            if ("layout/cui_frames_bottom_buttons_0".equals(tagObject)) {
              return new BottomButtonsBinding(new View[] {view});
            }
            throw new IllegalArgumentException(Checks.concat(tagObject, "The tag for cui_frames_bottom_buttons is invalid. Received: "));
          }
          case 3:{
            if ("layout/cui_frames_toolbar_0".equals(tagObject)) {
              return new ToolbarBinding(new View[] {view});
            }
            throw new IllegalArgumentException(Checks.concat(tagObject, "The tag for cui_frames_toolbar is invalid. Received: "));
          }
      }
    }
    return null;
  }

  @Override
  public final AttachTracker getDataBinder(View[] views, final int __bindingId) {
    // An empty array returns null before the layout id is looked up.
    if(views.length == 0) {
      return null;
    }
    int sparseArraysIdx = layoutIds.get(__bindingId);
    if (sparseArraysIdx > 0) {
      // Only the first view's tag is checked, and the whole array is passed to the binding.
      Object tagObject = views[0].getTag();
      if (tagObject == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (sparseArraysIdx) {
          case 1:{
            if ("layout/cui_frames_appbar_0".equals(tagObject)) {
              return new AppBarBinding(views);
            }
            throw new IllegalArgumentException(Checks.concat(tagObject, "The tag for cui_frames_appbar is invalid. Received: "));
          }
          case 2:{
            if ("layout/cui_frames_bottom_buttons_0".equals(tagObject)) {
              return new BottomButtonsBinding(views);
            }
            throw new IllegalArgumentException(Checks.concat(tagObject, "The tag for cui_frames_bottom_buttons is invalid. Received: "));
          }
          case 3:{
            if ("layout/cui_frames_toolbar_0".equals(tagObject)) {
              return new ToolbarBinding(views);
            }
            throw new IllegalArgumentException(Checks.concat(tagObject, "The tag for cui_frames_toolbar is invalid. Received: "));
          }
      }
    }
    return null;
  }
}
