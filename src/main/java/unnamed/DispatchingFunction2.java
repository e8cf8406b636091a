/*
 * Packs many small callbacks into one Function1: the tag set at construction picks a body in
 * invoke, and receiver and argument carry two captured values that the body casts to its own
 * types. The bodies insert servers and sections, find a user id, restore a camera lens and handle
 * barcode scan results. Others toggle a server list's busy state, export QR codes, choose a button
 * label, build a navigation graph and rewrite notification create entities. Each tag must be
 * paired with a receiver and argument of the types its body expects, or invoke fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import android.app.Application;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.lifecycle.MediatorLiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity2;
import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;
import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar;
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment;
import com.branerix.android.commonui.userdetails.CUIAvatarCameraTakePhotoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchingFunction2 implements Function1<Object, Object> {
    // Selects which of the bodies in invoke runs.
    public final int tag;
    /**
     * First captured value; its type depends on tag, for example a ServerRepository2 for tag 0 or
     * a Bundle for tag 3.
     */
    public final Object receiver;
    /**
     * Second captured value, cast by the selected body; for tag 7 it is the array of servers being
     * exported.
     */
    public final Object argument;

    public DispatchingFunction2(int tag, Object receiver, Object argument) {
        this.tag = tag;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Shorthand for the tag-0 form, so invoke inserts the given server entry through the
     * repository.
     */
    public DispatchingFunction2(ServerRepository2 serverRepository2, ServerEntry serverEntry, int i) {
        this.tag = 0;
        this.receiver = serverRepository2;
        this.argument = serverEntry;
    }

    /**
     * Casts input to the type each body expects. Tags 0 to 3, tag 12 and the default return the
     * helper's result or a new value; tags 4 to 9 return Unit.
     */
    @Override
    public final Object invoke(Object input) {
        Object result;
        int i = 0;
        // Starts true, so a scan that never calls processImage still clears the pending launch at
        // the end of tag 4.
        boolean processImage = true;
        switch (this.tag) {
            // Tags 0 to 2 pass the input on as the helper's Continuation and return the helper's
            // result unchanged; tag 0 always calls insertServer with true.
            case 0:
                return ServerRepository2.insertServer((ServerRepository2) this.receiver, (ServerEntry) this.argument, true, (Continuation) input);
            case 1:
                return ServerRepository2.insertSection((ServerRepository2) this.receiver, (SectionEntity) this.argument, (Continuation) input);
            case 2:
                return UserDaoImpl.findUserIdByName((UserDaoImpl) this.receiver, (AuthTokenInfo) this.argument, (Continuation) input);
            // Restores the saved lens choice. The saved index goes to the activity first; then a
            // non-zero index picks that entry of the available lenses, while index 0 or a missing
            // bundle yields null. With a saved index of 2, the result is availableLens.get(2).
            case 3:
                List list = (List) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "availableLens");
                Bundle bundle = (Bundle) this.receiver;
                if (bundle != null) {
                    int lensIndex = bundle.getInt("Current selector", 0);
                    ((CUIAvatarCameraTakePhotoActivity) this.argument).setSelectorIndex(lensIndex);
                    result = lensIndex != 0 ? (androidx.camera.core.CameraSelector) list.get(lensIndex) : null;
                } else {
                    result = null;
                }
                return result;
            // Handles a scan result. The scanner is always closed first. A result with no content
            // left to handle, or one arriving while the view model is processing, only clears the
            // pending launch.
            case 4:
                AsyncResult asyncResult = (AsyncResult) input;
                int i4 = CUIBarcodeScannerActivityCore.RESULT_CANCELED;
                Intrinsics.checkNotNullParameter(asyncResult, "it");
                ((GoogleMlScanner) this.receiver).close();
                ScanOutcome scanOutcome = (ScanOutcome) asyncResult.getContentIfNotHandled();
                CUIBarcodeScannerActivityCore core = (CUIBarcodeScannerActivityCore) this.argument;
                if (scanOutcome == null) {
                    core.setLaunchPending(false);
                    return Unit.INSTANCE;
                }
                ScannerViewModel viewModel = core.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Boolean isProcessing = (Boolean) viewModel.isProcessing().getValue();
                if (isProcessing != null && isProcessing.booleanValue()) {
                    core.setLaunchPending(false);
                    return Unit.INSTANCE;
                }
                BarcodeDecodingResult decodingResult = scanOutcome.getDecodingResult();
                // No decoding result means the scan failed, so its message must be present and is
                // shown; the pending launch is not cleared on this path.
                if (decodingResult == null) {
                    String message = scanOutcome.getMessage();
                    Intrinsics.checkNotNull(message);
                    // Closing the error goes on scanning, or closes a scanner that has no camera.
                    core.showErrorDialog(message, () -> {
                        core.finishIfNoCamera();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
                // With barcodes, processImage's return decides whether the launch is cleared.
                // Without them, the image is reported invalid and processImage stays true, so the
                // launch is cleared. Both paths pass restartScan as the message callback.
                if (decodingResult.getDetectedBarcodes() != null) {
                    // The scanner's showMessage (restartScan).
                    Function4<Object, Object, Object, Object, Object> showMessage = (severity, text, background, textColor) -> {
                        core.restartScan((Severity) severity, (String) text, (Integer) background, (Integer) textColor);
                        return Unit.INSTANCE;
                    };
                    processImage = core.processImage(decodingResult, showMessage);
                } else {
                    Function4<Object, Object, Object, Object, Object> showMessage2 = (severity, text, background, textColor) -> {
                        core.restartScan((Severity) severity, (String) text, (Integer) background, (Integer) textColor);
                        return Unit.INSTANCE;
                    };
                    core.showInvalidImageError(decodingResult.getSource(), showMessage2);
                }
                if (processImage) {
                    core.setLaunchPending(false);
                }
                return Unit.INSTANCE;
            // Publishes an import result. The first detected barcode's text wins. With no
            // barcodes, the scan's message, or a fallback string when that is null, becomes an
            // error result. Either way a new AsyncResult is set on the presenter's flow.
            case 5:
                AsyncResult asyncResult2 = (AsyncResult) input;
                Intrinsics.checkNotNullParameter(asyncResult2, "event");
                ScanOutcome scanOutcome2 = (ScanOutcome) asyncResult2.getContentIfNotHandled();
                if (scanOutcome2 == null) {
                    return Unit.INSTANCE;
                }
                BarcodeDecodingResult decodingResult2 = scanOutcome2.getDecodingResult();
                DetectedBarcode[] detectedBarcodes = decodingResult2 != null ? decodingResult2.getDetectedBarcodes() : null;
                MutableStateFlow resultFlow = ((UriPresenter) this.receiver).getResultFlow();
                if (detectedBarcodes == null || detectedBarcodes.length == 0) {
                    String message = scanOutcome2.getMessage();
                    if (message == null) {
                        message = ((Application) this.argument).getString(ServerStrings.cui_servers_import_file_no_data);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    result = LoadResult.Companion.of(message);
                } else {
                    result = new LoadResult(detectedBarcodes[0].getText(), null);
                }
                resultFlow.setValue(new AsyncResult(result));
                return Unit.INSTANCE;
            // Input true marks the screen busy: list items and every menu item are disabled and
            // the first button shows progress. False undoes all of this.
            case 6:
                boolean busy = ((Boolean) input).booleanValue();
                CUIServerSettingsMainFragment cUIServerSettingsMainFragment = (CUIServerSettingsMainFragment) this.receiver;
                ServerListAdapter serverListAdapter = cUIServerSettingsMainFragment.adapter;
                if (serverListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                boolean enabled = !busy;
                // The adapter is only refreshed when its flag changes, and then every current row
                // is redrawn so the items pick up the new state.
                if (serverListAdapter.enabled != enabled) {
                    serverListAdapter.enabled = enabled;
                    serverListAdapter.notifyItemRangeChanged(0, serverListAdapter.getCurrentList().size());
                }
                Menu menu = (Menu) this.argument;
                while (i < menu.size()) {
                    int next = i + 1;
                    MenuItem item = menu.getItem(i);
                    // A null item ends the walk with IndexOutOfBoundsException rather than being
                    // skipped.
                    if (item == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    item.setEnabled(!busy);
                    i = next;
                }
                CUIButtonWithProgressBar cUIButtonWithProgressBar = (CUIButtonWithProgressBar) cUIServerSettingsMainFragment.requireView().findViewById(R.id.cui_frame_first_button);
                if (busy) {
                    cUIButtonWithProgressBar.startLoading();
                } else {
                    cUIButtonWithProgressBar.stopLoading();
                }
                return Unit.INSTANCE;
            // Checks scanned QR codes against the servers being exported. A null result or null
            // value does nothing. A count mismatch throws: 3 servers with 2 codes gives "Expected
            // 3 QR codes, received 2." A match passes a copy of the server array, with the result,
            // to exportQrCodes.
            case 7:
                LoadResult loadResult = (LoadResult) input;
                AcIServer[] acIServerArr = (AcIServer[]) this.argument;
                AcIServer[] servers = (AcIServer[]) Arrays.copyOf(acIServerArr, acIServerArr.length);
                ServerListViewModel serverListViewModel = (ServerListViewModel) this.receiver;
                serverListViewModel.getClass();
                if (loadResult != null) {
                    String[] qrCodes = (String[]) loadResult.getValue();
                    if (qrCodes != null) {
                        if (qrCodes.length != servers.length) {
                            throw new IllegalStateException("Expected " + servers.length + " QR codes, received " + qrCodes.length + ".");
                        }
                        serverListViewModel.exportQrCodes(servers, loadResult);
                    }
                }
                return Unit.INSTANCE;
            // True shows the cancel label and false the switch accounts label, both resolved
            // through the application's strings.
            case 8:
                boolean showCancel = ((Boolean) input).booleanValue();
                int textId = showCancel ? ServerStrings.cui_core_general_cancel : ServerStrings.cui_servers_switch_accounts;
                ((MediatorLiveData) this.receiver).setValue(((Application) this.argument).getString(textId));
                return Unit.INSTANCE;
            // Builds the notification navigation graph with a dashboard destination and then a
            // notifications destination, each a composable screen keyed by its route class with an
            // empty argument type map.
            case 9:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) input;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                DashboardNotificationActivity2 dashboardNotificationActivity2 = (DashboardNotificationActivity2) this.receiver;
                NavHostController navigationController = (NavHostController) this.argument;
                NavigationLambda navigationLambda = new NavigationLambda(dashboardNotificationActivity2, navigationController);
                ComposableLambda composeContent = ComposableLambdaKt.composableLambdaInstance(-200175714, true, navigationLambda);
                NavigatorProvider navigatorProvider = navGraphBuilder.getProvider();
                navigatorProvider.getClass();
                ComposeNavigator navigator = navigatorProvider.getNavigator(ComposeNavigator.class);
                                KClass dashboardRoute = Reflection.getOrCreateKotlinClass(DashboardRoute.class);
                ComposeNavigatorDestinationBuilder composableRoute = new ComposeNavigatorDestinationBuilder(navigator, dashboardRoute, MapsKt.emptyMap(), (Function4) composeContent);
                                navGraphBuilder.addDestination(composableRoute.build());
                NotificationsScreen notificationsScreen = new NotificationsScreen(dashboardNotificationActivity2);
                ComposableLambda composeContent2 = ComposableLambdaKt.composableLambdaInstance(1347515733, true, notificationsScreen);
                ComposeNavigator navigator2 = navigatorProvider.getNavigator(ComposeNavigator.class);
                KClass notificationsRoute = Reflection.getOrCreateKotlinClass(NotificationsRoute.class);
                navGraphBuilder.addDestination(new ComposeNavigatorDestinationBuilder(navigator2, notificationsRoute, MapsKt.emptyMap(), (Function4) composeContent2).build());
                return Unit.INSTANCE;
            // Kinds 10 and 11 are library code, parked in DispatchingFunction2LibraryRoles.java.
            case 12:
                // Returns a copy of the entity carrying render parameters of 1024 by 768 for the
                // receiver string, a single schedule render entry for that same string, and the
                // argument string; every other copy argument here is null.
                GarrinixNotificationCreateEntity garrinixNotificationCreateEntity = (GarrinixNotificationCreateEntity) input;
                Intrinsics.checkNotNullParameter(garrinixNotificationCreateEntity, "it");
                return GarrinixNotificationCreateEntity.copy(garrinixNotificationCreateEntity, null, null, null, null, new RenderParams((String) this.receiver, 1024, 768), null, null, null, null, null, CollectionsKt.listOf(new ScheduleRenderInfo(null, null, 1, (String) this.receiver)), null, null, (String) this.argument, 769919);
            default:
                // Any other tag copies the entity for a shared collection. The include details
                // switch must already be set up. Its checked state, a path built by
                // Outlines.buildPath from the collection name with the argument appended, an empty
                // PromptList and the literal VIZ all go into the copy.
                GarrinixNotificationCreateEntity garrinixNotificationCreateEntity2 = (GarrinixNotificationCreateEntity) input;
                Intrinsics.checkNotNullParameter(garrinixNotificationCreateEntity2, "it");
                ScheduleNotificationFragment scheduleNotificationFragment = (ScheduleNotificationFragment) this.receiver;
                CompoundButton includeDetailsSwitch = scheduleNotificationFragment.includeDetailsSwitch;
                if (includeDetailsSwitch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("includeDetailsSwitch");
                    throw null;
                }
                boolean includeDetails = includeDetailsSwitch.isChecked();
                String path = Outlines.buildPath("shared\\", scheduleNotificationFragment.getCollectionName(), "\\").append((String) this.argument).toString();
                return GarrinixNotificationCreateEntity.copy(garrinixNotificationCreateEntity2, null, null, null, new PromptList(CollectionsKt.emptyList(), true), null, path, "VIZ", null, null, null, null, includeDetails, Boolean.FALSE, null, 818367);
        }
    }
}
