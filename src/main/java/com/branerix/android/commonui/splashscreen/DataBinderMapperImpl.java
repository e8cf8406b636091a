package com.branerix.android.commonui.splashscreen;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttachTracker;
import unnamed.BindingIds2;
import unnamed.BindingView;
import unnamed.Checks;
import unnamed.DataBinderMapper;
import unnamed.SplashActivityBinding;
import unnamed.SplashLayouts;

/**
 * One layout is mapped; any other id gives null from both binder methods
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  final static int LAYOUT_CUISPLASHACTIVITY = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(SplashLayouts.cui_splash_activity, LAYOUT_CUISPLASHACTIVITY);
  }

  @Override
  public final AttachTracker getDataBinder(int id, View view) {
    int localizedLayoutId = layoutIds.get(id);
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(localizedLayoutId) {
      case  LAYOUT_CUISPLASHACTIVITY: {
        if ("layout/cui_splash_activity_0".equals(view.getTag())) {
          // Three slots: 0 the CoordinatorLayout, 1 the ImageView, 2 the ViewStub
          Object[] bindings = AttachTracker.mapBindings(view, 3, null, SplashActivityBinding.viewsWithIds);
          SplashActivityBinding binding = new SplashActivityBinding(null, view, (ImageView) bindings[1],
              (CoordinatorLayout) bindings[0], new BindingView((ViewStub) bindings[2]));
          // -1L sets all 64 bits of dirtyFlags
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          binding.coordinatorLayout.setTag(null);
          // The stub wrapper keeps a back reference to this binding, set before the binding is
          // stored and invalidated
          binding.stubView.containingBinding = binding;
          // This layout stores the binding on the root under the BindingIds2.dataBinding key
          // rather than through setRootTag
          view.setTag(BindingIds2.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_splash_activity is invalid. Received: "));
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
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The splash layout has no case here, so even a valid tag gives null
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
