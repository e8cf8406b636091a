/*
 * Data binding mapper for a module that binds none of its own layouts. Both binder methods return
 * null on every path that does not throw, getLayoutId returns 0 and convertBrIdToString returns
 * null. What it adds to the merged lookup is the dependency list it hands on.
 */
package com.branerix.android.commonui.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty, and SparseIntArray.get returns 0 for a missing key, so while nothing is put here
   * the tag checks below never fire.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
    int localizedLayoutId = layoutIds.get(id);
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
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
    // Base adapters first, then the core module's mapper.
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(2);
    results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    results.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    return results;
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
