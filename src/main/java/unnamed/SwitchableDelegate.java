package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ObjectConstructor;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.appcore.model.serversettings.AcIServerSection;
import com.branerix.android.commonui.core.uicomponents.CUIMaterialSpinner;
import com.branerix.android.commonui.pin.screen.CUIPINScreenActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Multi-purpose delegate; {@link #kind} selects the role an instance plays and
 * {@link #payload} holds the object it works on.
 */
public final class SwitchableDelegate implements MenuBuilder.Callback, SuccessContinuation, FutureCallback, ResultCallback, Supplier, CallbackToFutureAdapter.Resolver, ObjectConstructor, OnApplyWindowInsetsListener, androidx.databinding.InverseBindingListener {
   /**
    * DEFAULT is kind 1 with a null payload.
    */
   public static final SharedHandle SHARED_HANDLE = new SharedHandle(1);
   public static final SwitchableDelegate DEFAULT = new SwitchableDelegate(1, false);
   public final int kind;
   public Object payload;

   /**
    * The payload stays null.
    */
   public SwitchableDelegate(int kind, boolean unused) {
      this.kind = kind;
   }

   public SwitchableDelegate(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   public SwitchableDelegate(DashboardApi globalDataRepository) {
      this.kind = 12;
      Checks.checkParameter(globalDataRepository, "garrinixGlobalDataRepository");
      this.payload = globalDataRepository;
   }

   public SwitchableDelegate(UserSettingsDao currentUserSettingsRepository) {
      this.kind = 5;
      Checks.checkParameter(currentUserSettingsRepository, "currentUserSettingsRepository");
      this.payload = currentUserSettingsRepository;
   }

   /**
    * Kind 14 gets an empty ArrayDeque, which recycleEntry uses as its pool. Every other kind gets
    * a HashMap.
    */
   public SwitchableDelegate(int kind) {
      this.kind = kind;
      switch (kind) {
         case 14: {
            char[] chars = CharTable.CHARS;
            this.payload = new ArrayDeque<>(0);
            return;
         }
         default:
            this.payload = new HashMap<>();
            return;
      }
   }

   public SwitchableDelegate(CameraCaptureSession session, WrappedContext context) {
      this.kind = 16;
      this.payload = session;
   }

   /**
    * Wraps a non-hierarchical CollectionInfo as kind 6.
    */
   public static SwitchableDelegate obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
      return new SwitchableDelegate(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 6);
   }

   /**
    * Forwards only when the ActionMenuView has a listener set, and does nothing otherwise.
    */
   @Override
   public void onMenuModeChange(MenuBuilder menu) {
      MenuActionListener listener = ((ActionMenuView)this.payload).v0;
      if (listener != null) {
         listener.onMenuAttached(menu);
      }
   }

   /**
    * A null response completes with null and leaves the factory untouched. Otherwise the factory
    * is invalidated first, then the permission state is filled in, then the result is completed.
    */
   @Override
   public Task then(Object response) {
      PendingTask res;
      if ((UserResponse)response == null) {
         res = TaskResults.forResult(null);
      } else {
         LoginViewModelHolder holder = (LoginViewModelHolder)this.payload;
         DataSourceFactory.invalidate((DataSourceFactory)holder.dataSourceFactory);
         DataSourceFactory factory = (DataSourceFactory)holder.dataSourceFactory;
         // compareAndSet keeps any permission state already present and only fills an empty one.
         factory.permissionState.compareAndSet(null, (UserPermissionRepository)factory.permissionSource.value);
         factory.resultState.complete(null);
         res = TaskResults.forResult(null);
      }
      return res;
   }

   /**
    * Runs one value read or write of the global data repository (kind 12) to its end on the
    * calling thread; an interrupt of the waiting thread becomes an IllegalStateException.
    */
   private static Object runOnCallingThread(kotlin.jvm.functions.Function2 block) {
      try {
         return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * runBlocking blocks the calling thread until the read coroutine returns. The same holds for
    * every getter of this form.
    */
   public String getAwsAlbCors() {
      return (String)runOnCallingThread(new ReadEleventhValue(this, null));
   }

   public String getXsrfToken() {
      return (String)runOnCallingThread(new ReadTwelfthValue(this, null));
   }

   public ByteBuffer getPlaneBuffer() {
      return ((Image.Plane)this.payload).getBuffer();
   }

   /**
    * Both positions must hold non-null items, or AssertionError is thrown. An out-of-range
    * position throws from List.get.
    */
   public void swapMdmItems(int oldPosition, int newPosition) {
      RestrictionDefaults diff = (RestrictionDefaults)this.payload;
      Object oldItem = ((List)diff.oldItems).get(oldPosition);
      Object newItem = ((List)diff.newItems).get(newPosition);
      if (oldItem == null || newItem == null) {
         throw new AssertionError();
      }
      Object source = ((ServerListHolder)diff.holder).source.value;
   }

   public String getCookie() {
      return (String)runOnCallingThread(new ReadThirteenthValue(this, null));
   }

   public String getAcornCookie() {
      return (String)runOnCallingThread(new ReadFourteenthValue(this, null));
   }

   public String getQaAcornCookie() {
      return (String)runOnCallingThread(new ReadFifteenthValue(this, null));
   }

   public String getJSessionId() {
      return (String)runOnCallingThread(new ReadSixteenthValue(this, null));
   }

   public String getBsJSessionId() {
      return (String)runOnCallingThread(new ReadSeventeenthValue(this, null));
   }

   public String getNgStickyMetadataSrv() {
      return (String)runOnCallingThread(new ReadEighteenthValue(this, null));
   }

   public String getNgStickySrv() {
      return (String)runOnCallingThread(new ReadNineteenthValue(this, null));
   }

   public int getPixelStride2() {
      return ((Image.Plane)this.payload).getPixelStride();
   }

   public String getAuthTokenCookie() {
      return (String)runOnCallingThread(new ReadTwentiethValue(this, null));
   }

   @Override
   public void onFailure(Throwable error) {
      // Every step runs under captureLock. The session is always released, but finishClose runs
      // only for state indices 3, 5 or 6. A CancellationException never triggers finishClose.
      synchronized (((CaptureSessionHolder)this.payload).captureLock) {
         ((CaptureSessionHolder)this.payload).session.release();
         int stateIndex = FormatUtil.stateIndex(((CaptureSessionHolder)this.payload).state);
         if ((stateIndex == 3 || stateIndex == 5 || stateIndex == 6) && !(error instanceof CancellationException)) {
            int state = ((CaptureSessionHolder)this.payload).state;
            Log2.isLoggable(5, "CaptureSession");
            ((CaptureSessionHolder)this.payload).finishClose();
         }
      }
   }

   public int getRowStride2() {
      return ((Image.Plane)this.payload).getRowStride();
   }

   public String getGa() {
      return (String)runOnCallingThread(new ReadTwentyFirstValue(this, null));
   }

   public String getGatVisualizer() {
      return (String)runOnCallingThread(new ReadTwentySecondValue(this, null));
   }

   public String getGatNewDashboards() {
      return (String)runOnCallingThread(new ReadTwentyThirdValue(this, null));
   }

   /**
    * Kind 2: keeps the activity's content clear of the system bars, padding it by their insets
    * whenever they change.
    */
   public void attach(ComponentActivity activity) {
      View content = activity.findViewById(android.R.id.content);
      androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
         androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
         view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
         return insets;
      });
   }

   /**
    * The payload becomes the view model, so this instance must not also serve a kind that reads
    * the payload as something else. Both coroutines and the back listener depend on the payload
    * having been set first.
    */
   public void bindMdmViewModel(
      AppCompatActivity activity, SettingsBuilder3 getPinScreenConfigUseCase, List ignoredMdmActions
   ) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getPinScreenConfigUseCase, "getPinScreenConfigUseCase");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ignoredMdmActions, "ignoredMdmActions");
      androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(
         activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras()
      );
      // The same view model instance a plain get by class gives.
      MdmRestrictionsViewModel2 viewModel = (MdmRestrictionsViewModel2)provider.get(MdmRestrictionsViewModel.class);
      this.payload = viewModel;
      kotlinx.coroutines.flow.Flow mdmActionFlow = viewModel.getEvents();
      View content = activity.findViewById(android.R.id.content);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mdmActionFlow, "mdmActionFlow");
      kotlinx.coroutines.BuildersKt.launch(
         androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity),
         kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
         kotlinx.coroutines.CoroutineStart.DEFAULT,
         new ActivityFlowCollector(mdmActionFlow, activity, ignoredMdmActions, content, getPinScreenConfigUseCase)
      );
      MdmRestrictionsViewModel2 mdmViewModel = (MdmRestrictionsViewModel2)this.payload;
      // Guards against the provider returning null before the view model is used in its own scope.
      if (mdmViewModel == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mdmViewModel");
         throw null;
      }
      kotlinx.coroutines.BuildersKt.launch(
         androidx.lifecycle.ViewModelKt.getViewModelScope(mdmViewModel),
         kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
         kotlinx.coroutines.CoroutineStart.DEFAULT,
         new MdmViewModelCoroutine(mdmViewModel, activity)
      );
      MdmBackListener backListener = new MdmBackListener(mdmViewModel);
      activity.getOnBackPressedDispatcher().addCallback(activity, backListener);
   }

   /**
    * A COROUTINE_SUSPENDED result is passed back unchanged so the caller suspends. Any other
    * transaction result is dropped and Unit is returned.
    */
   public Object savePinSetting(boolean value, AbstractContinuation continuation) {
      UserSettingsDao settings = (UserSettingsDao)this.payload;
      PinDao pinEntityDao = settings.pinEntityDao;
      PinSettingUpdate update = new PinSettingUpdate(pinEntityDao, settings.profileId, value, 0);
      Object result = TransactionRunner.withTransaction(pinEntityDao.database, update, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * A null onResult is replaced by a default function. The launcher is stored in the payload
    * before the handler is built, because the handler takes it.
    */
   public void bindPinLauncher(ComponentActivity activity, kotlin.jvm.functions.Function1 onResult) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "<this>");
      kotlin.jvm.functions.Function1 resultFunction = onResult == null ? new MultiCaseFunction1(0) : onResult;
      PinLaunchContract pinLaunchContract = new PinLaunchContract(3);
      this.payload = activity.registerForActivityResult(pinLaunchContract, new LaunchOptionsAdapter(resultFunction, 1));
      androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(
         activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras()
      );
      PinViewModel viewModel = provider.get(PinViewModel.class);
      androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher)this.payload;
      if (launcher == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pinLauncher");
         throw null;
      }
      PinActionHandler handler = new PinActionHandler(viewModel, activity, launcher);
      kotlinx.coroutines.flow.Flow actionFlow = viewModel.getActionFlow();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionFlow, "actionFlow");
      kotlinx.coroutines.BuildersKt.launch(
         androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity),
         kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
         kotlinx.coroutines.CoroutineStart.DEFAULT,
         new RepeatOnStartedCoroutine(actionFlow, activity, handler)
      );
   }

   /**
    * Kind 4: starts the PIN screen activity bound by bindPinLauncher with the request's settings.
    */
   public void launch(PinScreenRequest request) {
      ((androidx.activity.result.ActivityResultLauncher)this.payload).launch(request);
   }

   /**
    * Kind 14 only, where payload is the ArrayDeque pool. Key and value are cleared before pooling
    * so a pooled entry keeps no references. This is synchronized so concurrent recycles do not
    * corrupt the deque.
    */
   public synchronized void recycleEntry(PoolEntry entry) {
      entry.key = null;
      entry.value = null;
      ((ArrayDeque)this.payload).offer(entry);
   }

   /**
    * Blocks the calling thread until the write coroutine finishes. The same holds for every setter
    * of this form.
    */
   public void setSsoToken(String value) {
      runOnCallingThread(new WriteFirstValue(this, value, null));
   }

   public void setSsoTokenCookie(String value) {
      runOnCallingThread(new WriteSecondValue(this, value, null));
   }

   public void onCaptureCompleted(TotalCaptureResult result) {
   }

   public void setAspxFormsAuth(String value) {
      runOnCallingThread(new WriteThirdValue(this, value, null));
   }

   /**
    * Status code 0 counts as success and requests the remote service with the helper's scopes. Any
    * other code goes to failureListener. If no failureListener is set, the failure is dropped.
    */
   @Override
   public void onResult(Result result) {
      Status status = (Status)result;
      boolean success = status.statusCode == 0;

      TransactionHelper helper = (TransactionHelper)this.payload;
      if (success) {
         helper.requestRemoteService(null, helper.getScopes());
      } else {
         ResultHandler handler = helper.failureListener;
         if (handler != null) {
            handler.onFailure(status);
         }
      }
   }

   public void setAspNetCoreSession(String value) {
      runOnCallingThread(new WriteFourthValue(this, value, null));
   }

   /**
    * Both null gives true, and exactly one null throws AssertionError. Servers match when name,
    * URL and selected state all match. Sections match on name alone. Mixed types give false. An
    * old item of any other type throws IllegalMdmSettingException.
    */
   public boolean areContentsEqual(int oldPosition, int newPosition) {
      RestrictionDefaults diff = (RestrictionDefaults)this.payload;
      Object oldItem = ((List)diff.oldItems).get(oldPosition);
      Object newItem = ((List)diff.newItems).get(newPosition);
      boolean same = true;
      if (oldItem != null && newItem != null) {
         ServerItem item = (ServerItem)oldItem;
         ServerItem other = (ServerItem)newItem;
         if (item instanceof AcIServer) {
            if (other instanceof AcIServer) {
               AcIServer server = (AcIServer)item;
               String name = server.getName();
               AcIServer otherServer = (AcIServer)other;
               if (Checks.equal(name, otherServer.getName())
                  && Checks.equal(server.getUrl(), otherServer.getUrl())
                  && server.isSelected() == otherServer.isSelected()) {
                  return same;
               }
            }
         } else {
            if (!(item instanceof AcIServerSection)) {
               throw new IllegalMdmSettingException(0);
            }
            if (other instanceof AcIServerSection) {
               return Checks.equal(((AcIServerSection)item).getName(), ((AcIServerSection)other).getName());
            }
         }
         return false;
      }
      if (oldItem != null || newItem != null) {
         throw new AssertionError();
      }
      return true;
   }

   public void setAspNetSessionId(String value) {
      runOnCallingThread(new WriteFifthValue(this, value, null));
   }

   /**
    * Items are matched by id within the same type, and mixed types give false. Unlike
    * areContentsEqual, exactly one null item returns false here instead of throwing. Both null
    * returns true.
    */
   public boolean areItemsSame(int oldPosition, int newPosition) {
      RestrictionDefaults diff = (RestrictionDefaults)this.payload;
      Object oldItem = ((List)diff.oldItems).get(oldPosition);
      Object newItem = ((List)diff.newItems).get(newPosition);
      boolean same = false;
      if (oldItem != null && newItem != null) {
         ServerItem item = (ServerItem)oldItem;
         ServerItem other = (ServerItem)newItem;
         if (item instanceof AcIServer) {
            if (other instanceof AcIServer) {
               same = Checks.equal(((AcIServer)item).getId(), ((AcIServer)other).getId());
            }
         } else {
            // Only the old item's type is checked here. An unknown type in the new list just
            // yields false.
            if (!(item instanceof AcIServerSection)) {
               throw new IllegalMdmSettingException(0);
            }
            if (other instanceof AcIServerSection) {
               same = Checks.equal(((AcIServerSection)item).getId(), ((AcIServerSection)other).getId());
            }
         }
         return same;
      }
      return oldItem == null && newItem == null ? true : same;
   }

   public void setAwsElb(String value) {
      runOnCallingThread(new WriteSixthValue(this, value, null));
   }

   @Override
   public void onSuccess(Object result) {
      Void ignored = (Void)result;
   }

   public void setAspxAuth(String value) {
      runOnCallingThread(new WriteSeventhValue(this, value, null));
   }

   public String getSsoToken() {
      return (String)runOnCallingThread(new ReadFirstValue(this, null));
   }

   public void setSchedulerCookie(String value) {
      runOnCallingThread(new WriteEighthValue(this, value, null));
   }

   public Rect getActiveArraySize() {
      return (Rect)((CharacteristicsHolder)this.payload).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
   }

   public void setSmiwebCookie(String value) {
      runOnCallingThread(new WriteNinthValue(this, value, null));
   }

   public String getSsoTokenCookie() {
      return (String)runOnCallingThread(new ReadSecondValue(this, null));
   }

   public void setAwsAlb(String value) {
      runOnCallingThread(new WriteTenthValue(this, value, null));
   }

   /**
    * A missing value or one below 1 is clamped to 1.0, so 0.5 gives 1.0 and 4.0 stays 4.0.
    */
   public float getMaxDigitalZoom() {
      Float maxZoom = (Float)((CharacteristicsHolder)this.payload)
         .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
      if (maxZoom == null) {
         return 1.0F;
      } else {
         return maxZoom < 1.0F ? 1.0F : maxZoom;
      }
   }

   public void setAwsAlbCors(String value) {
      runOnCallingThread(new WriteEleventhValue(this, value, null));
   }

   public String getAspxFormsAuth() {
      return (String)runOnCallingThread(new ReadThirdValue(this, null));
   }

   public void setXsrfToken(String value) {
      runOnCallingThread(new WriteTwelfthValue(this, value, null));
   }

   public void onStateChanged(CaptureOptions options) {
   }

   public void setCookie(String value) {
      runOnCallingThread(new WriteThirteenthValue(this, value, null));
   }

   public String getAspNetCoreSession() {
      return (String)runOnCallingThread(new ReadFourthValue(this, null));
   }

   public void setAcornCookie(String value) {
      runOnCallingThread(new WriteFourteenthValue(this, value, null));
   }

   /**
    * The minimum zoom ratio is fixed at 1.0 whatever the payload holds.
    */
   public float getMinZoomRatio() {
      return 1.0F;
   }

   public void setQaAcornCookie(String value) {
      runOnCallingThread(new WriteFifteenthValue(this, value, null));
   }

   public void onNothing() {
   }

   public void setJSessionId(String value) {
      runOnCallingThread(new WriteSixteenthValue(this, value, null));
   }

   /**
    * Returns false when no router is set. Menu providers are asked in order and the first to
    * return true wins. Only if none handles the item does it go to the window callback with
    * feature id 0.
    */
   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      MenuRouter menuRouter = ((ActionMenuView)this.payload).A0;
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

   public void setBsJSessionId(String value) {
      runOnCallingThread(new WriteSeventeenthValue(this, value, null));
   }

   public Type getReflectedType() {
      return (Type)this.payload;
   }

   public void setNgStickyMetadataSrv(String value) {
      runOnCallingThread(new WriteEighteenthValue(this, value, null));
   }

   public String getAspNetSessionId() {
      return (String)runOnCallingThread(new ReadFifthValue(this, null));
   }

   public void setNgStickySrv(String value) {
      runOnCallingThread(new WriteNineteenthValue(this, value, null));
   }

   @Override
   public Object attachCompleter(CallbackToFutureAdapter.Completer emitter) {
      PendingResult result = new PendingResult(emitter);
      emitter.attach(new DelegatingAdapter(result, 18));
      return result;
   }

   public void setAuthTokenCookie(String value) {
      runOnCallingThread(new WriteTwentiethValue(this, value, null));
   }

   public String getAwsElb() {
      return (String)runOnCallingThread(new ReadSixthValue(this, null));
   }

   public void setGa(String value) {
      runOnCallingThread(new WriteTwentyFirstValue(this, value, null));
   }

   public String getAspxAuth() {
      return (String)runOnCallingThread(new ReadSeventhValue(this, null));
   }

   public void setGatVisualizer(String value) {
      runOnCallingThread(new WriteTwentySecondValue(this, value, null));
   }

   /**
    * Kind 22 allocates the Class in the payload through InstanceAllocator. Any other kind calls
    * the payload Constructor with no arguments. Every failure is rethrown as RuntimeException.
    */
   @Override
   public Object construct() {
      switch (this.kind) {
         case 22: {
            Class type = (Class)this.payload;
            try {
               return InstanceAllocator.INSTANCE.newInstance(type);
            } catch (Exception e) {
               throw new RuntimeException("Unable to create instance of " + type
                  + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                  e);
            }
         }
         default: {
            Constructor constructor = (Constructor)this.payload;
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

   public void setGatNewDashboards(String value) {
      runOnCallingThread(new WriteTwentyThirdValue(this, value, null));
   }

   public String getSchedulerCookie() {
      return (String)runOnCallingThread(new ReadEighthValue(this, null));
   }

   /**
    * The result is unboxed, so a null from the read would throw NullPointerException.
    */
   public boolean isSamlConfigMode() {
      return (Boolean)runOnCallingThread(new ReadFlag(this, null));
   }

   /**
    * Kind 9 fits the action mode view and status guard to the insets, and any other kind hands
    * them to the CollapsingToolbarLayout in the payload. Kind 9 returns the result of applyInsets
    * on the view. The other kinds always return the insets with system window insets consumed.
    */
   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      WindowInsetsCompat result = insets;
      switch (this.kind) {
         case 9: {
            int originalTop = insets.getTop();
            DecorDelegate delegate = (DecorDelegate)this.payload;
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
            CollapsingToolbarLayout layout = (CollapsingToolbarLayout)this.payload;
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

   public String getSmiwebCookie() {
      return (String)runOnCallingThread(new ReadNinthValue(this, null));
   }

   /**
    * Each kind copies the current view state into its store. Any null link in the chain skips the
    * write without error.
    */
   @Override
   public void onChange() {
      switch (this.kind) {
         case 26: {
            GetStartedProtectionBinding binding = (GetStartedProtectionBinding)this.payload;
            boolean checked = binding.extraSwitch.isChecked();
            DataProtectionViewModel controlPanel = binding.controlPanel;
            if (controlPanel != null) {
               androidx.lifecycle.MutableLiveData enabledState = controlPanel.firstToggleChecked;
               if (enabledState != null) {
                  enabledState.setValue(checked);
               }
            }
            return;
         }
         case 27: {
            ContentBinding binding = (ContentBinding)this.payload;
            boolean checked = binding.toggle.isChecked();
            BooleanStateHolder stateHolder = binding.stateHolder;
            if (stateHolder != null) {
               androidx.lifecycle.MutableLiveData state = stateHolder.state;
               if (state != null) {
                  state.setValue(checked);
               }
            }
            return;
         }
         case 28: {
            ContentSpinnerBinding binding = (UserContentBinding)this.payload;
            CUIMaterialSpinner spinner = binding.spinner;
            Checks.checkParameter(spinner, "view");
            int selectedPosition = spinner.getSelectedPosition();
            SelectionModel selectionModel = binding.selectionModel;
            if (selectionModel != null) {
               CameraStateStore selectedIndex = selectionModel.selectedIndex;
               if (selectedIndex != null) {
                  selectedIndex.setValue(selectedPosition);
               }
            }
            return;
         }
         default: {
            UserDetailsProfileBinding binding = (UserDetailsProfileBinding)this.payload;
            String text = ViewUtilsKt.getTextString(binding.textField);
            WebSettings2 settings = binding.settings;
            if (settings != null) {
               CameraStateStore settingsState = settings.settingsState;
               if (settingsState != null) {
                  WebSettingsImpl current = (WebSettingsImpl)settingsState.getValue();
                  if (current != null) {
                     // The text is written into the current value object itself rather than set as
                     // a new value on the store.
                     current.value = text;
                  }
               }
            }
            return;
         }
      }
   }

   public String getAwsAlb() {
      return (String)runOnCallingThread(new ReadTenthValue(this, null));
   }
}
