/*
 * Binds the single splash activity layout, whose binding holds an ImageView, a CoordinatorLayout
 * and a ViewStub wrapped in a ViewStubProxy. getDataBinder maps the layout resource id through
 * layoutIds to local id 1, checks the root tag and assembles the binding field by field.
 * getLayoutId answers the reverse lookup from LAYOUT_IDS_BY_TAG, and any other layout is left to
 * the base adapters and core mappers from collectDependencies.
 */
package com.branerix.android.commonui.splashscreen;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.SplashActivityBinding;
import unnamed.SplashLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Positive because layoutIds.get returns 0 for ids this module does not own.
   */
  final static int LAYOUT_CUISPLASHACTIVITY = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(SplashLayouts.cui_splash_activity, LAYOUT_CUISPLASHACTIVITY);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
    int localizedLayoutId = layoutIds.get(id);
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(localizedLayoutId) {
      case  LAYOUT_CUISPLASHACTIVITY: {
        if ("layout/cui_splash_activity_0".equals(view.getTag())) {
          // The casts below fix slot 0 as the CoordinatorLayout, slot 1 as the ImageView and slot
          // 2 as the ViewStub; mapBindings is also given SplashActivityBinding.viewsWithIds.
          Object[] bindings = SplashActivityBinding.mapBindings(view, 3, null, SplashActivityBinding.viewsWithIds);
          SplashActivityBinding binding = new SplashActivityBinding(null, view, (ImageView) bindings[1],
              (CoordinatorLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[2]));
          // Sets all dirty bits, then clears the two child tags after mapping has read them.
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          binding.coordinatorLayout.setTag(null);
          // Ties the stub proxy to this binding before the binding is returned, so the proxy has
          // its containing binding when the stub is inflated later.
          binding.stateHolder.setContainingBinding(binding);
          // This layout stores the binding on the root under the data binding library's dataBinding
          // key rather than through setRootTag
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          // Runs last, once every field and tag is in place.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for cui_splash_activity is invalid. Received: " + view.getTag());
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read; every other path that does not throw
    // also ends in null.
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
  public static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<String, Integer>(1);

  static {
    LAYOUT_IDS_BY_TAG.put("layout/cui_splash_activity_0", SplashLayouts.cui_splash_activity);
  }

  @Override
  public final int getLayoutId(String tag) {
    // For example, layout/cui_splash_activity_0 gives SplashLayouts.cui_splash_activity; null or
    // any other tag gives 0.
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
