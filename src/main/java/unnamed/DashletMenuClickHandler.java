package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.notifications.ui.activity.ScheduleNotificationActivity;
import com.garrinix.android.views.select.SelectionView;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Handles dashlet menu events for one fragment. Each invoke builds a new handler that holds its
 * event.
 */
public final class DashletMenuClickHandler extends SuspendBlock implements TwoArgFunction {
   public Object event;
   public final DashboardWebViewFragment fragment;

   public DashletMenuClickHandler(DashboardWebViewFragment fragment, Continuation2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      MenuEvent menuEvent = (MenuEvent)p1;
      DashletMenuClickHandler handler = (DashletMenuClickHandler)this.create((Continuation2)p2, menuEvent);
      UnitResult unit = UnitResult.VALUE;
      // The body runs at once and its result is ignored. Callers always get Unit.
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object event) {
      DashletMenuClickHandler handler = new DashletMenuClickHandler(this.fragment, completion);
      handler.event = event;
      return handler;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(value);
      MenuEvent menuEvent = (MenuEvent)this.event;
      // NoEvent only hides the selection view. The menu data in the view model is left as it is.
      boolean isNoEvent = NullChecks.areEqual(menuEvent, NoEvent.INSTANCE);
      DashboardWebViewFragment fragment = this.fragment;
      if (!isNoEvent) {
         // Any event other than NoEvent or MenuItemEvent throws.
         if (!(menuEvent instanceof MenuItemEvent)) {
            throw new IllegalMdmSettingException(0);
         }

         int clickedItemIndex = ((MenuItemEvent)menuEvent).index;
         int flag = DashboardWebViewFragment.initialFlag;
         ArrayList menuItems = fragment.getDashboardViewModel().menuItems;
         DashboardItem item;
         // The index must lie within menuItems, or get throws. A null list or a null item throws
         // IllegalStateException below.
         if (menuItems != null
            && (item = (DashboardItem)menuItems.get(clickedItemIndex)) != null) {
            // Dispatches on the ordinal, so reordering the itemType constants changes which action
            // runs.
            switch (item.itemType.ordinal()) {
               case 0:
                  fragment.showViewSelector(item);
                  break;
               case 1:
                  DashletInfoData dashletInfo = fragment.getDashboardViewModel().dashletInfo;
                  if (dashletInfo == null) {
                     throw new IllegalStateException("MenuItem clicked on Dashlet actions fragment, but no DashletInfoData found in viewmodel");
                  }
                  // The draw case needs dashletInfo. The mode is set only after the selection box
                  // has been shown.
                  SelectionMode drawMode = SelectionMode.DRAW;
                  fragment.showSelectionBox(dashletInfo);
                  SelectionController controller = fragment.getSelectionController();
                  SelectionMode mode = SelectionMode.DRAW;
                  SelectionView selectionView = controller.mSelectionView;
                  if (selectionView == null) {
                     NullChecks.throwUninitialized("mSelectionView");
                     throw null;
                  }
                  selectionView.setMode(mode);
                  break;
               case 2:
                  fragment.showColumnSelector(item);
                  break;
               case 3:
                  fragment.hideSelectionView();
                  Intent intent = new Intent(fragment.getHostActivity(), ScheduleNotificationActivity.class);
                  // The whole item is passed as Gson JSON under "DASHLET_INFO".
                  intent.putExtra("DASHLET_INFO", new Gson().toJson(item));
                  fragment.startIntent(intent);
                  break;
               case 4:
                  FragmentActivity activity = fragment.getHostActivity();
                  ConsentToggle toggle;
                  // A single ConsentToggle is created lazily and shared. Its host is reassigned on
                  // every use, so the last fragment wins.
                  if ((toggle = ConsentToggle.instance) == null) {
                     toggle = new ConsentToggle();
                     ConsentToggle.instance = toggle;
                  }
                  toggle.host = fragment;
                  SheetState description = item.description;
                  String desc = null;
                  if (description != null) {
                     desc = description.label;
                  }
                  toggle.show(activity, item.label, desc);
                  break;
               default:
                  throw new IllegalStateException(("Unhandled menu item - " + item.name).toString());
            }

            DashletViewModel viewModel = fragment.getDashboardViewModel();

            // Cleared after any handled item, so a later click needs fresh menu data. The default
            // branch throws before this point.
            viewModel.dashletInfo = null;
            viewModel.menuItems = null;
         } else {
            throw new IllegalStateException("MenuItem clicked on Dashlet actions fragment, but no supported dashlet menu items found in viewmodel");
         }
      } else {
         int flag = DashboardWebViewFragment.initialFlag;
         fragment.hideSelectionView();
      }

      return UnitResult.VALUE;
   }
}
