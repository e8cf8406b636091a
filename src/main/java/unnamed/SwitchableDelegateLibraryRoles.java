package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Library code that R8 merged into SwitchableDelegate, parked here (as static methods taking the
 * delegate) so that the app class builds without it: AppCompat's action menu view and toolbar menu
 * callbacks and its decor insets listener, Material's collapsing toolbar insets listener (private
 * members), CameraX's capture session and zoom callbacks, Play services task and result callbacks,
 * a future completer, Gson's reflective constructors and a pooled entry recycler. Only the library
 * copies that are left out of the build use them.
 */
public final class SwitchableDelegateLibraryRoles {
   public static final SharedHandle SHARED_HANDLE = new SharedHandle(1);

   /**
    * Kind 14 gets an empty ArrayDeque, which recycleEntry uses as its pool. Every other kind gets
    * a HashMap.
    */
   public static SwitchableDelegate create(int kind) {
      SwitchableDelegate self = new SwitchableDelegate(kind, false);
      switch (kind) {
         case 14: {
            char[] chars = CharTable.CHARS;
            self.payload = new ArrayDeque<>(0);
            return self;
         }
         default:
            self.payload = new HashMap<>();
            return self;
      }
   }

   public static SwitchableDelegate create(CameraCaptureSession session, WrappedContext context) {
      SwitchableDelegate self = new SwitchableDelegate(session, 16);
      return self;
   }

   /**
    * Forwards only when the ActionMenuView has a listener set, and does nothing otherwise.
    */
   public static void onMenuModeChange(SwitchableDelegate self, MenuBuilder menu) {
      MenuActionListener listener = ((ActionMenuView)self.payload).v0;
      if (listener != null) {
         listener.onMenuAttached(menu);
      }
   }

   /**
    * A null response completes with null and leaves the factory untouched. Otherwise the factory
    * is invalidated first, then the permission state is filled in, then the result is completed.
    */
   public static Task then(SwitchableDelegate self, Object response) {
      PendingTask res;
      if ((UserResponse)response == null) {
         res = TaskResults.forResult(null);
      } else {
         LoginViewModelHolder holder = (LoginViewModelHolder)self.payload;
         DataSourceFactory.invalidate((DataSourceFactory)holder.dataSourceFactory);
         DataSourceFactory factory = (DataSourceFactory)holder.dataSourceFactory;
         // compareAndSet keeps any permission state already present and only fills an empty one.
         factory.permissionState.compareAndSet(null, (UserPermissionRepository)factory.permissionSource.value);
         factory.resultState.complete(null);
         res = TaskResults.forResult(null);
      }
      return res;
   }

   public static void onFailure(SwitchableDelegate self, Throwable error) {
      // Every step runs under captureLock. The session is always released, but finishClose runs
      // only for state indices 3, 5 or 6. A CancellationException never triggers finishClose.
      synchronized (((CaptureSessionHolder)self.payload).captureLock) {
         ((CaptureSessionHolder)self.payload).session.release();
         int stateIndex = FormatUtil.stateIndex(((CaptureSessionHolder)self.payload).state);
         if ((stateIndex == 3 || stateIndex == 5 || stateIndex == 6) && !(error instanceof CancellationException)) {
            int state = ((CaptureSessionHolder)self.payload).state;
            Log2.isLoggable(5, "CaptureSession");
            ((CaptureSessionHolder)self.payload).finishClose();
         }
      }
   }

   /**
    * Kind 14 only, where payload is the ArrayDeque pool. Key and value are cleared before pooling
    * so a pooled entry keeps no references. This is synchronized so concurrent recycles do not
    * corrupt the deque.
    */
   public static void recycleEntry(SwitchableDelegate self, PoolEntry entry) {
      synchronized (self) {
         entry.key = null;
         entry.value = null;
         ((ArrayDeque)self.payload).offer(entry);
      }
   }

   public static void onCaptureCompleted(SwitchableDelegate self, TotalCaptureResult result) {
   }

   /**
    * Status code 0 counts as success and requests the remote service with the helper's scopes. Any
    * other code goes to failureListener. If no failureListener is set, the failure is dropped.
    */
   public static void onResult(SwitchableDelegate self, Result result) {
      Status status = (Status)result;
      boolean success = status.statusCode == 0;

      TransactionHelper helper = (TransactionHelper)self.payload;
      if (success) {
         helper.requestRemoteService(null, helper.getScopes());
      } else {
         ResultHandler handler = helper.failureListener;
         if (handler != null) {
            handler.onFailure(status);
         }
      }
   }

   public static void onSuccess(SwitchableDelegate self, Object result) {
      Void ignored = (Void)result;
   }

   public static Rect getActiveArraySize(SwitchableDelegate self) {
      return (Rect)((CharacteristicsHolder)self.payload).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
   }

   /**
    * A missing value or one below 1 is clamped to 1.0, so 0.5 gives 1.0 and 4.0 stays 4.0.
    */
   public static float getMaxDigitalZoom(SwitchableDelegate self) {
      Float maxZoom = (Float)((CharacteristicsHolder)self.payload)
         .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
      if (maxZoom == null) {
         return 1.0F;
      } else {
         return maxZoom < 1.0F ? 1.0F : maxZoom;
      }
   }

   public static void onStateChanged(SwitchableDelegate self, CaptureOptions options) {
   }

   /**
    * The minimum zoom ratio is fixed at 1.0 whatever the payload holds.
    */
   public static float getMinZoomRatio(SwitchableDelegate self) {
      return 1.0F;
   }

   public static void onNothing(SwitchableDelegate self) {
   }

   /**
    * Returns false when no router is set. Menu providers are asked in order and the first to
    * return true wins. Only if none handles the item does it go to the window callback with
    * feature id 0.
    */
   public static boolean onMenuItemSelected(SwitchableDelegate self, MenuBuilder menu, MenuItem item) {
      MenuRouter menuRouter = ((ActionMenuView)self.payload).A0;
      boolean handled = false;
      if (menuRouter != null) {
         Toolbar toolbar = (Toolbar)((ToolbarHolder)menuRouter).toolbar;
         // The CopyOnWriteArrayList iterator is a snapshot, so providers added or removed during
         // dispatch do not affect this pass.
         Iterator iterator = ((CopyOnWriteArrayList)toolbar.G0.menuProviders)
            .iterator();

         boolean selected;
         while (true) {
            if (!iterator.hasNext()) {
               selected = false;
               break;
            }

            if (((ItemClickListener)iterator.next()).onItemSelected(item)) {
               selected = true;
               break;
            }
         }

         if (selected) {
            selected = true;
         } else {
            NavigationHolder navigationHolder = toolbar.I0;
            if (navigationHolder != null) {
               selected = ((MenuHost)((ActivityComponentHelper)navigationHolder).host)
                  .delegate
                  .windowCallback
                  .onMenuItemSelected(0, item);
            } else {
               selected = false;
            }
         }

         if (selected) {
            handled = true;
         }

         return handled;
      } else {
         return handled;
      }
   }

   public static Type getReflectedType(SwitchableDelegate self) {
      return (Type)self.payload;
   }

   public static Object attachCompleter(SwitchableDelegate self, CallbackToFutureAdapter.Completer emitter) {
      PendingResult result = new PendingResult(emitter);
      emitter.attach(new DelegatingAdapter(result, 18));
      return result;
   }

   /**
    * Kind 22 allocates the Class in the payload through InstanceAllocator. Any other kind calls
    * the payload Constructor with no arguments. Every failure is rethrown as RuntimeException.
    */
   public static Object construct(SwitchableDelegate self) {
      switch (self.kind) {
         case 22: {
            Class type = (Class)self.payload;
            try {
               return InstanceAllocator.INSTANCE.newInstance(type);
            } catch (Exception e) {
               throw new RuntimeException("Unable to create instance of " + type
                  + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                  e);
            }
         }
         default: {
            Constructor constructor = (Constructor)self.payload;
            try {
               return constructor.newInstance(null);
            } catch (InstantiationException e) {
               throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor)
                  + "' with no args", e);
            } catch (InvocationTargetException e) {
               // The cause is unwrapped so the exception thrown by the constructor itself is
               // reported, not the reflection wrapper.
               throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor)
                  + "' with no args", e.getCause());
            } catch (IllegalAccessException e) {
               ReflectionAccessor accessor = ReflectionSupport.accessor;
               throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                  e);
            }
         }
      }
   }

   /**
    * Kind 9 fits the action mode view and status guard to the insets, and any other kind hands
    * them to the CollapsingToolbarLayout in the payload. Kind 9 returns the result of applyInsets
    * on the view. The other kinds always return the insets with system window insets consumed.
    */
   public static WindowInsetsCompat onApplyWindowInsets(SwitchableDelegate self, View view, WindowInsetsCompat insets) {
      WindowInsetsCompat result = insets;
      switch (self.kind) {
         case 9: {
            int originalTop = insets.getTop();
            DecorDelegate delegate = (DecorDelegate)self.payload;
            int newTop = insets.getTop();
            View actionModeView = delegate.actionModeView;
            int visible = 0;
            int statusGuardShown;
            if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
               ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)delegate.actionModeView.getLayoutParams();
               boolean shown = delegate.actionModeView.isShown();
               // First marks whether a status guard exists, then whether the margins changed.
               int flag = 1;
               if (shown) {
                  // Both rects are allocated together on first use and reused on later passes. A
                  // non-null tempRect1 therefore implies tempRect2 is set too.
                  if (delegate.tempRect1 == null) {
                     delegate.tempRect1 = new Rect();
                     delegate.tempRect2 = new Rect();
                  }

                  Rect insetsRect = delegate.tempRect1;
                  Rect localRect = delegate.tempRect2;
                  insetsRect.set(
                     insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom()
                  );
                  FitWindowsUtil.computeFitSystemWindows(delegate.subDecor, insetsRect, localRect);
                  int top = insetsRect.top;
                  int left = insetsRect.left;
                  int right = insetsRect.right;
                  ViewGroup subDecor = delegate.subDecor;
                  WeakHashMap tags = ViewInsetsCompat.TAG_MAP;
                  WindowInsetsCompat rootInsets = ViewInsetsReader.getRootInsets(subDecor);
                  int rootLeft;
                  if (rootInsets == null) {
                     rootLeft = 0;
                  } else {
                     rootLeft = rootInsets.getLeft();
                  }

                  int rootRight;
                  if (rootInsets == null) {
                     rootRight = 0;
                  } else {
                     rootRight = rootInsets.getRight();
                  }

                  int marginsChanged;
                  if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                     && layoutParams.rightMargin == right) {
                     marginsChanged = 0;
                  } else {
                     layoutParams.topMargin = top;
                     layoutParams.leftMargin = left;
                     layoutParams.rightMargin = right;
                     marginsChanged = 1;
                  }

                  Context context = delegate.context;
                  // The guard is created lazily, only once a positive top inset is seen. It starts
                  // GONE, spans full width (-1 is MATCH_PARENT), is pinned top-left (51 is
                  // Gravity.TOP | Gravity.LEFT), is as tall as the top margin, and is inset by the
                  // root's left and right insets.
                  if (top > 0 && delegate.statusGuard == null) {
                     delegate.statusGuard = new View(context);
                     delegate.statusGuard.setVisibility(8);
                     FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                     params.leftMargin = rootLeft;
                     params.rightMargin = rootRight;
                     delegate.subDecor.addView(delegate.statusGuard, -1, params);
                  } else {
                     View statusGuard = delegate.statusGuard;
                     if (statusGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams)statusGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layoutParams.topMargin;
                        // Layout params are reapplied only on a real change, so a stable inset
                        // pass does not trigger another layout.
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                           guardParams.height = topMargin;
                           guardParams.leftMargin = rootLeft;
                           guardParams.rightMargin = rootRight;
                           delegate.statusGuard.setLayoutParams(guardParams);
                        }
                     }
                  }

                  View statusGuard = delegate.statusGuard;
                  if (statusGuard == null) {
                     flag = 0;
                  }

                  if (flag != 0 && statusGuard.getVisibility() != 0) {
                     View guard = delegate.statusGuard;
                     // 0x2000 is the light status bar flag. When it is set, the light guard color
                     // is used.
                     guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                        ? context.getColor(ColorResources.abc_decor_view_status_guard_light)
                        : context.getColor(ColorResources.abc_decor_view_status_guard));
                  }

                  // The guard covers the top inset unless action mode overlays content, so the top
                  // inset is zeroed in that case. For example, a top inset of 63 becomes 0 and the
                  // guard is 63 px tall.
                  if (!delegate.overlayActionMode && flag != 0) {
                     newTop = 0;
                  }

                  statusGuardShown = flag;
                  flag = marginsChanged;
               } else if (layoutParams.topMargin != 0) {
                  layoutParams.topMargin = 0;
                  statusGuardShown = 0;
               } else {
                  statusGuardShown = 0;
                  flag = 0;
               }

               if (flag != 0) {
                  delegate.actionModeView.setLayoutParams(layoutParams);
               }
            } else {
               statusGuardShown = 0;
            }

            View statusGuard = delegate.statusGuard;
            if (statusGuard != null) {
               statusGuard.setVisibility(statusGuardShown == 0 ? 8 : visible);
            }

            // A new insets object is built only when the top changed. Otherwise the incoming
            // insets are passed on unchanged.
            if (originalTop != newTop) {
               int left = insets.getLeft();
               int right = insets.getRight();
               int bottom = insets.getBottom();
               WindowInsetsBuilder builder = new WindowInsetsBuilderImpl(insets);
               builder.setSystemWindowInsets(InsetsFactory.of(left, newTop, right, bottom));
               result = builder.build();
            }

            return ViewInsetsCompat.applyInsets(view, result);
         }
         default: {
            CollapsingToolbarLayout layout = (CollapsingToolbarLayout)self.payload;
            WeakHashMap tags = ViewInsetsCompat.TAG_MAP;
            // The layout stores insets only when it fits system windows, and stores null
            // otherwise. requestLayout runs only when the stored value actually changes.
            if (!layout.getFitsSystemWindows()) {
               result = null;
            }

            if (!Objects.equals(layout.A0, result)) {
               layout.A0 = result;
               layout.requestLayout();
            }

            return insets.impl.consumeSystemWindowInsets();
         }
      }
   }
}
