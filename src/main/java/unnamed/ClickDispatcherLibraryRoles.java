package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.Toolbar;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.garrinix.android.login.ui.GarrinixLoginActivity;
import com.garrinix.android.palettopia.picker.ColorPickerActivity;
import com.garrinix.android.popup.PopupView$BubbleView;
import com.garrinix.android.stories.ui.activity.StoryWriterActivity;
import com.garrinix.android.views.ExpandableLinearLayout;
import com.garrinix.android.views.external.SlidingTabLayout;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

/*
 * Library code that R8 merged into ClickDispatcher, parked here so that the app's click listener
 * builds without it: AppCompat's AlertController button handler and Toolbar's expanded action view
 * collapse, Material's bottom sheet dialog touch-outside cancel, MaterialCalendar's day/year
 * selector toggle, NavigationBarMenuView's and NavigationMenuPresenter's item clicks, and kind 0,
 * whose target type no file holds; over R8-renamed internal types.
 */
final class ClickDispatcherLibraryRoles implements View.OnClickListener {
    public final int kind;
    public Object target;

    ClickDispatcherLibraryRoles(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuItemData menuItemData = null;
        switch (this.kind) {
            case 0:
                ((BehaviorBase) this.target).performAction();
                return;
            case 1:
                DialogController controller = (DialogController) this.target;
                Message message = null;
                if (view == controller.positiveButton && controller.positiveMessage != null) {
                    message = Message.obtain(controller.positiveMessage);
                } else if (view == controller.negativeButton && controller.negativeMessage != null) {
                    message = Message.obtain(controller.negativeMessage);
                } else if (view == controller.neutralButton && controller.neutralMessage != null) {
                    message = Message.obtain(controller.neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                controller.handler.obtainMessage(1, controller.dialogInterface).sendToTarget();
                return;
            case 3:
                SheetDialog sheetDialog = (SheetDialog) this.target;
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    if (!sheetDialog.canceledOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sheetDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        sheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (sheetDialog.canceledOnTouchOutside) {
                        sheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                CalendarState calendarState = (CalendarState) this.target;
                int selector = calendarState.calendarSelector;
                if (selector == 2) {
                    calendarState.setSelector(1);
                    return;
                } else {
                    if (selector == 1) {
                        calendarState.setSelector(2);
                        return;
                    }
                    return;
                }
            case 12:
                MenuItemData itemData = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView navigationBarMenuView = (NavigationBarMenuView) this.target;
                if (navigationBarMenuView.menu.performItemAction(itemData, navigationBarMenuView.presenter, 0)) {
                    return;
                }
                itemData.setChecked(true);
                return;
            case 13:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavMenuPresenter navMenuPresenter = (NavMenuPresenter) this.target;
                NavMenuAdapter adapterBefore = navMenuPresenter.adapter;
                if (adapterBefore != null) {
                    adapterBefore.updateSuspended = true;
                }
                MenuItemData navItemData = navigationMenuItemView.getItemData();
                boolean handled = navMenuPresenter.menu.performItemAction(navItemData, navMenuPresenter, 0);
                boolean checkStateChanged;
                if (navItemData != null && navItemData.isCheckable() && handled) {
                    navMenuPresenter.adapter.setCheckedItem(navItemData);
                    checkStateChanged = true;
                } else {
                    checkStateChanged = false;
                }
                NavMenuAdapter adapterAfter = navMenuPresenter.adapter;
                if (adapterAfter != null) {
                    adapterAfter.updateSuspended = false;
                }
                if (checkStateChanged) {
                    navMenuPresenter.updateMenuView(false);
                    return;
                }
                return;
            case 17:
                Toolbar toolbar = (Toolbar) this.target;
                androidx.appcompat.widget.f expandedPresenter = toolbar.mExpandedMenuPresenter;
                if (expandedPresenter != null) {
                    menuItemData = expandedPresenter.mCurrentExpandedItem;
                }
                if (menuItemData != null) {
                    menuItemData.collapseActionView();
                    return;
                }
                return;
        }
    }
}
