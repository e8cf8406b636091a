/*
 * A single Function1 that runs one handler, chosen by functionId, on the bound receiver. The
 * handlers cover PIN screen results, MDM restriction errors, a section-name database migration,
 * the server settings import and connection test, account switching, and notification text. Each
 * case casts both its argument and the receiver to the types that id expects, so a binding built
 * with the wrong receiver fails with ClassCastException. Many cases set LiveData on the receiver,
 * and several launch coroutines in the receiver's viewModelScope. Case 18 builds a new instance
 * with id 20, so a parse result later comes back into invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.branerix.android.appcore.base.login.ui.AcMainLoginScreenActivity;
import com.branerix.android.appcore.base.main.ui.AcBaseActivity;
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity;
import com.branerix.android.appcore.base.splash.ui.AcSplashActivity;
import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.commonui.pin.model.CUIPINScreenActivityContractOutput;
import com.branerix.android.commonui.serversettings.CUIServerSettingsImportFileFragment;
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Function reference whose single-argument invoke runs one of many bound handlers on the receiver,
 * chosen by functionId. Most cases return Unit. The library roles R8 merged into it (Compose
 * view callbacks and focus moves, a suspend wrapper) are parked in PropertyBinderLibraryRoles.
 */
public final class PropertyBinder extends FunctionReferenceImpl implements Function1 {
    // Selects which bound function this reference invokes.
    public final int functionId;

    /**
     * Every argument except functionId goes to FunctionReferenceImpl, which keeps the receiver
     * that each case casts.
     */
    public PropertyBinder(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, leaves invoke
        // unchanged and unwrapped.
        throw (T) th;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // Each handled id returns this Unit. Any id without a case returns null instead.
            Unit unit = Unit.INSTANCE;
            Object target = receiver;
            switch (this.functionId) {
                case 0:
                    Intrinsics.checkNotNullParameter((CUIPINScreenActivityContractOutput) obj, "p0");
                    ((AcBaseActivity) target).getClass();
                    return unit;
                case 1:
                    CUIPINScreenActivityContractOutput actionEvent = (CUIPINScreenActivityContractOutput) obj;
                    Intrinsics.checkNotNullParameter(actionEvent, "p0");
                    AcMainLoginScreenActivity acMainLoginScreenActivity = (AcMainLoginScreenActivity) target;
                    AppUnlockViewModel viewModel3 = acMainLoginScreenActivity.getViewModel3();
                    ActivityResultLauncher pinLauncher = acMainLoginScreenActivity.getActivityResultLauncher();
                    Intrinsics.checkNotNullParameter(pinLauncher, "launcher");
                    // Only action 4 counts as success here. For example, action 1 passes false
                    // along with the activity's current intent.
                    viewModel3.handleActivityResult(actionEvent.action == 4, acMainLoginScreenActivity.getIntent());
                    return unit;
                case 2:
                    // The argument is a string resource id. It is resolved to text only for the
                    // debug log, and the event carries the raw id.
                    int intValue = ((Number) obj).intValue();
                    ((MdmRestrictionsViewModel2) target).getClass();
                    MdmRestrictionsViewModel2 mdmRestrictionsViewModel = (MdmRestrictionsViewModel2) target;
                    LogcatLogger logger3 = mdmRestrictionsViewModel.getLogger();
                    // With no logger the log line is skipped, but the error event is still
                    // emitted.
                    if (logger3 != null) {
                        String message = mdmRestrictionsViewModel.getApp().getString(intValue);
                        logger3.logDebug("MDM restrictions processing failed, error: %s", message);
                    }
                    // The processing coroutine sends the error event with the string resource id.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mdmRestrictionsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> mdmRestrictionsViewModel.getMutableEvents().emit(new KeyedEvent(KeyedEvent.ERROR, Integer.valueOf(intValue)), continuation));
                    return unit;
                case 3:
                    // emitError can only run inside a coroutine, so this non-suspend invoke
                    // launches it in the view model's scope.
                    Exception exc = (Exception) obj;
                    Intrinsics.checkNotNullParameter(exc, "p0");
                    ((MdmRestrictionsViewModel2) target).getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope((MdmRestrictionsViewModel2) target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExceptionEmitterKt.emitError((MdmRestrictionsViewModel2) target, exc, continuation));
                    return unit;
                case 4:
                    // Renames sections that share a name so that every name becomes distinct,
                    // inside one transaction, and then runs the first index statement.
                    SqliteDatabase sqliteDatabase = (SqliteDatabase) obj;
                    Intrinsics.checkNotNullParameter(sqliteDatabase, "p0");
                    ((DatabaseMigrations) target).getClass();
                    LinkedHashMap idsByName = new LinkedHashMap();
                    ArrayList sectionNames = new ArrayList();
                    try {
                        sqliteDatabase.beginTransaction();
                        // Rows arrive in section_order, so within each name the section that comes
                        // first keeps its name.
                        Cursor rawQuery = sqliteDatabase.rawQuery("SELECT section_id, name FROM ac_server_sections ORDER BY section_order");
                        try {
                            while (rawQuery.moveToNext()) {
                                String sectionName = rawQuery.getString(1);
                                // idsByName keeps names in first-seen order and lists each name's
                                // ids in query order.
                                List sectionIds = (List) idsByName.get(sectionName);
                                if (sectionIds == null) {
                                    sectionIds = new ArrayList();
                                    idsByName.put(sectionName, sectionIds);
                                }
                                sectionIds.add(Integer.valueOf(rawQuery.getInt(0)));
                                Intrinsics.checkNotNull(sectionName);
                                // sectionNames keeps duplicates, so its size exceeds the set's
                                // exactly when some name repeats. A null name throws here, and the
                                // transaction ends without being marked successful.
                                sectionNames.add(sectionName);
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                // closeFinally closes the cursor and adds any close failure to th
                                // as a suppressed exception.
                                CloseableKt.closeFinally(rawQuery, th);
                                throw th2;
                            }
                        }
                        // On the normal path the cursor is closed before any rename runs.
                        CloseableKt.closeFinally(rawQuery, null);
                        Set uniqueNames = CollectionsKt.toMutableSet(sectionNames);
                        // Duplicate section names get a numeric suffix that is not yet taken.
                        if (uniqueNames.size() < sectionNames.size()) {
                            for (Map.Entry entry : (Set<Map.Entry>) idsByName.entrySet()) {
                                String duplicateName = (String) entry.getKey();
                                List ids = (List) entry.getValue();
                                // The loop starts at index 1, so each name's first id keeps the
                                // name. The suffix counts up from 1 for each name. For example,
                                // sections A, A, B and "A 1" give a set of three; the second A
                                // tries "A 1", which is taken, then "A 2", which is added and
                                // written.
                                int size = ids.size();
                                int suffix = 0;
                                for (int index = 1; index < size; index++) {
                                    String newName;
                                    do {
                                        suffix++;
                                        newName = duplicateName + " " + suffix;
                                    } while (!uniqueNames.add(newName));
                                    ContentValues contentValues = new ContentValues(1);
                                    contentValues.put("name", newName);
                                    sqliteDatabase.updateRows("ac_server_sections", 4, contentValues, "section_id = ?", new Integer[]{(Integer) ids.get(index)});
                                }
                            }
                        }
                        // With no duplicates the rename block is skipped, and the transaction is
                        // still marked successful.
                        sqliteDatabase.setTransactionSuccessful();
                    } catch (Throwable th3) {
                        sqliteDatabase.endTransaction();
                        throw th3;
                    }
                    sqliteDatabase.endTransaction();
                    // Runs outside the transaction, and only after the rename block finished
                    // without throwing.
                    sqliteDatabase.execSql(DatabaseMigrations.sectionIndexStatements[0]);
                    return unit;
                case 5:
                    CUIPINScreenActivityContractOutput pinOutput2 = (CUIPINScreenActivityContractOutput) obj;
                    Intrinsics.checkNotNullParameter(pinOutput2, "p0");
                    // The bound function: the server settings screen's own PIN screen result
                    // handler.
                    ((AcServerSettingsActivity) target).onPinScreenResult(pinOutput2);
                    return unit;
                case 6:
                    // Only action 1 launches the intent handler with the splash activity's intent.
                    // Every other action does nothing.
                    CUIPINScreenActivityContractOutput actionEvent3 = (CUIPINScreenActivityContractOutput) obj;
                    Intrinsics.checkNotNullParameter(actionEvent3, "p0");
                    AcSplashActivity acSplashActivity = (AcSplashActivity) target;
                    InitialNavigationViewModel navigationViewModel = acSplashActivity.getNavigationViewModel();
                    Intent intent = acSplashActivity.getIntent();
                    int action2 = actionEvent3.action;
                    if (action2 != 0 && action2 == 1) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(navigationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntentHandlerCoroutine(navigationViewModel, intent, null));
                    }
                    return unit;
                case 10:
                    // LiveData.setValue must be called on the main thread, unlike postValue in
                    // case 22.
                    AsyncResult eventResult = (AsyncResult) obj;
                    ((MutableLiveData) target).setValue(eventResult);
                    return unit;
                case 11:
                    // getClass throws NullPointerException on null, so a null Boolean never
                    // reaches rememberLoginState.
                    Boolean bool = (Boolean) obj;
                    bool.getClass();
                    ((LoginScreenViewModel) target).rememberLoginState.setValue(bool);
                    return unit;
                case 12:
                    // A null argument throws NullPointerException at intValue before the setter
                    // runs.
                    int selection = ((Number) obj).intValue();
                    ((SelectionSetter) target).set(selection);
                    return unit;
                case 13:
                    // A null server leaves result untouched. A non-null one is wrapped in a new
                    // AsyncResult.
                    AcIServer acIServer = (AcIServer) obj;
                    ServerResultHolder serverResultHolder = (ServerResultHolder) target;
                    if (acIServer != null) {
                        serverResultHolder.result.setValue(new AsyncResult(acIServer));
                    } else {
                        serverResultHolder.getClass();
                    }
                    return unit;
                case 14:
                    ServerQrResult qrResult = (ServerQrResult) obj;
                    ServerSettingsViewModel serverEditViewModel = (ServerSettingsViewModel) target;
                    // True only when there is no QR result and the fragment arguments carry a
                    // server. For example, a QR result makes it false even when a server is
                    // present.
                    serverEditViewModel.isCloudLive.setValue(Boolean.valueOf(qrResult == null && serverEditViewModel.getFragmentArgs().getServer() != null));
                    return unit;
                case 15:
                    ServerQrResult qrResult2 = (ServerQrResult) obj;
                    ServerSettingsViewModel serverEditViewModel2 = (ServerSettingsViewModel) target;
                    // True when the arguments carry a server and either there is no QR result or
                    // the QR result holds a server. For example, a QR result with a null server
                    // gives false.
                    serverEditViewModel2.hasServerLive.setValue(Boolean.valueOf(serverEditViewModel2.getFragmentArgs().getServer() != null && (qrResult2 == null || qrResult2.server != null)));
                    return unit;
                case 16:
                    LoadResult loadResult = (LoadResult) obj;
                    ServerSettingsViewModel serverEditViewModel3 = (ServerSettingsViewModel) target;
                    // loadedValue is null when the result or its value is null. A non-String value
                    // throws ClassCastException.
                    String loadedValue = loadResult != null ? (String) loadResult.getValue() : null;
                    AcIServer acIServer2 = serverEditViewModel3.getFragmentArgs().getServer();
                    // The connection test starts only when both a loaded string and a server
                    // exist. Its job is kept in backgroundTask.
                    if (loadedValue != null && acIServer2 != null) {
                        serverEditViewModel3.backgroundTask = BuildersKt.launch(ViewModelKt.getViewModelScope(serverEditViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TestServerCoroutine(serverEditViewModel3, acIServer2, loadedValue, null));
                    }
                    return unit;
                case 17:
                    // No result yet means TESTING. A result without an error means SUCCEEDED. An
                    // error means FAILED, and the message goes to urlErrorLive.
                    CUIAsynchronousData testResult = (CUIAsynchronousData) obj;
                    Intrinsics.checkNotNullParameter(testResult, "p0");
                    ServerSettingsViewModel serverEditViewModel4 = (ServerSettingsViewModel) target;
                    serverEditViewModel4.getClass();
                    MediatorLiveData mediatorLiveData = serverEditViewModel4.getNameLiveData();
                    LoadResult loadResult2 = testResult.getResult();
                    if (loadResult2 != null) {
                        String error = loadResult2.getError();
                        if (error == null) {
                            mediatorLiveData.setValue(ConnectionTestStatus.SUCCEEDED);
                        } else {
                            mediatorLiveData.setValue(ConnectionTestStatus.FAILED);
                            MutableLiveData urlErrorLive = serverEditViewModel4.getUrlErrorLive();
                            // Empty and whitespace-only errors are treated alike. For example, "
                            // " shows the generic unknown-error string instead.
                            if (StringsKt.isBlank(error)) {
                                int errorResId = ServerStrings.cui_servers_unknown_error;
                                error = serverEditViewModel4.getApplication().getResources().getString(errorResId);
                                Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                            }
                            urlErrorLive.setValue(error);
                        }
                        MutableLiveData currentServerLive = serverEditViewModel4.getCurrentServerLive();
                        if (currentServerLive != null) {
                            // The current server source is detached only once a result has
                            // arrived, so the mediator keeps following it while the test is in
                            // TESTING.
                            mediatorLiveData.removeSource(currentServerLive);
                            serverEditViewModel4.setCurrentServerLive(null);
                        }
                    } else {
                        mediatorLiveData.setValue(ConnectionTestStatus.TESTING);
                    }
                    return unit;
                case 18:
                    // A null result is ignored. A value starts parsing, an error without a value
                    // shows a dialog, and neither navigates back.
                    LoadResult loadResult3 = (LoadResult) obj;
                    CUIServerSettingsImportFileFragment cUIServerSettingsImportFileFragment = (CUIServerSettingsImportFileFragment) target;
                    cUIServerSettingsImportFileFragment.getClass();
                    if (loadResult3 != null) {
                        Object parsedValue = loadResult3.getValue();
                        if (parsedValue != null) {
                            UriPresenter uriPresenter = cUIServerSettingsImportFileFragment.getViewModel();
                            Object activity = cUIServerSettingsImportFileFragment.requireActivity();
                            String fileContent = (String) parsedValue;
                            // The host activity must be an AcServerSettingsActivity, or this cast
                            // throws ClassCastException.
                            AcServerSettingsActivity acServerSettingsActivity2 = (AcServerSettingsActivity) activity;
                            acServerSettingsActivity2.getClass();
                            ServerSetupPresenter viewModel2 = acServerSettingsActivity2.getViewModel();
                            ServerParsingCoroutine parsingCoroutine = new ServerParsingCoroutine(viewModel2, fileContent, null);
                            // 5000L is the liveData timeout: the parsing block is cancelled once
                            // the LiveData has had no active observer for five seconds.
                            LiveData parsingTask = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, parsingCoroutine);
                            uriPresenter.getClass();
                            LiveData previousTask = uriPresenter.currentTask;
                            MediatorLiveData resultLiveData = uriPresenter.resultLiveData;
                            // The previous task is detached before the new one is attached, so
                            // only the latest parse feeds resultLiveData.
                            if (previousTask != null) {
                                resultLiveData.removeSource(previousTask);
                            }
                            uriPresenter.currentTask = parsingTask;
                            // The observer wraps a new binder with id 20 bound to the presenter,
                            // so each parse result comes back through case 20.
                            resultLiveData.addSource(parsingTask, new LiveDataObserver(new PropertyBinder(1, uriPresenter, UriPresenter.class, "onServerParsingResult", "onServerParsingResult(Lcom/branerix/android/commonui/core/utilities/CUIAsynchronousResult;)V", 0, 20), 8));
                        } else {
                            String errorText = loadResult3.getError();
                            if (errorText != null) {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(cUIServerSettingsImportFileFragment.requireActivity());
                                alertDialogBuilder.setTitle(ServerStrings.cui_core_general_error_title);
                                alertDialogBuilder.setMessage(errorText);
                                alertDialogBuilder.setPositiveButton(android.R.string.ok, new FragmentClickListener(cUIServerSettingsImportFileFragment, 4));
                                alertDialogBuilder.setOnCancelListener(new ImportFileCancelListener(cUIServerSettingsImportFileFragment, 3));
                                alertDialogBuilder.show();
                            } else {
                                // With neither a value nor an error, the fragment navigates back
                                // without showing a dialog.
                                cUIServerSettingsImportFileFragment.navigateBack();
                            }
                        }
                    }
                    return unit;
                case 19:
                    AsyncResult asyncResult = (AsyncResult) obj;
                    CUIServerSettingsImportFileFragment cUIServerSettingsImportFileFragment2 = (CUIServerSettingsImportFileFragment) target;
                    cUIServerSettingsImportFileFragment2.getClass();
                    // A null event, or one that already reports being handled, is skipped with no
                    // navigation and no dialog.
                    if (asyncResult != null && !asyncResult.getHasBeenHandled()) {
                        LoadResult loadResult4 = (LoadResult) asyncResult.getContentIfNotHandled();
                        AcIServer acIServer3 = loadResult4 != null ? (AcIServer) loadResult4.getValue() : null;
                        CUIServerSettingsConfiguration serverSettingsConfiguration = ((AcServerSettingsActivity) cUIServerSettingsImportFileFragment2.requireActivity()).getServerSettingsConfiguration();
                        if (acIServer3 != null) {
                            NavController navigationController = NavHostFragment.findNavController(cUIServerSettingsImportFileFragment2);
                            AcIServer acIServer4 = (AcIServer) loadResult4.getValue();
                            Intrinsics.checkNotNullParameter(serverSettingsConfiguration, "serverSettingsConfiguration");
                            // The details take this screen's place: the next import starts from NONE
                            // again, as after navigateBack.
                            cUIServerSettingsImportFileFragment2.getViewModel().setKind(ImportFileState.NONE);
                            navigationController.navigate(new ServerImportDetailAction(acIServer4, serverSettingsConfiguration));
                        } else {
                            String errorMessage;
                            // A missing result or a missing error message falls back to the
                            // no-data string.
                            if (loadResult4 == null || (errorMessage = loadResult4.getError()) == null) {
                                errorMessage = cUIServerSettingsImportFileFragment2.getString(ServerStrings.cui_servers_import_file_no_data);
                                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                            }
                            AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(cUIServerSettingsImportFileFragment2.requireContext());
                            alertDialogBuilder2.setIconAttribute(CommonAttrs.statusWarningIcon);
                            alertDialogBuilder2.setTitle(ServerStrings.cui_core_general_error_title);
                            alertDialogBuilder2.setMessage(errorMessage);
                            alertDialogBuilder2.setPositiveButton(android.R.string.ok, new FragmentClickListener(cUIServerSettingsImportFileFragment2, 0));
                            alertDialogBuilder2.setOnCancelListener(new ImportFileCancelListener(cUIServerSettingsImportFileFragment2, 2));
                            alertDialogBuilder2.show();
                        }
                    }
                    return unit;
                case 20:
                    // A null result is ignored. A non-null one is wrapped in a new AsyncResult on
                    // serverParsingResult.
                    LoadResult loadResult5 = (LoadResult) obj;
                    UriPresenter uriPresenter2 = (UriPresenter) target;
                    if (loadResult5 != null) {
                        uriPresenter2.getServerParsingResult().setValue(new AsyncResult(loadResult5));
                    } else {
                        uriPresenter2.getClass();
                    }
                    return unit;
                case 21:
                    CUIAsynchronousData testResult2 = (CUIAsynchronousData) obj;
                    ((ServerListViewModel) target).onCurrentSignInProcessChanged(testResult2);
                    return unit;
                case 22:
                    CUIAsynchronousData testResult3 = (CUIAsynchronousData) obj;
                    Intrinsics.checkNotNullParameter(testResult3, "p0");
                    ((SwitchAccountsViewModel) target).switchingState.postValue(testResult3);
                    return unit;
                case 23:
                    CUIAsynchronousData testResult4 = (CUIAsynchronousData) obj;
                    Intrinsics.checkNotNullParameter(testResult4, "p0");
                    // The button's spinner shows while the switch runs.
                    ((SwitchAccountsViewModel) target).buttonStateLive.setValue(Boolean.valueOf(testResult4.getInProgress()));
                    return unit;
                case 24:
                    Intrinsics.checkNotNullParameter((CUIPINScreenActivityContractOutput) obj, "p0");
                    ((DashboardHostActivity) target).getClass();
                    return unit;
                case 25:
                    // Cases 25 to 27 pass the text unchanged to the receiver's name, subject and
                    // body setters, after checkNotNullParameter has rejected a null.
                    String name = (String) obj;
                    Intrinsics.checkNotNullParameter(name, "p0");
                    ((NotificationSettingsViewModel) target).setNotificationName(name);
                    return unit;
                case 26:
                    String subject = (String) obj;
                    Intrinsics.checkNotNullParameter(subject, "p0");
                    ((NotificationSettingsViewModel) target).setNotificationSubject(subject);
                    return unit;
                case 27:
                    String body = (String) obj;
                    Intrinsics.checkNotNullParameter(body, "p0");
                    ((NotificationSettingsViewModel) target).setNotificationBody(body);
                    return unit;
                default:
                    // The remaining function ids are library code, parked in PropertyBinderLibraryRoles.
                    return null;
            }
        } catch (Throwable th4) {
            // Because sneakyThrow only ever throws, the throw keyword here just satisfies the
            // compiler's return check.
            throw sneakyThrow(th4);
        }
    }
}
