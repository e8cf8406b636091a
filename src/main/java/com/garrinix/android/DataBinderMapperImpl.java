/*
 * Acts as this module's data binding mapper: it binds none of its own layouts and passes that work
 * to the mappers of the modules it depends on. Both getDataBinder overloads look the layout up in
 * layoutIds, require a root tag when the layout is listed, and otherwise return null.
 * collectDependencies supplies the mappers that the binding lookup falls back to.
 */
package com.garrinix.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to internal indexes. It is created with capacity 0, and no code in this class
   * adds to it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unlisted layoutId skips the tag check
    // and gets null, which leaves that layout to another mapper.
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root view to check, so null is returned before views[0] is read.
    if (views.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branerix.android.appcore.base.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.frames.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.getstarted.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.login.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.menu.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.serversettings.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.splashscreen.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.userdetails.DataBinderMapperImpl());
    return result;
  }

  /**
   * This module maps no layout, so no root tag names one of its layouts.
   */
  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  /**
   * This module's layouts declare no variables of their own names, so no id is named here.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
