/*
 * Binds the user details and avatar camera layouts. getDataBinder turns a layout resource id into
 * a local constant through layoutIds, then the root view's tag selects the binding class; for the
 * take-photo activity the tag also picks between the default and portrait variants. getLayoutId
 * maps a tag back through LAYOUT_IDS_BY_TAG, where both variant tags lead to the same layout id.
 * Most bindings are built by their constructors alone, but the profile binding also gets five
 * listeners before its first pass. Both tables are static and filled at class load.
 */
package com.branerix.android.commonui.userdetails;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarCameraTakePhotoActivityBinding;
import unnamed.AvatarCameraTakePhotoPortActivityBinding;
import unnamed.CameraControlsBinding;
import unnamed.CameraShutterAndSaveButtonBinding;
import unnamed.CameraViewWithProgressBarBinding;
import unnamed.AppFacade;
import unnamed.DelegatingAdapter;
import unnamed.SwitchableDelegate;
import unnamed.UserDetailsBindingImpl;
import unnamed.UserDetailsLayouts;
import unnamed.UserDetailsMainBinding;
import unnamed.UserDetailsProfileBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 7, one per layout; 0 cannot be used because layoutIds.get returns it
   * for ids of other modules.
   */
  final static int LAYOUT_CUIAVATARCAMERATAKEPHOTOACTIVITY = 1;

  final static int LAYOUT_CUICAMERASHUTTERANDSAVEBUTTON = 2;

  final static int LAYOUT_CUICAMERATURNANDRESETBUTTON = 3;

  final static int LAYOUT_CUICAMERAVIEWWITHPROGRESSBAR = 4;

  final static int LAYOUT_CUIUSERDETAILSMAIN = 5;

  final static int LAYOUT_CUIUSERDETAILSPROFILE = 6;

  final static int LAYOUT_CUIUSERDETAILSSCREEN = 7;

  /**
   * Seven entries: the portrait variant shares its layout's resource id, so it needs no entry of
   * its own here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(UserDetailsLayouts.cui_avatar_camera_take_photo_activity, LAYOUT_CUIAVATARCAMERATAKEPHOTOACTIVITY);
    layoutIds.put(UserDetailsLayouts.cui_camera_shutter_and_save_button, LAYOUT_CUICAMERASHUTTERANDSAVEBUTTON);
    layoutIds.put(UserDetailsLayouts.cui_camera_turn_and_reset_button, LAYOUT_CUICAMERATURNANDRESETBUTTON);
    layoutIds.put(UserDetailsLayouts.cui_camera_view_with_progress_bar, LAYOUT_CUICAMERAVIEWWITHPROGRESSBAR);
    layoutIds.put(UserDetailsLayouts.cui_user_details_main, LAYOUT_CUIUSERDETAILSMAIN);
    layoutIds.put(UserDetailsLayouts.cui_user_details_profile, LAYOUT_CUIUSERDETAILSPROFILE);
    layoutIds.put(UserDetailsLayouts.cui_user_details_screen, LAYOUT_CUIUSERDETAILSSCREEN);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
    int localizedLayoutId = layoutIds.get(id);
    // A known layout whose root has no tag throws at once, before the switch. An id outside the
    // table reads 0, skips this check and falls through to null at the end.
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For example, UserDetailsLayouts.cui_user_details_main reads 5, and a root tagged
    // layout/cui_user_details_main_0 yields a UserDetailsMainBinding.
    switch(localizedLayoutId) {
      case  LAYOUT_CUIAVATARCAMERATAKEPHOTOACTIVITY: {
        // The default and the port variant are told apart only by the tag; both map the same six
        // slots (1, 2 and 3 the included layouts' bindings, 0, 4 and 5 views).
        if ("layout/cui_avatar_camera_take_photo_activity_0".equals(view.getTag())) {
          return new AvatarCameraTakePhotoActivityBinding(component, view);
        }
        // Checked only after the default tag fails to match; any third tag throws.
        if ("layout-port/cui_avatar_camera_take_photo_activity_0".equals(view.getTag())) {
          return new AvatarCameraTakePhotoPortActivityBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for cui_avatar_camera_take_photo_activity is invalid. Received: " + view.getTag());
      }
      case  LAYOUT_CUICAMERASHUTTERANDSAVEBUTTON: {
        if ("layout/cui_camera_shutter_and_save_button_0".equals(view.getTag())) {
          // The camera bindings receive the component as well as the root view.
          return new CameraShutterAndSaveButtonBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for cui_camera_shutter_and_save_button is invalid. Received: " + view.getTag());
      }
      case  LAYOUT_CUICAMERATURNANDRESETBUTTON: {
        if ("layout/cui_camera_turn_and_reset_button_0".equals(view.getTag())) {
          // Slot 2 (reset) is the primary button and slot 1 (turn) the secondary one.
          return new CameraControlsBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for cui_camera_turn_and_reset_button is invalid. Received: " + view.getTag());
      }
      case  LAYOUT_CUICAMERAVIEWWITHPROGRESSBAR: {
        if ("layout/cui_camera_view_with_progress_bar_0".equals(view.getTag())) {
          // Five slots: 0 the root, 1 the PreviewView, 2 the tap-to-focus view, 3 the ImageView, 4
          // the progress layer
          return new CameraViewWithProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for cui_camera_view_with_progress_bar is invalid. Received: " + view.getTag());
      }
      case  LAYOUT_CUIUSERDETAILSMAIN: {
        if ("layout/cui_user_details_main_0".equals(view.getTag())) {
          // Built from the view alone, without the component that the camera and profile bindings
          // receive.
          return new UserDetailsMainBinding(view);
        }
        throw new IllegalArgumentException(
            "The tag for cui_user_details_main is invalid. Received: " + view.getTag());
      }
      case  LAYOUT_CUIUSERDETAILSPROFILE: {
        if ("layout/cui_user_details_profile_0".equals(view.getTag())) {
          // The binding is built first because each listener takes it as its first argument.
          UserDetailsProfileBinding binding = new UserDetailsProfileBinding(component, view);
          // Each listener gets this binding and its kind (the kinds whose branch copies a profile
          // input back: DelegatingAdapter 25, SwitchableDelegate 29, AppFacade 22); the five are set
          // before the first binding pass
          binding.firstListener = new DelegatingAdapter(binding, 25);
          binding.secondListener = new SwitchableDelegate(binding, 29);
          binding.thirdListener = new AppFacade(binding, 22);
          // The fourth and fifth listeners repeat the kinds of the first and second, each as a
          // separate instance.
          binding.fourthListener = new DelegatingAdapter(binding, 25);
          binding.fifthListener = new SwitchableDelegate(binding, 29);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for cui_user_details_profile is invalid. Received: " + view.getTag());
      }
      case  LAYOUT_CUIUSERDETAILSSCREEN: {
        if ("layout/cui_user_details_screen_0".equals(view.getTag())) {
          // Eight slots; the cropped image, the stub and the text view are kept by the binding
          return new UserDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for cui_user_details_screen is invalid. Received: " + view.getTag());
      }
    }
    // Reached by ids outside layoutIds, which read 0 and match no case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read; every other path that does not throw
    // also returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reads LAYOUT_IDS_BY_TAG, which is declared further down. Static initializers run in text order
   * at class load, so the map is full before this method can run. Null and unknown tags give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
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

  /**
   * Eight tags for seven layouts: the default and layout-port take-photo tags both map to the same
   * resource id.
   */
  public static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<String, Integer>(8);

  static {
    LAYOUT_IDS_BY_TAG.put("layout/cui_avatar_camera_take_photo_activity_0", UserDetailsLayouts.cui_avatar_camera_take_photo_activity);
    LAYOUT_IDS_BY_TAG.put("layout-port/cui_avatar_camera_take_photo_activity_0", UserDetailsLayouts.cui_avatar_camera_take_photo_activity);
    LAYOUT_IDS_BY_TAG.put("layout/cui_camera_shutter_and_save_button_0", UserDetailsLayouts.cui_camera_shutter_and_save_button);
    LAYOUT_IDS_BY_TAG.put("layout/cui_camera_turn_and_reset_button_0", UserDetailsLayouts.cui_camera_turn_and_reset_button);
    LAYOUT_IDS_BY_TAG.put("layout/cui_camera_view_with_progress_bar_0", UserDetailsLayouts.cui_camera_view_with_progress_bar);
    LAYOUT_IDS_BY_TAG.put("layout/cui_user_details_main_0", UserDetailsLayouts.cui_user_details_main);
    LAYOUT_IDS_BY_TAG.put("layout/cui_user_details_profile_0", UserDetailsLayouts.cui_user_details_profile);
    LAYOUT_IDS_BY_TAG.put("layout/cui_user_details_screen_0", UserDetailsLayouts.cui_user_details_screen);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Base adapters first, then the core module's mapper.
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(2);
    results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    results.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    return results;
  }
}
