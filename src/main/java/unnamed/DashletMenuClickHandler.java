/*
 * Handles a click event from a dashlet's action menu as a two-argument Kotlin coroutine lambda.
 * invoke builds a fresh copy through create, which stores the event, and then runs invokeSuspend
 * on it straight away. invokeSuspend turns NoEvent into hiding the selection view. A MenuItemEvent
 * picks the item at its index from the view model's menu list and acts on the item's type ordinal:
 * it opens a selector, draws a selection, starts the schedule-notification screen or shows a
 * description. After an item is handled, the view model's dashlet info and menu items are cleared.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.notifications.ui.activity.ScheduleNotificationActivity;
import com.garrinix.android.views.select.SelectionView;
import com.google.gson.Gson;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DashletMenuClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final DashboardWebViewFragment fragment;

   public DashletMenuClickHandler(DashboardWebViewFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object event, Object completion) {
      MenuEvent menuEvent = (MenuEvent)event;
      // create returns a new handler that holds the event, so this instance's own event field is
      // left untouched.
      DashletMenuClickHandler handler = (DashletMenuClickHandler)this.create(menuEvent, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend gets Unit as its resume value, its return is ignored, and the lambda answers
      // Unit.
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object event, Continuation completion) {
      DashletMenuClickHandler handler = new DashletMenuClickHandler(this.fragment, completion);
      handler.event = event;
      return handler;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Rethrows when the resume value is a failure result, as the coroutine contract requires.
      ResultKt.throwOnFailure(value);
      MenuEvent menuEvent = (MenuEvent)this.event;
      boolean isNoEvent = Intrinsics.areEqual(menuEvent, NoEvent.INSTANCE);
      DashboardWebViewFragment fragment = this.fragment;
      if (!isNoEvent) {
         // Only NoEvent and MenuItemEvent are handled here; any other MenuEvent throws.
         if (!(menuEvent instanceof MenuItemEvent)) {
            throw new NoWhenBranchMatchedException();
         }

         // The index is not checked before get, so an index outside the list throws
         // IndexOutOfBoundsException.
         int clickedItemIndex = ((MenuItemEvent)menuEvent).index;
         ArrayList menuItems = fragment.getDashboardViewModel().getMenuItems();
         DashboardItem item;
         // A null list or a null entry at the index falls through to the IllegalStateException in
         // the else branch.
         if (menuItems != null
            && (item = (DashboardItem)menuItems.get(clickedItemIndex)) != null) {
            // The branch is chosen by enum ordinal, so reordering the item-type constants changes
            // which action runs. For example, ordinal 3 opens the schedule screen.
            switch (item.getItemType().ordinal()) {
               case 0:
                  fragment.showViewSelector(item);
                  break;
               case 1:
                  DashletInfoData dashletInfo = fragment.getDashboardViewModel().getDashletInfo();
                  // Case 1 needs dashlet info in the view model; without it, the click throws.
                  if (dashletInfo == null) {
                     throw new IllegalStateException("MenuItem clicked on Dashlet actions fragment, but no DashletInfoData found in viewmodel");
                  }
                  fragment.showSelectionBox(dashletInfo);
                  SelectionViewManager controller = fragment.getSelectionManager();
                  // The selection box is shown first, and then its view is switched into DRAW
                  // mode.
                  SelectionMode mode = SelectionMode.DRAW;
                  SelectionView selectionView = controller.getMSelectionView();
                  selectionView.setMode(mode);
                  break;
               case 2:
                  fragment.showColumnSelector(item);
                  break;
               case 3:
                  fragment.hideSelectionView();
                  Intent intent = new Intent(fragment.getHostActivity(), ScheduleNotificationActivity.class);
                  // The whole item is serialized to JSON with Gson and sent under the DASHLET_INFO
                  // extra.
                  intent.putExtra("DASHLET_INFO", new Gson().toJson(item));
                  fragment.startIntent(intent);
                  break;
               case 4:
                  FragmentActivity activity = fragment.getHostActivity();
                  DescriptionDialog dialog;
                  // A single DescriptionDialog is created lazily and shared. Its host is
                  // reassigned on every use, so the last fragment wins.
                  if ((dialog = DescriptionDialog.instance) == null) {
                     dialog = new DescriptionDialog();
                     DescriptionDialog.instance = dialog;
                  }
                  dialog.host = fragment;
                  SheetState description = item.getDescription();
                  // A missing description passes null as the dialog's text.
                  String desc = null;
                  if (description != null) {
                     desc = description.label;
                  }
                  dialog.show(activity, item.getLabel(), desc);
                  break;
               default:
                  // Any ordinal above 4 throws and names the item.
                  throw new IllegalStateException(("Unhandled menu item - " + item.getName()).toString());
            }

            DashboardViewModel viewModel = fragment.getDashboardViewModel();

            // This runs only after an item is handled; every error path throws first, which leaves
            // the view model as it was.
            viewModel.setDashletInfo(null);
            viewModel.setMenuItems(null);
         } else {
            throw new IllegalStateException("MenuItem clicked on Dashlet actions fragment, but no supported dashlet menu items found in viewmodel");
         }
      } else {
         fragment.hideSelectionView();
      }

      return Unit.INSTANCE;
   }
}
