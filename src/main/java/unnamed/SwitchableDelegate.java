/*
 * Serves as one object that plays a different role per instance, with the role's target kept in
 * payload and cast back to the needed type by each method. The roles are: blocking reads and
 * writes of string and flag values in a global data repository; accessors on an image plane; item
 * comparisons between an old and a new server list; wiring an activity to a restrictions view
 * model, a PIN screen launcher and window insets; saving a PIN setting in a Room transaction; and
 * pushing two-way bound view state back into view models. Calling a method on an instance built
 * for another role fails with a ClassCastException. bindPinLauncher must run before launch,
 * because it is the method that puts the launcher into payload.
 */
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

import kotlin.jvm.internal.Intrinsics;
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
public final class SwitchableDelegate implements androidx.databinding.InverseBindingListener {
   /**
    * Shared kind-1 instance whose payload stays null until some method assigns it.
    */
   public static final SwitchableDelegate DEFAULT = new SwitchableDelegate(1, false);
   /**
    * Fixed at construction. Only onChange branches on it: 26, 27 and 28 have their own branches,
    * and every other value takes the user-details branch.
    */
   public final int kind;
   /**
    * Not final and not synchronized; bindMdmViewModel and bindPinLauncher replace it with the
    * object they create.
    */
   public Object payload;

   /**
    * Leaves payload null, so any payload-reading method fails until payload is set.
    */
   public SwitchableDelegate(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * General form; the caller must pair kind with a payload of the type that role's methods cast
    * to.
    */
   public SwitchableDelegate(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Kind 12 is the repository role served by the runOnCallingThread getters and setters; a null
    * repository is rejected here rather than on first read.
    */
   public SwitchableDelegate(DashboardApi globalDataRepository) {
      this.kind = 12;
      Intrinsics.checkNotNullParameter(globalDataRepository, "garrinixGlobalDataRepository");
      this.payload = globalDataRepository;
   }

   /**
    * Kind 5 is the role savePinSetting relies on; the DAO's collectionDao and userId are read
    * there.
    */
   public SwitchableDelegate(UserSettingsDao currentUserSettingsRepository) {
      this.kind = 5;
      Intrinsics.checkNotNullParameter(currentUserSettingsRepository, "currentUserSettingsRepository");
      this.payload = currentUserSettingsRepository;
   }

   /**
    * Builds a flat (non-hierarchical) accessibility collection description; for example, (3, 1,
    * mode) describes a three-row, single-column list.
    */
   public static SwitchableDelegate obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
      return new SwitchableDelegate(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 6);
   }

   /**
    * Runs one value read or write of the global data repository (kind 12) to its end on the
    * calling thread; an interrupt of the waiting thread becomes an IllegalStateException.
    */
   private static Object runOnCallingThread(kotlin.jvm.functions.Function2 block) {
      try {
         // The block's result is returned unchanged; string getters cast it to String, and
         // isSamlConfigMode unboxes it, so a null flag result would throw a NullPointerException
         // there.
         return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Each getter and setter pair uses the same ordinal, e.g. this read uses ReadEleventhValue and
    * setAwsAlbCors writes with WriteEleventhValue. The trailing null fills the continuation slot
    * of the block's constructor.
    */
   public String getAwsAlbCors() {
      return (String)runOnCallingThread(new ReadEleventhValue(this, null));
   }

   public String getXsrfToken() {
      return (String)runOnCallingThread(new ReadTwelfthValue(this, null));
   }

   /**
    * Payload must be an Image.Plane; the buffer is the plane's own pixel data for the image's
    * lifetime.
    */
   public ByteBuffer getPlaneBuffer() {
      return ((Image.Plane)this.payload).getBuffer();
   }

   /**
    * Positions index the old and new lists separately, and List.get throws
    * IndexOutOfBoundsException outside them. A null item at either position raises AssertionError.
    */
   public void swapMdmItems(int oldPosition, int newPosition) {
      ServerListDiff diff = (ServerListDiff)this.payload;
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

   /**
    * Distance in bytes between horizontally adjacent pixels of this plane.
    */
   public int getPixelStride2() {
      return ((Image.Plane)this.payload).getPixelStride();
   }

   public String getAuthTokenCookie() {
      return (String)runOnCallingThread(new ReadTwentiethValue(this, null));
   }

   /**
    * Bytes from the start of one row to the next; this can exceed width times pixel stride because
    * of row padding.
    */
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
      // The new padding replaces any padding content had. For example, a 63px status bar and a
      // 126px navigation bar give padding (0, 63, 0, 126) in portrait.
      androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
         androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
         view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
         // Returning the insets unconsumed lets child views still receive them.
         return insets;
      });
   }

   /**
    * Binds the activity to its restrictions view model in three steps: collect its events, start
    * the view model's own coroutine, and watch the activity lifecycle. Nulls in the two
    * non-activity arguments are rejected first.
    */
   public void bindMdmViewModel(
      AppCompatActivity activity, SettingsBuilder3 getPinScreenConfigUseCase, List ignoredMdmActions
   ) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getPinScreenConfigUseCase, "getPinScreenConfigUseCase");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ignoredMdmActions, "ignoredMdmActions");
      // Taking the store, factory and creation extras from the activity keeps the same view model
      // across configuration changes of that activity.
      androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(
         activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras()
      );
      // The same view model instance a plain get by class gives.
      MdmRestrictionsViewModel2 viewModel = (MdmRestrictionsViewModel2)provider.get(MdmRestrictionsViewModel.class);
      this.payload = viewModel;
      kotlinx.coroutines.flow.Flow mdmActionFlow = viewModel.getEvents();
      View content = activity.findViewById(android.R.id.content);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mdmActionFlow, "mdmActionFlow");
      // Runs in the activity's lifecycleScope, so collection is cancelled when the activity is
      // destroyed. Each event is handled with the ignored actions, the content view and the PIN
      // config use case.
      kotlinx.coroutines.BuildersKt.launch(
         androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity),
         kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
         kotlinx.coroutines.CoroutineStart.DEFAULT,
         new ActivityFlowCollector(mdmActionFlow, activity, ignoredMdmActions, content, getPinScreenConfigUseCase)
      );
      // Payload is read back as the mdmViewModel property, and an unset value raises Kotlin's
      // uninitialized-property error.
      MdmRestrictionsViewModel2 mdmViewModel = (MdmRestrictionsViewModel2)this.payload;
      if (mdmViewModel == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mdmViewModel");
         throw null;
      }
      // Runs in viewModelScope, which is cancelled only when the view model is cleared, not when
      // this activity instance is destroyed.
      kotlinx.coroutines.BuildersKt.launch(
         androidx.lifecycle.ViewModelKt.getViewModelScope(mdmViewModel),
         kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
         kotlinx.coroutines.CoroutineStart.DEFAULT,
         new MdmViewModelCoroutine(mdmViewModel, activity)
      );
      // The observer receives the activity's lifecycle events through to destruction.
      MdmBackListener backListener = new MdmBackListener(mdmViewModel);
      activity.getLifecycle().addObserver(backListener);
   }

   /**
    * Follows the Kotlin suspend convention: it returns the COROUTINE_SUSPENDED marker when the
    * transaction suspends, and otherwise Unit. Payload must be the kind-5 UserSettingsDao.
    */
   public Object savePinSetting(boolean value, kotlin.coroutines.Continuation continuation) {
      UserSettingsDao settings = (UserSettingsDao)this.payload;
      CollectionDao pinEntityDao = settings.collectionDao;
      PinSettingUpdate update = new PinSettingUpdate(pinEntityDao, settings.userId, value, 0);
      // The update runs inside a Room transaction on the DAO's database, so its writes commit
      // together or not at all.
      Object result = androidx.room.RoomDatabaseKt.withTransaction(pinEntityDao.database, update, continuation);
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   public void bindPinLauncher(ComponentActivity activity, kotlin.jvm.functions.Function1 onResult) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "<this>");
      // A null callback is replaced by MultiCaseFunction1(0), so the result adapter always has a
      // function to call.
      kotlin.jvm.functions.Function1 resultFunction = onResult == null ? new MultiCaseFunction1(0) : onResult;
      PinLaunchContract pinLaunchContract = new PinLaunchContract(3);
      // registerForActivityResult must be called before the activity reaches STARTED, or the
      // Activity Result API throws IllegalStateException. This is why binding belongs in early
      // setup.
      this.payload = activity.registerForActivityResult(pinLaunchContract, new LaunchOptionsAdapter(resultFunction, 1));
      androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(
         activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras()
      );
      PinViewModel viewModel = provider.get(PinViewModel.class);
      // The launcher stored just above is read back through payload, and a null value raises the
      // uninitialized pinLauncher error.
      androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher)this.payload;
      if (launcher == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pinLauncher");
         throw null;
      }
      PinActionHandler handler = new PinActionHandler(viewModel, activity, launcher);
      kotlinx.coroutines.flow.Flow actionFlow = viewModel.getActionFlow();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionFlow, "actionFlow");
      // Collects the PIN view model's actions in the activity's lifecycleScope and hands each one
      // to the handler, which holds the launcher.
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
    * Each setter blocks the caller until the write finishes, like the getters.
    */
   public void setSsoToken(String value) {
      runOnCallingThread(new WriteFirstValue(this, value, null));
   }

   public void setSsoTokenCookie(String value) {
      runOnCallingThread(new WriteSecondValue(this, value, null));
   }

   public void setAspxFormsAuth(String value) {
      runOnCallingThread(new WriteThirdValue(this, value, null));
   }

   public void setAspNetCoreSession(String value) {
      runOnCallingThread(new WriteFourthValue(this, value, null));
   }

   /**
    * Both null gives true; exactly one null throws AssertionError. For two servers, name, URL and
    * selection must all match, so a server only toggled from selected to unselected gives false.
    * Two sections compare names only. A server paired with a section gives false, and an old item
    * of any other type throws NoWhenBranchMatchedException.
    */
   public boolean areContentsEqual(int oldPosition, int newPosition) {
      ServerListDiff diff = (ServerListDiff)this.payload;
      Object oldItem = ((List)diff.oldItems).get(oldPosition);
      Object newItem = ((List)diff.newItems).get(newPosition);
      boolean same = true;
      if (oldItem != null && newItem != null) {
         ServerListItem item = (ServerListItem)oldItem;
         ServerListItem other = (ServerListItem)newItem;
         if (item instanceof AcIServer) {
            if (other instanceof AcIServer) {
               AcIServer server = (AcIServer)item;
               String name = server.getName();
               AcIServer otherServer = (AcIServer)other;
               if (Intrinsics.areEqual(name, otherServer.getName())
                  && Intrinsics.areEqual(server.getUrl(), otherServer.getUrl())
                  && server.isSelected() == otherServer.isSelected()) {
                  return same;
               }
            }
         } else {
            if (!(item instanceof AcIServerSection)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            if (other instanceof AcIServerSection) {
               return Intrinsics.areEqual(((AcIServerSection)item).getName(), ((AcIServerSection)other).getName());
            }
         }
         // Reached for a server paired with a section, a section paired with a server, or two
         // servers that differ in name, URL or selection.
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
    * Identity is decided by id alone: servers compare getId, sections compare getId, and mixed
    * types are never the same. Unlike areContentsEqual, exactly one null item returns false here
    * rather than throwing.
    */
   public boolean areItemsSame(int oldPosition, int newPosition) {
      ServerListDiff diff = (ServerListDiff)this.payload;
      Object oldItem = ((List)diff.oldItems).get(oldPosition);
      Object newItem = ((List)diff.newItems).get(newPosition);
      boolean same = false;
      if (oldItem != null && newItem != null) {
         ServerListItem item = (ServerListItem)oldItem;
         ServerListItem other = (ServerListItem)newItem;
         if (item instanceof AcIServer) {
            if (other instanceof AcIServer) {
               same = Intrinsics.areEqual(((AcIServer)item).getId(), ((AcIServer)other).getId());
            }
         } else {
            if (!(item instanceof AcIServerSection)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            if (other instanceof AcIServerSection) {
               same = Intrinsics.areEqual(((AcIServerSection)item).getId(), ((AcIServerSection)other).getId());
            }
         }
         return same;
      }
      // Both null is true; one null leaves same at false.
      return oldItem == null && newItem == null ? true : same;
   }

   public void setAwsElb(String value) {
      runOnCallingThread(new WriteSixthValue(this, value, null));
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

   public void setSmiwebCookie(String value) {
      runOnCallingThread(new WriteNinthValue(this, value, null));
   }

   public String getSsoTokenCookie() {
      return (String)runOnCallingThread(new ReadSecondValue(this, null));
   }

   public void setAwsAlb(String value) {
      runOnCallingThread(new WriteTenthValue(this, value, null));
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

   public void setCookie(String value) {
      runOnCallingThread(new WriteThirteenthValue(this, value, null));
   }

   public String getAspNetCoreSession() {
      return (String)runOnCallingThread(new ReadFourthValue(this, null));
   }

   public void setAcornCookie(String value) {
      runOnCallingThread(new WriteFourteenthValue(this, value, null));
   }

   public void setQaAcornCookie(String value) {
      runOnCallingThread(new WriteFifteenthValue(this, value, null));
   }

   public void setJSessionId(String value) {
      runOnCallingThread(new WriteSixteenthValue(this, value, null));
   }

   public void setBsJSessionId(String value) {
      runOnCallingThread(new WriteSeventeenthValue(this, value, null));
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

   public void setGatNewDashboards(String value) {
      runOnCallingThread(new WriteTwentyThirdValue(this, value, null));
   }

   public String getSchedulerCookie() {
      return (String)runOnCallingThread(new ReadEighthValue(this, null));
   }

   /**
    * The flag is unboxed from the block's Boolean result.
    */
   public boolean isSamlConfigMode() {
      return (Boolean)runOnCallingThread(new ReadFlag(this, null));
   }

   public String getSmiwebCookie() {
      return (String)runOnCallingThread(new ReadNinthValue(this, null));
   }

   /**
    * Called for two-way bound views; copies the view's current value into its model according to
    * kind. A missing model or LiveData drops the change silently, and MutableLiveData.setValue
    * must run on the main thread.
    */
   @Override
   public void onChange() {
      switch (this.kind) {
         case 26: {
            // Kind 26: the extra switch's checked state goes into firstToggleChecked.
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
            // Kind 27: the toggle's checked state goes into the state holder's LiveData.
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
            UserContentBinding binding = (UserContentBinding)this.payload;
            CUIMaterialSpinner spinner = binding.contentSpinner;
            // Fails fast if the binding holds no spinner, before the position is read.
            Intrinsics.checkNotNullParameter(spinner, "view");
            // The selected index is stored as-is, e.g. the third entry gives 2.
            int selectedPosition = spinner.getSelectedPosition();
            UserContentViewModel selectionModel = binding.viewModel;
            if (selectionModel != null) {
               androidx.lifecycle.MutableLiveData selectedIndex = selectionModel.selectedPosition;
               if (selectedIndex != null) {
                  selectedIndex.setValue(selectedPosition);
               }
            }
            return;
         }
         default: {
            // All other kinds: the second input's text is written into the UserDetailsState the
            // LiveData currently holds. The held object is changed itself, and nothing happens
            // while no state is held.
            UserDetailsProfileBinding binding = (UserDetailsProfileBinding)this.payload;
            String text = ViewUtilsKt.getTextString(binding.secondInput);
            UserDetailsViewModel settings = binding.viewModel;
            if (settings != null) {
               androidx.lifecycle.LiveData settingsState = settings.state;
               if (settingsState != null) {
                  UserDetailsState current = (UserDetailsState)settingsState.getValue();
                  if (current != null) {
                     current.text = text;
                  }
               }
            }
            return;
         }
      }
   }

   /**
    * Blocks like every repository read, returning the string found by ReadTenthValue.
    */
   public String getAwsAlb() {
      return (String)runOnCallingThread(new ReadTenthValue(this, null));
   }
}
