package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.branerix.android.appcore.base.login.ui.AcMainLoginScreenActivity;
import com.branerix.android.appcore.base.main.ui.AcBaseActivity;
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity;
import com.branerix.android.appcore.base.splash.ui.AcSplashActivity;
import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.commonui.serversettings.CUIServerSettingsImportFileFragment;
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Library code that R8 merged into PropertyBinder, parked here so that the app class builds without
 * it: Compose's AndroidComposeView callbacks and focus search (case 7, 8), a suspend function
 * wrapper (case 9) and the focus moves of Compose's Android view interop (case 28 and the
 * default). Case 8 returns a Boolean, case 9 the delegate's result, case 28 and the default a
 * FocusProcessResult. Only left-out library copies use it.
 */
public final class PropertyBinderLibraryRoles {
    public static Object invoke(PropertyBinder self, Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = self.getBoundReceiver();
        switch (self.functionId) {
                case 7:
                    ActionCallback2 actionCallback2 = (ActionCallback2) obj;
                    CallbackList callbackList = ((AndroidComposeView) target).n1;
                    // Repeated registration of the same callback does not add it twice.
                    if (!callbackList.contains(actionCallback2)) {
                        callbackList.add(actionCallback2);
                    }
                    return unit;
                case 8:
                    int focusDirection = ((FocusDirection) obj).value;
                    AndroidComposeView androidComposeView = (AndroidComposeView) target;
                    Class viewClass = AndroidComposeView.w1;
                    androidComposeView.getClass();
                    boolean moved = false;
                    // Directions 7 and 8 never move focus here, and the result is false.
                    if (!FocusDirection.a(focusDirection, 7) && !FocusDirection.a(focusDirection, 8)) {
                        Integer directionCode = FocusUtils.toFocusDirectionCode(focusDirection);
                        // A direction with no platform code is rejected with
                        // IllegalStateException.
                        if (directionCode == null) {
                            throw new IllegalStateException("Invalid focus direction");
                        }
                        int direction = directionCode.intValue();
                        Rect focusedRect = null;
                        ComposeRect bounds = androidComposeView.t();
                        if (bounds != null) {
                            focusedRect = RectConversions.toAndroidRect(bounds);
                        }
                        FocusFinder finder = FocusFinder.getInstance();
                        View nextView;
                        // With no focused bounds, the search starts from the currently focused
                        // view. Otherwise it starts from those bounds.
                        if (focusedRect == null) {
                            nextView = finder.findNextFocus(androidComposeView, androidComposeView.findFocus(), direction);
                        } else {
                            nextView = finder.findNextFocusFromRect(androidComposeView, focusedRect, direction);
                        }
                        if (nextView != null) {
                            // True only when a next view was found and accepted focus.
                            moved = FocusUtils.requestFocusWithDirection(nextView, direction, focusedRect);
                        }
                    }
                    return Boolean.valueOf(moved);
                case 9:
                    return ((SuspendWrapper) target).delegate.delegate.invokeSuspend((Continuation2) obj);
                case 28:
                    int focusDirection2 = ((FocusDirection) obj).value;
                    FocusHostView focusHostView = (FocusHostView) target;
                    focusHostView.getClass();
                    View interopView = AndroidViewInteropUtils.getInteropView(focusHostView);
                    // If the interop view or one of its descendants already has focus, nothing
                    // moves and the event counts as handled.
                    if (interopView.isFocused()) {
                        return FocusProcessResult.HANDLED;
                    }
                    if (interopView.hasFocus()) {
                        FocusProcessResult focusProcessResult = FocusProcessResult.HANDLED;
                        return focusProcessResult;
                    }
                    FocusOwner focusOwner = ServerKeyIdScopes.ownerOf(focusHostView).getFocusOwner();
                    View view = (View) ServerKeyIdScopes.ownerOf(focusHostView);
                    Rect focusRect = AndroidViewInteropUtils.getFocusRectOnScreen(focusOwner, view, interopView);
                    Integer focusDirectionCode = FocusUtils.toFocusDirectionCode(focusDirection2);
                    // Focus is requested using the owner's focused rect on screen. The result is
                    // HANDLED only if the view accepted focus.
                    return FocusUtils.requestFocusWithDirection(interopView, focusDirectionCode, focusRect) ? FocusProcessResult.HANDLED : FocusProcessResult.NOT_HANDLED;
                default: // 28 and the others
                    int focusDirection3 = ((FocusDirection) obj).value;
                    FocusHostView focusHostView2 = (FocusHostView) target;
                    focusHostView2.getClass();
                    View interopView2 = AndroidViewInteropUtils.getInteropView(focusHostView2);
                    // If the interop view holds no focus, there is nothing to move out of, and the
                    // event counts as handled.
                    if (!interopView2.hasFocus()) {
                        return FocusProcessResult.HANDLED;
                    }
                    FocusOwner focusOwner2 = ServerKeyIdScopes.ownerOf(focusHostView2).getFocusOwner();
                    View view2 = (View) ServerKeyIdScopes.ownerOf(focusHostView2);
                    if (interopView2 instanceof ViewGroup) {
                        Rect focusRect2 = AndroidViewInteropUtils.getFocusRectOnScreen(focusOwner2, view2, interopView2);
                        Integer focusDirectionCode2 = FocusUtils.toFocusDirectionCode(focusDirection3);
                        // A direction with no platform code falls back to 130.
                        int direction2 = focusDirectionCode2 != null ? focusDirectionCode2.intValue() : 130;
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        View focusedChild = focusHostView2.focusedChild;
                        View nextFocus;
                        // The search starts from the focused child when one exists. Otherwise it
                        // starts from the interop view's focus rect.
                        if (focusedChild != null) {
                            nextFocus = focusFinder.findNextFocus((ViewGroup) view2, focusedChild, direction2);
                        } else {
                            nextFocus = focusFinder.findNextFocusFromRect((ViewGroup) view2, focusRect2, direction2);
                        }
                        // With no candidate, or a candidate that shares no common parent with the
                        // interop view, focus goes back to the host view and the event counts as
                        // handled.
                        if (nextFocus == null || !AndroidViewInteropUtils.hasCommonParent(interopView2, nextFocus)) {
                            if (!view2.requestFocus()) {
                                // The host view refusing focus is an illegal state.
                                throw new IllegalStateException("host view did not take focus");
                            }
                            return FocusProcessResult.HANDLED;
                        }
                        // Focus moves to the candidate, and NOT_HANDLED is returned.
                        nextFocus.requestFocus(direction2, focusRect2);
                        return FocusProcessResult.NOT_HANDLED;
                    } else {
                        // A non-group interop view has no children to move between, so focus
                        // returns to the host view.
                        if (!view2.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                        FocusProcessResult focusProcessResult2 = FocusProcessResult.HANDLED;
                        return focusProcessResult2;
                    }
        }
    }
}
