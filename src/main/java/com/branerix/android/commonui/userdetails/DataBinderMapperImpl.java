package com.branerix.android.commonui.userdetails;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.branerix.android.commonui.core.uicomponents.CUICroppedImageView;
import com.branerix.android.commonui.core.uicomponents.CUISlidingCoordinatorLayout;
import com.branerix.android.commonui.core.uicomponents.CUISlidingFrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarCameraTakePhotoActivityBinding;
import unnamed.AvatarCameraTakePhotoPortActivityBinding;
import unnamed.BindingIds2;
import unnamed.BindingView;
import unnamed.CameraControlsBinding;
import unnamed.CameraShutterAndSaveButtonBinding;
import unnamed.CameraViewWithProgressBarBinding;
import unnamed.Checks;
import unnamed.IndexedAction;
import unnamed.IndexedCallback;
import unnamed.IndexedHandler;
import unnamed.IndexedListener;
import unnamed.IndexedTask;
import unnamed.UserDetailsBindingImpl;
import unnamed.UserDetailsLayouts;
import unnamed.UserDetailsMainBinding;
import unnamed.UserDetailsProfileBinding;

/**
 * Maps seven layouts; the camera activity has a default and a port variant, told apart only by the
 * tag
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  final static int LAYOUT_CUIAVATARCAMERATAKEPHOTOACTIVITY = 1;

  final static int LAYOUT_CUICAMERASHUTTERANDSAVEBUTTON = 2;

  final static int LAYOUT_CUICAMERATURNANDRESETBUTTON = 3;

  final static int LAYOUT_CUICAMERAVIEWWITHPROGRESSBAR = 4;

  final static int LAYOUT_CUIUSERDETAILSMAIN = 5;

  final static int LAYOUT_CUIUSERDETAILSPROFILE = 6;

  final static int LAYOUT_CUIUSERDETAILSSCREEN = 7;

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
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(localizedLayoutId) {
      case  LAYOUT_CUIAVATARCAMERATAKEPHOTOACTIVITY: {
        // The default and the port variant are told apart only by the tag; both map the same six
        // slots (1, 2 and 3 the included layouts' bindings, 0, 4 and 5 views).
        if ("layout/cui_avatar_camera_take_photo_activity_0".equals(view.getTag())) {
          return new AvatarCameraTakePhotoActivityBinding(component, view);
        }
        if ("layout-port/cui_avatar_camera_take_photo_activity_0".equals(view.getTag())) {
          return new AvatarCameraTakePhotoPortActivityBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for cui_avatar_camera_take_photo_activity is invalid. Received: " + view.getTag());
      }
      case  LAYOUT_CUICAMERASHUTTERANDSAVEBUTTON: {
        if ("layout/cui_camera_shutter_and_save_button_0".equals(view.getTag())) {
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
          return new UserDetailsMainBinding(view);
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_user_details_main is invalid. Received: "));
      }
      case  LAYOUT_CUIUSERDETAILSPROFILE: {
        if ("layout/cui_user_details_profile_0".equals(view.getTag())) {
          // Nine slots: 0 the CUISlidingFrameLayout, 1 to 7 the seven text inputs, 8 the
          // FrameLayout container
          Object[] bindings = AttachTracker.mapBindings(view, 9, null, null);
          // Inputs are passed in slot order 1, 2, 5, 6, 3, 7, 4, so parameter order does not
          // follow slot order
          UserDetailsProfileBinding binding = new UserDetailsProfileBinding(null, view,
              (TextInputEditText) bindings[1], (TextInputEditText) bindings[2],
              (TextInputEditText) bindings[5], (TextInputEditText) bindings[6],
              (TextInputEditText) bindings[3], (TextInputEditText) bindings[7],
              (TextInputEditText) bindings[4], (FrameLayout) bindings[8]);
          // Each listener gets this binding and an int; IndexedTask and IndexedCallback both get
          // 25, IndexedListener and IndexedAction both get 29. All five are set before dirtyFlags
          // and invalidateAll
          binding.firstListener = new IndexedTask(binding, 25);
          binding.secondListener = new IndexedListener(binding, 29);
          binding.thirdListener = new IndexedHandler(binding, 22);
          binding.fourthListener = new IndexedCallback(binding, 25);
          binding.fifthListener = new IndexedAction(binding, 29);
          binding.dirtyFlags = -1L;
          ((CUISlidingFrameLayout) bindings[0]).setTag(null);
          binding.firstInput.setTag(null);
          binding.secondInput.setTag(null);
          binding.thirdInput.setTag(null);
          binding.fourthInput.setTag(null);
          binding.fifthInput.setTag(null);
          binding.sixthInput.setTag(null);
          binding.seventhInput.setTag(null);
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_user_details_profile is invalid. Received: "));
      }
      case  LAYOUT_CUIUSERDETAILSSCREEN: {
        if ("layout/cui_user_details_screen_0".equals(view.getTag())) {
          // Eight slots; only the cropped image, the stub and the text view are passed to the
          // binding
          Object[] bindings = AttachTracker.mapBindings(view, 8, null, UserDetailsBindingImpl.viewsWithIds);
          // The unused views are checked for their types only
          AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
          CUICroppedImageView croppedImageView = (CUICroppedImageView) bindings[1];
          FrameLayout frameLayout = (FrameLayout) bindings[5];
          LinearLayout linearLayout = (LinearLayout) bindings[4];
          // The ViewStub in slot 7 is wrapped so the binding can hold it and give it a back
          // reference below
          BindingView stubView = new BindingView((ViewStub) bindings[7]);
          TextView textView = (TextView) bindings[2];
          NestedScrollView scrollView = (NestedScrollView) bindings[6];
          UserDetailsBindingImpl binding = new UserDetailsBindingImpl(null, view, croppedImageView, stubView,
              textView);
          binding.dirtyFlags = -1L;
          binding.croppedImageView.setTag(null);
          ((CUISlidingCoordinatorLayout) bindings[0]).setTag(null);
          binding.stubView.containingBinding = binding;
          binding.textView.setTag(null);
          // This layout tags its root through setRootTag, while the camera activity uses setTag
          // with BindingIds2.dataBinding
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Checks.messageFor(view.getTag(),
            "The tag for cui_user_details_screen is invalid. Received: "));
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout of this module is handled for several root views, so a valid tag still gives null
    return null;
  }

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
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(2);
    results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    results.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    return results;
  }
}
