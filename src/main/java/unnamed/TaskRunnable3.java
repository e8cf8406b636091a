/*
 * Performs one of several UI tasks chosen by type, reading target, arg and extra as different
 * objects for each kind. Kind 0 waits on a camera provider future, then binds a preview and frame
 * analysis to a scanner activity. Kind 1 starts a server operation and routes it into the settings
 * view model's placement mediator. Kind 5 stores a dashboard snapshot name, may capture one
 * thumbnail, then enables the options menu. Kind 11 toggles the apply menu item, and kind 13 crops
 * a bitmap to an on-screen frame and posts it as JPEG bytes. Any other type returns without
 * effect.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Environment;
import android.util.ArrayMap;
import android.util.Rational;
import android.util.Size;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import com.garrinix.android.R;
import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.garrinix.android.filter.ui.FilterListActivity;
import com.garrinix.android.web.GarrinixWebView;
import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;
import com.branerix.android.commonui.serversettings.CUIServerSettingsActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsDetailFragment;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared runnable whose behaviour is selected by {@link #type}.
 */
public final class TaskRunnable3 implements Runnable {
   /**
    * Fixed at construction, so every call to run takes the same branch.
    */
   public final int type;
   /**
    * Usually the host object (scanner activity, settings fragment, dashboard activity, filter
    * activity), but for kind 13 it is the source bitmap.
    */
   public final Object target;
   /**
    * For kind 0 the camera provider future, kind 1 the image view, kind 5 the snapshot name, kind
    * 11 the filter manager, kind 13 the login fragment.
    */
   public final Object arg;
   /**
    * For kind 0 the analysis executor, kind 1 the server, kind 5 an activity whose resources
    * decide the tablet check, kind 11 a boolean ref, kind 13 the frame image view.
    */
   public final Object extra;

   public TaskRunnable3(Object target, Object arg, Object extra, int type) {
      this.type = type;
      this.target = target;
      this.arg = arg;
      this.extra = extra;
   }

   /**
    * Stores its second parameter in extra and its third in arg, the reverse of the first
    * constructor's order; kind 0 depends on that, reading arg as the provider future and extra as
    * the executor.
    */
   public TaskRunnable3(Object target, Executor executor, Object arg, int type) {
      this.type = type;
      this.target = target;
      this.extra = executor;
      this.arg = arg;
   }

   @Override
   public final void run() {
      switch (type) {
         case 0: {
            CUIBarcodeScannerActivityCore core = (CUIBarcodeScannerActivityCore) target;
            ListenableFuture providerFuture = (ListenableFuture) arg;
            Executor executor = (Executor) extra;
            int resultCanceled = CUIBarcodeScannerActivityCore.RESULT_CANCELED;
            ProcessCameraProvider provider;
            try {
               // get blocks until the future completes; an execution failure or an interrupt is
               // wrapped in IllegalStateException.
               provider = (ProcessCameraProvider) providerFuture.get();
            } catch (ExecutionException | InterruptedException e) {
               throw new IllegalStateException(e);
            }
            if (provider == null) {
               Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
               throw null;
            }

            // All earlier use cases are released first, so this run starts from an empty set of
            // bound use cases.
            provider.unbindAll();
            // Frames are analysed with only the latest kept (backpressure strategy 0) in YUV
            // (output image format 1).
            ImageAnalysis.Builder store = new ImageAnalysis.Builder();
            store.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
            store.setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888);
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, giving a 1920x1080 target in
            // landscape and 1080x1920 otherwise; if that size is unsupported, the closest higher
            // size is tried, then the closest lower one.
            Size targetSize = core.getResources().getConfiguration().orientation == 2
                  ? new Size(1920, 1080)
                  : new Size(1080, 1920);
            ResolutionSelector resolution = new ResolutionSelector.Builder()
                  .setResolutionStrategy(new ResolutionStrategy(targetSize, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
                  .build();
            store.setResolutionSelector(resolution);
            ImageAnalysis holder = store.build();
            // The analyzer and its executor are set together, so the pair is never seen
            // half-updated.
            holder.setAnalyzer(executor, (ImageAnalysis.Analyzer) new DispatchAdapter(core, 3));

            Preview preview = new Preview.Builder().build();
            ScannerBinding binding = core.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The preview renders into the binding's preview view; a null binding throws the
            // uninitialized-property exception instead.
            preview.setSurfaceProvider(binding.getPreviewView().getSurfaceProvider());
            ProcessCameraProvider boundProvider = provider;

            // Use the first camera the device actually has.
            CameraSelector[] choices = {CameraSelector.DEFAULT_BACK_CAMERA, CameraSelector.DEFAULT_FRONT_CAMERA};
            CameraSelector choice = null;
            // The back camera is checked before the front one, and a
            // CameraInfoUnavailableException counts as that camera being absent.
            for (CameraSelector candidate : choices) {
               boolean available;
               try {
                  available = boundProvider.hasCamera(candidate);
               } catch (CameraInfoUnavailableException e) {
                  available = false;
               }
               if (available) {
                  choice = candidate;
                  break;
               }
            }

            // When neither camera is reported, the back selector is still passed on to
            // bindToLifecycle.
            if (choice == null) {
               choice = CameraSelector.DEFAULT_BACK_CAMERA;
               Intrinsics.checkNotNullExpressionValue(choice, "DEFAULT_BACK_CAMERA");
            }

            // The activity is the lifecycle owner, so the bound use cases follow its lifecycle;
            // the provider and the returned camera are then stored on it together as one
            // ScannerCameraProvider.
            Camera camera = boundProvider.bindToLifecycle(core, choice, preview, holder);
            core.setCameraProvider(new ScannerCameraProvider(boundProvider, camera));
            ScannerViewModel viewModel = core.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            MutableLiveData cameraState = viewModel.getCameraState();
            // Seeds the camera state (the camera runs) only when empty, so an existing value is
            // kept.
            if (cameraState.getValue() == null) {
               cameraState.setValue(Boolean.TRUE);
            }
            return;
         }
         case 1: {
            CUIServerSettingsDetailFragment fragment = (CUIServerSettingsDetailFragment) target;
            ServerSettingsViewModel viewModel = fragment.getViewModel();
            // The image view's current width and height are captured here and passed to the new
            // observer.
            View view = (ImageView) arg;
            int width = view.getWidth();
            int height = view.getHeight();
            LiveData serverOp = ((CUIServerSettingsActivity) fragment.getViewModelHolder()).launchServerOp((AcIServer) extra);
            // getClass only forces a null check, so a null view model throws NullPointerException
            // here.
            viewModel.getClass();
            LiveData previousJob = viewModel.saveJob;
            MediatorLiveData placement = viewModel.placementLiveData;
            // The previous job is detached from the mediator before the new one is added, so only
            // the latest operation feeds placementLiveData; skipping this would let an older
            // operation keep pushing values.
            if (previousJob != null) {
               placement.removeSource(previousJob);
            }

            viewModel.saveJob = serverOp;
            ServerQrCodeObserver observer = new ServerQrCodeObserver(viewModel, width, height, 2);
            placement.addSource(serverOp, new LiveDataObserver(observer, 8));
            return;
         }
         case 5: {
            String snapshotName = (String) arg;
            DashboardHostActivity activity = (DashboardHostActivity) target;
            // The name is stored first so the capture below reads it back through getSnapshotName,
            // and it is set even when no capture happens.
            activity.setSnapshotName(snapshotName);
            DashboardJsBridgeFragment dashboard = activity.getDashboardFragment();
            // A thumbnail is attempted only if the dashboard fragment is added, extra's resources
            // flag a tablet, the user preferences report offline availability and no thumbnail has
            // been taken yet.
            if (dashboard != null && dashboard.isAdded()
                  && ((DashboardHostActivity) extra).getResources().getBoolean(BoolResources.is_tablet)
                  && activity.userPrefsBlocking.isAvailableOffline() && !activity.dashboardThumbnailTaken) {
               String name = activity.getSnapshotName();
               if (name != null) {
                  DashboardJsBridgeFragment webFragment = activity.getDashboardFragment();
                  if (webFragment != null) {
                     GarrinixWebView webView = webFragment.getWebView();
                     if (webView != null) {
                        SnapshotManager snapshotManager = webFragment.snapshotManager;
                        if (snapshotManager == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("snapshotManager");
                           throw null;
                        }

                        FragmentActivity hostActivity = webFragment.requireActivity();
                        SpaceInfo space = activity.userPrefsBlocking.getCurrentSpace();
                        String spaceId;
                        // A missing current space or space id aborts with IllegalStateException
                        // before any capture.
                        if (space == null || (spaceId = space.spaceId) == null) {
                           throw new IllegalStateException("Cannot get current space!");
                        }

                        // Capture also needs external storage in the mounted state and a non-zero
                        // expirationTime; otherwise the block ends without capturing.
                        if ("mounted".equals(Environment.getExternalStorageState()) && snapshotManager.expirationTime != 0L) {
                           SnapshotManager.captureView(webView, hostActivity, new SnapshotRequest(snapshotManager, spaceId, name, 0));
                        }
                     }
                  }
               }

               // The flag is set even when a null name, fragment or web view skipped the capture,
               // so later runs skip the whole block.
               activity.dashboardThumbnailTaken = true;
            }

            // Menu enabling and invalidation run on every kind-5 call, whether or not a thumbnail
            // was attempted.
            activity.setOptionsMenuReady(true);
            activity.setAnnotateEnabled(true);
            activity.invalidateOptionsMenu();
            return;
         }
         case 11: {
            Menu menu = ((FilterListActivity) target).optionsMenu;
            if (menu == null) {
               Intrinsics.throwUninitializedPropertyAccessException("menu");
               throw null;
            }

            // Apply is enabled when the manager has selected filters or the ref's element is true,
            // and disabled only when both are false.
            menu.findItem(R.id.action_apply).setEnabled(((FilterManager) arg).hasSelectedFilters() || ((kotlin.jvm.internal.Ref.BooleanRef) extra).element);
            return;
         }
         case 13: {
            // Here arg holds the fragment and target holds the bitmap, unlike the other kinds.
            IdpLoginFragment fragment = (IdpLoginFragment) arg;
            View rootLayout = fragment.mCameraRootLayout;
            if (rootLayout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mCameraRootLayout");
               throw null;
            }

            int rootHeight = rootLayout.getMeasuredHeight();
            int rootWidth = rootLayout.getMeasuredWidth();
            View frame = (ImageView) extra;
            int frameHeight = frame.getMeasuredHeight();
            int frameWidth = frame.getMeasuredWidth();
            Bitmap source = (Bitmap) target;
            int bitmapHeight = source.getHeight();
            int bitmapWidth = source.getWidth();
            // Map the frame's on-screen bounds onto bitmap pixels.
            double ceilX = Math.ceil((float) ((rootWidth - frameWidth) * bitmapWidth) / 2.0f);
            float rootWidthF = rootWidth;
            int left = (int) (ceilX / rootWidthF);
            double ceilY = Math.ceil((float) ((rootHeight - frameHeight) * bitmapHeight) / 2.0f);
            float rootHeightF = rootHeight;
            int top = (int) (ceilY / rootHeightF);
            Bitmap cropped = Bitmap.createBitmap(source, left, top, (int) Math.ceil(frameWidth * bitmapWidth / rootWidthF),
                  (int) Math.ceil(frameHeight * bitmapHeight / rootHeightF));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG at quality 100; the bytes are posted as one badge photo event.
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] bytes = stream.toByteArray();
            org.greenrobot.eventbus.EventBus eventBus = fragment.garrinixBus;
            UserNamePickerEvent image = new UserNamePickerEvent(bytes);
            eventBus.post(image);
            return;
         }
         // The other kinds are library code, parked in TaskRunnable3LibraryRoles.java.
      }
   }
}
