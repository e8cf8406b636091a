/*
 * Resolves the eighteen get-started layouts, and the screen-size variants some of them have, to
 * their generated binding classes. Each getDataBinder overload turns a layout resource id into a
 * case index through layoutIds, reads the root view's tag and builds the binding whose variant tag
 * matches. It throws when a known layout carries an unknown tag. getLayoutId maps a tag back to
 * its layout id through LAYOUT_IDS_BY_TAG. Both tables are filled in static initializers before
 * any method runs. The single-view and view-array overloads cover different subsets of layouts, so
 * the overload a caller uses decides whether a binding can be built at all.
 */
package com.branerix.android.commonui.getstarted;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.GetStartedProtectionBinding;
import unnamed.GetStartedBinding;
import unnamed.GetStartedAdditionalSettingBinding;
import unnamed.ContentBinding;
import unnamed.GetStartedDiagnosticsBinding;
import unnamed.GetStartedDiagnosticsPhoneBinding;
import unnamed.ActivityBottomBindingImpl;
import unnamed.GetStartedDiagnosticsTabletBinding;
import unnamed.GetStartedHeaderBinding;
import unnamed.GetStartedIconFragmentPhoneBinding;
import unnamed.GetStartedIconFragmentTabletBinding;
import unnamed.CuiResourceIds;
import unnamed.IconFrameH500PhoneBinding;
import unnamed.IconFramePhoneBinding;
import unnamed.IconFrameH500TabletBinding;
import unnamed.IconFrameTabletBinding;
import unnamed.IconWithoutFrameBinding;
import unnamed.IntroductionImageWithoutFrameBinding;
import unnamed.IntroductionNoFrameFragmentBinding;
import unnamed.IntroductionPhoneBinding;
import unnamed.IntroductionTabletBinding;
import unnamed.CuiFrameBinding;
import unnamed.ScreenshotFrameTabletBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a case index from 1 to 18, one index per layout rather than per variant.
   * Variants share their layout's index and are told apart later by tag. Index 0 stays unused
   * because SparseIntArray.get returns 0 for an absent key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(18);

  static {
    layoutIds.put(CuiResourceIds.cui_get_started_additional_setting_content, 1);
    layoutIds.put(CuiResourceIds.cui_get_started_data_protection_additional_setting_fragment_phone, 2);
    layoutIds.put(CuiResourceIds.cui_get_started_data_protection_additional_setting_fragment_tablet, 3);
    layoutIds.put(CuiResourceIds.cui_get_started_diagnostics_and_analytics_content, 4);
    layoutIds.put(CuiResourceIds.cui_get_started_diagnostics_and_analytics_fragment_phone, 5);
    layoutIds.put(CuiResourceIds.cui_get_started_diagnostics_and_analytics_fragment_tablet, 6);
    layoutIds.put(CuiResourceIds.cui_get_started_header, 7);
    layoutIds.put(CuiResourceIds.cui_get_started_icon_fragment_phone, 8);
    layoutIds.put(CuiResourceIds.cui_get_started_icon_fragment_tablet, 9);
    layoutIds.put(CuiResourceIds.cui_get_started_icon_frame_phone, 10);
    layoutIds.put(CuiResourceIds.cui_get_started_icon_frame_tablet, 11);
    layoutIds.put(CuiResourceIds.cui_get_started_icon_without_frame, 12);
    layoutIds.put(CuiResourceIds.cui_get_started_introduction_image_without_frame, 13);
    layoutIds.put(CuiResourceIds.cui_get_started_introduction_no_frame_fragment, 14);
    layoutIds.put(CuiResourceIds.cui_get_started_introduction_phone, 15);
    layoutIds.put(CuiResourceIds.cui_get_started_introduction_tablet, 16);
    layoutIds.put(CuiResourceIds.cui_get_started_screenshot_frame_phone, 17);
    layoutIds.put(CuiResourceIds.cui_get_started_screenshot_frame_tablet, 18);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call holding the base adapters, core and frames mappers; the
    // frames mapper is the entry this module adds beyond the list that the frames mapper itself
    // returns.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.frames.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, final View view, final int __bindingId) {
    // A layout id not in the table yields 0, skips the switch and reaches return null rather than
    // throwing.
    int sparseArraysIdx = layoutIds.get(__bindingId);
    if (sparseArraysIdx > 0) {
      Object tagObject = view.getTag();
      // A known layout whose root has no tag fails here before any variant is compared.
      if (tagObject == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (sparseArraysIdx) {
        // Layouts that have a view-array binding (cases 1, 4, 10 to 13, 17 and 18) get the view
        // wrapped in a one-element array. Cases 2, 3, 5 to 9 and 14 to 16 are built directly from
        // the single view.
        case  1: {
          if ("layout/cui_get_started_additional_setting_content_0".equals(tagObject)) {
            // The second argument differs by variant: 0 for the plain layout tag, 2 for the
            // layout-w500dp tag and 1 for the layout-w1dp-h500dp tag. The order of these checks
            // does not change the result because each tag is distinct.
            return new GetStartedProtectionBinding(new View[]{view}, 0);
          }
          if ("layout-w500dp/cui_get_started_additional_setting_content_0".equals(tagObject)) {
            return new GetStartedProtectionBinding(new View[]{view}, 2);
          }
          if ("layout-w1dp-h500dp/cui_get_started_additional_setting_content_0".equals(tagObject)) {
            return new GetStartedProtectionBinding(new View[]{view}, 1);
          }
          // Reached when the layout is known but the tag matches none of its variants. Because
          // equals is used, a non-String tag also lands here.
          throw new IllegalArgumentException("The tag for cui_get_started_additional_setting_content is invalid. Received: " + tagObject);
        }
        case  2: {
          if ("layout/cui_get_started_data_protection_additional_setting_fragment_phone_0".equals(tagObject)) {
            // The phone and tablet fragments of the data protection setting are separate layouts
            // with one tag each, so any other tag on either of them throws.
            return new GetStartedBinding(view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_data_protection_additional_setting_fragment_phone is invalid. Received: " + tagObject);
        }
        case  3: {
          if ("layout/cui_get_started_data_protection_additional_setting_fragment_tablet_0".equals(tagObject)) {
            return new GetStartedAdditionalSettingBinding(view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_data_protection_additional_setting_fragment_tablet is invalid. Received: " + tagObject);
        }
        case  4: {
          if ("layout/cui_get_started_diagnostics_and_analytics_content_0".equals(tagObject)) {
            // Uses the same variant numbering as case 1 but checks in the order plain,
            // w1dp-h500dp, w500dp. For example, a root tagged
            // "layout-w500dp/cui_get_started_diagnostics_and_analytics_content_0" fails the first
            // two equals calls and gets 2.
            return new ContentBinding(new View[]{view}, 0);
          }
          if ("layout-w1dp-h500dp/cui_get_started_diagnostics_and_analytics_content_0".equals(tagObject)) {
            return new ContentBinding(new View[]{view}, 1);
          }
          if ("layout-w500dp/cui_get_started_diagnostics_and_analytics_content_0".equals(tagObject)) {
            return new ContentBinding(new View[]{view}, 2);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_diagnostics_and_analytics_content is invalid. Received: " + tagObject);
        }
        case  5: {
          // Cases 5, 6, 10 and 11 each have a plain tag and a layout-h500dp tag, and each variant
          // is built with its own binding class rather than a variant number.
          if ("layout/cui_get_started_diagnostics_and_analytics_fragment_phone_0".equals(tagObject)) {
            return new GetStartedDiagnosticsPhoneBinding(view);
          }
          if ("layout-h500dp/cui_get_started_diagnostics_and_analytics_fragment_phone_0".equals(tagObject)) {
            // A root tagged
            // "layout-h500dp/cui_get_started_diagnostics_and_analytics_fragment_phone_0" misses
            // the plain check and is built as GetStartedDiagnosticsBinding; the plain tag gets
            // GetStartedDiagnosticsPhoneBinding.
            return new GetStartedDiagnosticsBinding(view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_diagnostics_and_analytics_fragment_phone is invalid. Received: " + tagObject);
        }
        case  6: {
          if ("layout/cui_get_started_diagnostics_and_analytics_fragment_tablet_0".equals(tagObject)) {
            return new GetStartedDiagnosticsTabletBinding(view);
          }
          if ("layout-h500dp/cui_get_started_diagnostics_and_analytics_fragment_tablet_0".equals(tagObject)) {
            // The h500dp variant of the tablet fragment is built as ActivityBottomBindingImpl,
            // while the plain variant is built as GetStartedDiagnosticsTabletBinding.
            return new ActivityBottomBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_diagnostics_and_analytics_fragment_tablet is invalid. Received: " + tagObject);
        }
        case  7: {
          if ("layout/cui_get_started_header_0".equals(tagObject)) {
            // Across both overloads, this layout's binding is the only one that receives the
            // DataBindingComponent passed in; every other case ignores it.
            return new GetStartedHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_header is invalid. Received: " + tagObject);
        }
        case  8: {
          if ("layout/cui_get_started_icon_fragment_phone_0".equals(tagObject)) {
            return new GetStartedIconFragmentPhoneBinding(view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_fragment_phone is invalid. Received: " + tagObject);
        }
        case  9: {
          if ("layout/cui_get_started_icon_fragment_tablet_0".equals(tagObject)) {
            return new GetStartedIconFragmentTabletBinding(view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_fragment_tablet is invalid. Received: " + tagObject);
        }
        case  10: {
          if ("layout/cui_get_started_icon_frame_phone_0".equals(tagObject)) {
            // The plain icon frame gets IconFramePhoneBinding and the h500dp variant gets
            // IconFrameH500PhoneBinding, in contrast to cases 1 and 4, which pass a variant number
            // to one class.
            return new IconFramePhoneBinding(new View[]{view});
          }
          if ("layout-h500dp/cui_get_started_icon_frame_phone_0".equals(tagObject)) {
            return new IconFrameH500PhoneBinding(new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_frame_phone is invalid. Received: " + tagObject);
        }
        case  11: {
          if ("layout/cui_get_started_icon_frame_tablet_0".equals(tagObject)) {
            return new IconFrameTabletBinding(new View[]{view});
          }
          if ("layout-h500dp/cui_get_started_icon_frame_tablet_0".equals(tagObject)) {
            return new IconFrameH500TabletBinding(new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_frame_tablet is invalid. Received: " + tagObject);
        }
        case  12: {
          if ("layout/cui_get_started_icon_without_frame_0".equals(tagObject)) {
            return new IconWithoutFrameBinding(new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_without_frame is invalid. Received: " + tagObject);
        }
        case  13: {
          if ("layout/cui_get_started_introduction_image_without_frame_0".equals(tagObject)) {
            return new IntroductionImageWithoutFrameBinding(new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_introduction_image_without_frame is invalid. Received: " + tagObject);
        }
        case  14: {
          if ("layout/cui_get_started_introduction_no_frame_fragment_0".equals(tagObject)) {
            // Cases 14 to 16 build fragment bindings from the single view and have no counterpart
            // in the view-array overload.
            return new IntroductionNoFrameFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_introduction_no_frame_fragment is invalid. Received: " + tagObject);
        }
        case  15: {
          if ("layout/cui_get_started_introduction_phone_0".equals(tagObject)) {
            return new IntroductionPhoneBinding(view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_introduction_phone is invalid. Received: " + tagObject);
        }
        case  16: {
          if ("layout/cui_get_started_introduction_tablet_0".equals(tagObject)) {
            return new IntroductionTabletBinding(view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_introduction_tablet is invalid. Received: " + tagObject);
        }
        case  17: {
          if ("layout/cui_get_started_screenshot_frame_phone_0".equals(tagObject)) {
            // The phone screenshot frame is built as CuiFrameBinding and, like the tablet frame in
            // case 18, accepts only its plain tag.
            return new CuiFrameBinding(new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_screenshot_frame_phone is invalid. Received: " + tagObject);
        }
        case  18: {
          if ("layout/cui_get_started_screenshot_frame_tablet_0".equals(tagObject)) {
            return new ScreenshotFrameTabletBinding(new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_screenshot_frame_tablet is invalid. Received: " + tagObject);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, because every case in this switch either
    // returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, final int __bindingId) {
    // An empty array returns null before views[0] is read. Only the first root's tag selects the
    // binding; the tags on the other roots are never compared.
    if(views.length == 0) {
      return null;
    }
    int sparseArraysIdx = layoutIds.get(__bindingId);
    if (sparseArraysIdx > 0) {
      Object tagObject = views[0].getTag();
      if (tagObject == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the eight layouts with view-array bindings have cases here. A known layout with a
      // tagged root but an index such as 2 or 7 matches no case and falls through to return null
      // without its tag being compared. A known layout whose first root has no tag still throws
      // above.
      switch (sparseArraysIdx) {
        case  1: {
          if ("layout/cui_get_started_additional_setting_content_0".equals(tagObject)) {
            // Follows the same variant numbering as the single-view overload, so both overloads
            // pass the same number for a given tag.
            return new GetStartedProtectionBinding(views, 0);
          }
          if ("layout-w500dp/cui_get_started_additional_setting_content_0".equals(tagObject)) {
            return new GetStartedProtectionBinding(views, 2);
          }
          if ("layout-w1dp-h500dp/cui_get_started_additional_setting_content_0".equals(tagObject)) {
            return new GetStartedProtectionBinding(views, 1);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_additional_setting_content is invalid. Received: " + tagObject);
        }
        case  4: {
          if ("layout/cui_get_started_diagnostics_and_analytics_content_0".equals(tagObject)) {
            return new ContentBinding(views, 0);
          }
          if ("layout-w1dp-h500dp/cui_get_started_diagnostics_and_analytics_content_0".equals(tagObject)) {
            return new ContentBinding(views, 1);
          }
          if ("layout-w500dp/cui_get_started_diagnostics_and_analytics_content_0".equals(tagObject)) {
            return new ContentBinding(views, 2);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_diagnostics_and_analytics_content is invalid. Received: " + tagObject);
        }
        case  10: {
          if ("layout/cui_get_started_icon_frame_phone_0".equals(tagObject)) {
            return new IconFramePhoneBinding(views);
          }
          if ("layout-h500dp/cui_get_started_icon_frame_phone_0".equals(tagObject)) {
            // An array whose first root carries the h500dp phone tag gets
            // IconFrameH500PhoneBinding, built over all the roots passed in.
            return new IconFrameH500PhoneBinding(views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_frame_phone is invalid. Received: " + tagObject);
        }
        case  11: {
          if ("layout/cui_get_started_icon_frame_tablet_0".equals(tagObject)) {
            return new IconFrameTabletBinding(views);
          }
          if ("layout-h500dp/cui_get_started_icon_frame_tablet_0".equals(tagObject)) {
            return new IconFrameH500TabletBinding(views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_frame_tablet is invalid. Received: " + tagObject);
        }
        case  12: {
          // Cases 12, 13, 17 and 18 accept only the plain tag, so an array whose first root has
          // any other tag throws.
          if ("layout/cui_get_started_icon_without_frame_0".equals(tagObject)) {
            return new IconWithoutFrameBinding(views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_without_frame is invalid. Received: " + tagObject);
        }
        case  13: {
          if ("layout/cui_get_started_introduction_image_without_frame_0".equals(tagObject)) {
            return new IntroductionImageWithoutFrameBinding(views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_introduction_image_without_frame is invalid. Received: " + tagObject);
        }
        case  17: {
          if ("layout/cui_get_started_screenshot_frame_phone_0".equals(tagObject)) {
            return new CuiFrameBinding(views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_screenshot_frame_phone is invalid. Received: " + tagObject);
        }
        case  18: {
          if ("layout/cui_get_started_screenshot_frame_tablet_0".equals(tagObject)) {
            return new ScreenshotFrameTabletBinding(views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_screenshot_frame_tablet is invalid. Received: " + tagObject);
        }
      }
    }
    // Reached for layout ids absent from layoutIds and for known ones whose index has no case
    // above, such as index 7 for the header.
    return null;
  }

  /**
   * Root tags of the layout variants and their layout ids.
   */
  public static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<String, Integer>(18);

  static {
    // Fills 26 entries: one plain tag for each of the 18 layouts, then 8 variant tags that each
    // map to the same id as their layout's plain tag.
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_additional_setting_content_0", CuiResourceIds.cui_get_started_additional_setting_content);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_data_protection_additional_setting_fragment_phone_0", CuiResourceIds.cui_get_started_data_protection_additional_setting_fragment_phone);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_data_protection_additional_setting_fragment_tablet_0", CuiResourceIds.cui_get_started_data_protection_additional_setting_fragment_tablet);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_diagnostics_and_analytics_content_0", CuiResourceIds.cui_get_started_diagnostics_and_analytics_content);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_diagnostics_and_analytics_fragment_phone_0", CuiResourceIds.cui_get_started_diagnostics_and_analytics_fragment_phone);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_diagnostics_and_analytics_fragment_tablet_0", CuiResourceIds.cui_get_started_diagnostics_and_analytics_fragment_tablet);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_header_0", CuiResourceIds.cui_get_started_header);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_icon_fragment_phone_0", CuiResourceIds.cui_get_started_icon_fragment_phone);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_icon_fragment_tablet_0", CuiResourceIds.cui_get_started_icon_fragment_tablet);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_icon_frame_phone_0", CuiResourceIds.cui_get_started_icon_frame_phone);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_icon_frame_tablet_0", CuiResourceIds.cui_get_started_icon_frame_tablet);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_icon_without_frame_0", CuiResourceIds.cui_get_started_icon_without_frame);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_introduction_image_without_frame_0", CuiResourceIds.cui_get_started_introduction_image_without_frame);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_introduction_no_frame_fragment_0", CuiResourceIds.cui_get_started_introduction_no_frame_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_introduction_phone_0", CuiResourceIds.cui_get_started_introduction_phone);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_introduction_tablet_0", CuiResourceIds.cui_get_started_introduction_tablet);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_screenshot_frame_phone_0", CuiResourceIds.cui_get_started_screenshot_frame_phone);
    LAYOUT_IDS_BY_TAG.put("layout/cui_get_started_screenshot_frame_tablet_0", CuiResourceIds.cui_get_started_screenshot_frame_tablet);
    // This tag, the plain tag and the w1dp-h500dp tag all give
    // cui_get_started_additional_setting_content, so getLayoutId cannot tell variants apart; only
    // the binders distinguish them, by tag.
    LAYOUT_IDS_BY_TAG.put("layout-w500dp/cui_get_started_additional_setting_content_0", CuiResourceIds.cui_get_started_additional_setting_content);
    LAYOUT_IDS_BY_TAG.put("layout-w1dp-h500dp/cui_get_started_additional_setting_content_0", CuiResourceIds.cui_get_started_additional_setting_content);
    LAYOUT_IDS_BY_TAG.put("layout-w1dp-h500dp/cui_get_started_diagnostics_and_analytics_content_0", CuiResourceIds.cui_get_started_diagnostics_and_analytics_content);
    LAYOUT_IDS_BY_TAG.put("layout-w500dp/cui_get_started_diagnostics_and_analytics_content_0", CuiResourceIds.cui_get_started_diagnostics_and_analytics_content);
    LAYOUT_IDS_BY_TAG.put("layout-h500dp/cui_get_started_diagnostics_and_analytics_fragment_phone_0", CuiResourceIds.cui_get_started_diagnostics_and_analytics_fragment_phone);
    LAYOUT_IDS_BY_TAG.put("layout-h500dp/cui_get_started_diagnostics_and_analytics_fragment_tablet_0", CuiResourceIds.cui_get_started_diagnostics_and_analytics_fragment_tablet);
    LAYOUT_IDS_BY_TAG.put("layout-h500dp/cui_get_started_icon_frame_phone_0", CuiResourceIds.cui_get_started_icon_frame_phone);
    LAYOUT_IDS_BY_TAG.put("layout-h500dp/cui_get_started_icon_frame_tablet_0", CuiResourceIds.cui_get_started_icon_frame_tablet);
  }

  /**
   * The layout id for a root tag such as "layout/NAME_0"; 0 for a tag of another module.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table, such as one from the frames module, gives null here and so 0;
    // a null tag is answered above without a map lookup.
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
