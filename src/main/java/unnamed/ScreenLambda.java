/*
 * Holds one captured object and a case number, and when invoked with a Composer and an int it
 * renders one of six Compose screens for that object. The six are a login screen, a StateHolder2
 * screen, a server placement list, a ComposeContent block, a settings screen, and, in the default
 * case, a call to MQ1.b built from a ViewModelHost label. Each branch first tests the low two bits
 * of the int together with composer.x(), and on a match it only calls composer.L(). Otherwise it
 * builds callbacks bound to the captured activity, view model or dialog and passes them with the
 * current state to the screen function. Each callback is reused from the composer unless its owner
 * check is true or the stored value is ComposeStatics.a.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.garrinix.android.settings.ui.SettingsComposeActivity;
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement;
import com.branerix.android.commonui.login.ui.CUILoginActivity;

public final class ScreenLambda implements SuspendFunction2 {

    /**
     * Chooses the branch of invoke. Values 0 to 4 each pick a screen, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int caseIndex;

    /**
     * Cast differently per branch: CUILoginActivity for 0, StateHolder2 for 1,
     * ServerPlacementDialog for 2, ComposeContent for 3, SettingsComposeActivity for 4 and
     * ViewModelHost otherwise. A value of the wrong type fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object capturedValue;

    /**
     * Takes the captured value first and the case number second, the reverse of the field order.
     */
    public ScreenLambda(Object value, int index) {
        this.caseIndex = index;
        this.capturedValue = value;
    }

    /**
     * In every branch obj1 is cast to Composer and obj2 is read as a Number. Unit.a is returned
     * whether or not anything was rendered.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Compared by reference against each value obtained from composer.G(). On a match, or when
        // the owner check is true, a new object is built and handed to composer.b0. Otherwise the
        // obtained value is reused as is.
        ComposeEmptyKey obj = ComposeStatics.a;
        Unit unit = Unit.a;
        Object value = capturedValue;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) obj1;
                CUILoginActivity activity = (CUILoginActivity) value;

                // Worked case: obj2 of 6 gives 6 & 3 = 2, so if composer.x() also returns true,
                // only composer.L() runs and nothing is rendered. obj2 of 7 gives 3 and always
                // renders. Every branch opens with the same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Every composer.R call in this class is followed later by a matching
                    // composer.p(false), nested like brackets. An edit that adds or removes one
                    // needs the other too.
                    composer.R(-717501633);
                    // This Configuration is passed to composer.f below, so a change to it makes
                    // the window state be measured again instead of reused.
                    Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
                    composer.R(858706699);
                    boolean configChanges = composer.f(configuration);

                    Object composerValue = composer.G();

                    // The q42 state is built from the activity's current window bounds, wrapped as
                    // RI, and its WindowInsetsCompat only on this path. Later runs with an
                    // unchanged configuration reuse the stored state.
                    if (configChanges || composerValue == obj) {
                        r42.a.getClass();
                        s42 calculator = s42.b;
                        // WindowManager.getCurrentWindowMetrics exists only from Android API level
                        // 30, so this path needs that level or newer.
                        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
                        JJ0.g(bounds, "wm.currentWindowMetrics.bounds");
                        WindowInsetsCompat insets = O40.a.a(activity);
                        q42 state = new q42(new RI(bounds), insets);
                        composer.b0(state);
                        composerValue = state;
                    }

                    q42 stateHolder = (q42) composerValue;
                    composer.p(false);

                    Object g = composer.k(LocalErrorHelper.f);
                    DensityScope density = (DensityScope) g;

                    ServerKeyId serverKeyId = od2.d(stateHolder.a.c());

                    long pxSize = gk2.a(serverKeyId.d(), serverKeyId.c());

                    // The breakpoints below compare against this converted size, not against the
                    // pixel size that gk2.a builds from the ServerKeyId values.
                    long dpSize = density.convertPxSizeToDp(pxSize);

                    // width and height classes from the window size in dp
                    WindowSizeType wc;

                    // Worked example: a dl0.b value of 599.9 gives Compact, 600 up to but not
                    // including 840 gives Medium, and 840 or more gives Expanded. Float.compare
                    // ranks NaN above every number, so a NaN size comes out Expanded.
                    if (Float.compare(dl0.b(dpSize), 600) < 0) {
                        wc = WindowSizeType.Compact;
                    } else if (Float.compare(dl0.b(dpSize), 840) < 0) {
                        wc = WindowSizeType.Medium;
                    } else {
                        wc = WindowSizeType.Expanded;
                    }

                    WindowSizeType hc;

                    // The second axis uses its own breakpoints, 480 and 900. So dl0.b of 700 with
                    // dl0.a of 500 is Medium on both axes, while 700 with 400 is Medium and
                    // Compact.
                    if (Float.compare(dl0.a(dpSize), 480) < 0) {
                        hc = WindowSizeType.Compact;
                    } else if (Float.compare(dl0.a(dpSize), 900) < 0) {
                        hc = WindowSizeType.Medium;
                    } else {
                        hc = WindowSizeType.Expanded;
                    }

                    WindowSizeInfo size = new WindowSizeInfo(wc, hc);
                    composer.p(false);

                    int var26 = activity.getThemeResId();
                    SpannedText loginConfig = activity.getLoginConfig();
                    composer.R(736739860);
                    composer.R(-2002582477);
                    // The background color is read through ChartIcons.composeColor inside its own
                    // group on every run and is never stored with composer.b0.
                    long composeColor = ChartIcons.composeColor(AppColors.inforBackgroundColor, composer);
                    composer.p(false);

                    composer.p(false);
                    LoginScreenViewModel viewModel = activity.getViewModel();

                    composer.R(-303850725);
                    // Each action callback is rebuilt when composer.h reports a change in the view
                    // model it binds to. So if getViewModel returns a different instance, the
                    // screen calls the new one rather than the one captured earlier.
                    boolean viewModelChanged = composer.h(viewModel);

                    Object loginClickedTask = composer.G();

                    if (viewModelChanged || loginClickedTask == obj) {
                        loginClickedTask = new DispatchTask2(0,
                                viewModel,
                                LoginScreenViewModel.class,
                                "loginClicked",
                                "loginClicked()V",
                                0,
                                9);
                        composer.b0(loginClickedTask);
                    }

                    TypeResolverContract loginDispatch = (TypeResolverContract) loginClickedTask;
                    composer.p(false);

                    ActionCallback2 loginClicked = (ActionCallback2) loginDispatch;
                    UiState loginState = activity.getLoginState();
                    UiState errorState = activity.getErrorState();

                    LoginScreenViewModel viewModel2 = activity.getViewModel();
                    composer.R(-303845218);
                    // getViewModel is called again for each callback, and each result gets its own
                    // composer.h check. Every callback is therefore bound to the instance returned
                    // just before it was built.
                    boolean viewModelChanged2 = composer.h(viewModel2);

                    Object settingsClick = composer.G();
                    if (viewModelChanged2 || settingsClick == obj) {
                        settingsClick = new DispatchTask2(0,
                                viewModel2,
                                LoginScreenViewModel.class,
                                "settingsClicked",
                                "settingsClicked()V",
                                0,
                                10);
                        composer.b0(settingsClick);
                    }

                    TypeResolverContract dispatchSettingsClick = (TypeResolverContract) settingsClick;
                    composer.p(false);

                    ActionCallback2 settingsClicked = (ActionCallback2) dispatchSettingsClick;

                    LoginScreenViewModel viewModel3 = activity.getViewModel();
                    UiState enabledState = activity.getEnabledState();

                    LoginScreenViewModel viewModel4 = activity.getViewModel();
                    composer.R(-303838909);
                    boolean viewModelChanged4 = composer.h(viewModel4);
                    Object task = composer.G();
                    if (viewModelChanged4 || (task == obj)){
                        // Built with 1 where the other login callbacks pass 0, and its target
                        // takes one boolean. That is why it is cast to UnaryFunction instead of
                        // ActionCallback2.
                        task = new PropertyBinder(1,
                                viewModel4,
                                LoginScreenViewModel.class,
                                "rememberLoginClicked",
                                "rememberLoginClicked(Z)V",
                                0,
                                11);
                        composer.b0(task);
                    }

                    TypeResolverContract rememberLoginClicked = (TypeResolverContract) task;
                    composer.p(false);

                    UnaryFunction rememberLoginClicked2 = (UnaryFunction) rememberLoginClicked;

                    // The default text is resolved from activity.defaultUiState on every run.
                    // Unlike the callbacks, it is not stored through composer.b0.
                    String defaultUi = TextResolver.resolve(activity.defaultUiState, activity);

                    LoginScreenViewModel viewModel5 = activity.getViewModel();
                    composer.R(-303833980);
                    boolean viewModelChanged5 = composer.h(viewModel5);
                    Object posClick = composer.G();
                    if (viewModelChanged5 || posClick == obj) {
                        posClick = new DispatchTask2(0,
                                viewModel5,
                                LoginScreenViewModel.class,
                                "howToGetQrCodeClicked",
                                "howToGetQrCodeClicked()V",
                                0,
                                11);
                        composer.b0(posClick);
                    }

                    TypeResolverContract dispatchPosClick = (TypeResolverContract) posClick;
                    composer.p(false);

                    ActionCallback2 howToGetQrCodeClicked = (ActionCallback2) dispatchPosClick;

                    LoginScreenViewModel viewModel6 = activity.getViewModel();

                    // rememberLoginState and qrCodeHelpState are passed as read from the view
                    // model at this point. The actions reach the view model only through the
                    // cached callbacks.
                    LoginScreenKt.LoginContent(size,
                            var26,
                            loginConfig,
                            composeColor,
                            loginClicked,
                            loginState,
                            errorState,
                            settingsClicked,
                            viewModel3.rememberLoginState,
                            enabledState,
                            rememberLoginClicked2,
                            defaultUi,
                            howToGetQrCodeClicked,
                            viewModel6.qrCodeHelpState,
                            composer,
                            0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Renders the captured StateHolder2 directly, with no cached callbacks,
                    // passing null for the second and third arguments.
                    StateHolderScreen.Content((StateHolder2) value, null, null, composer, 6);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    ServerPlacementDialog dialog = (ServerPlacementDialog) value;
                    // Placements are read from the dialog on every run; only the selection
                    // callback is cached.
                    AcNewServerPlacement[] placements = dialog.getPlacements();

                    composer.R(1279128491);
                    boolean dialogChanged = composer.h(dialog);
                    Object callback = composer.G();
                    if (dialogChanged || (callback == obj)) {
                        // The DispatchLambda carries the dialog, so it is rebuilt when composer.h
                        // reports a different dialog instance. Selections then reach the dialog
                        // passed in this call.
                        callback = new DispatchLambda(dialog, 14);
                        composer.b0(callback);
                    }

                    UnaryFunction onPlacementSelected = (UnaryFunction) callback;
                    composer.p(false);
                    dialog.PlacementList(placements, onPlacementSelected, composer, 0);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    ((ComposeContent) value).invoke(composer, 0);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    SettingsComposeActivity activity = (SettingsComposeActivity) value;
                    // Tablet detection runs on every recomposition, is not cached, and goes
                    // straight to SettingsContent.
                    boolean isTablet = UiUtils.isTablet(activity);

                    composer.R(1898938808);
                    boolean activityChanged = composer.h(activity);
                    Object pinClick = composer.G();
                    if (activityChanged || pinClick == obj) {
                        // showPinSettings and onChangePasswordClicked bind to the activity and are
                        // checked against it. The toggle and timeout callbacks bind to the view
                        // model returned just before each is built.
                        pinClick = new SettingsActionRef(0,
                                activity,
                                SettingsComposeActivity.class,
                                "showPinSettings",
                                "showPinSettings()V",
                                0,
                                3);
                        composer.b0(pinClick);
                    }

                    TypeResolverContract showPinSettings = (TypeResolverContract) pinClick;
                    composer.p(false);

                    ActionCallback2 showPinSettingsCallback = (ActionCallback2) showPinSettings;
                    int index = SettingsComposeActivity.DEFAULT_INDEX;
                    SettingsViewModel viewModel = activity.getViewModel();
                    // Each state value, such as forceTurboChartEnabled, is read from one
                    // getViewModel result, and its callback is built from the next. Both are
                    // whatever getViewModel returns during this run.
                    SettingsViewModel viewModel2 = activity.getViewModel();

                    composer.R(1898943018);
                    boolean viewModel2Changed = composer.h(viewModel2);
                    Object chartClick = composer.G();
                    if (viewModel2Changed || chartClick == obj) {
                        chartClick = new SettingsActionRef(0,
                                viewModel2,
                                SettingsViewModel.class,
                                "onForceTurboChartCheckedChanged",
                                "onForceTurboChartCheckedChanged()V",
                                0,
                                4);
                        composer.b0(chartClick);
                    }

                    TypeResolverContract dispatchTurboChartClick = (TypeResolverContract) chartClick;
                    composer.p(false);

                    ActionCallback2 onForceTurboChartCheckedChanged = (ActionCallback2) dispatchTurboChartClick;
                    SettingsViewModel viewModel3 = activity.getViewModel();
                    SettingsViewModel viewModel4 = activity.getViewModel();

                    composer.R(1898948719);
                    boolean viewModel4Changed = composer.h(viewModel4);
                    Object accelerationClick = composer.G();
                    if (viewModel4Changed || accelerationClick == obj) {
                        accelerationClick = new SettingsActionRef(0,
                                viewModel4,
                                SettingsViewModel.class,
                                "onHardwareAccelerationCheckedChanged",
                                "onHardwareAccelerationCheckedChanged()V",
                                0,
                                5);
                        composer.b0(accelerationClick);
                    }

                    TypeResolverContract hardwareAccel = (TypeResolverContract) accelerationClick;
                    composer.p(false);

                    ActionCallback2 onHardwareAccelerationCheckedChanged = (ActionCallback2) hardwareAccel;
                    SettingsViewModel viewModel5 = activity.getViewModel();
                    SettingsViewModel viewModel6 = activity.getViewModel();

                    composer.R(1898954090);
                    boolean viewModel6Changed = composer.h(viewModel6);
                    Object lazyLoadClick = composer.G();
                    if (viewModel6Changed || lazyLoadClick == obj) {
                        lazyLoadClick = new SettingsActionRef(0,
                                viewModel6,
                                SettingsViewModel.class,
                                "onLazyLoadContentCheckedChanged",
                                "onLazyLoadContentCheckedChanged()V",
                                0,
                                6);
                        composer.b0(lazyLoadClick);
                    }

                    TypeResolverContract lazyLoad = (TypeResolverContract) lazyLoadClick;
                    composer.p(false);

                    ActionCallback2 onLazyLoadContentClick = (ActionCallback2) lazyLoad;
                    SettingsViewModel viewModel7 = activity.getViewModel();
                    SettingsViewModel viewModel8 = activity.getViewModel();

                    composer.R(1898958652);
                    boolean viewModel8Changed = composer.h(viewModel8);
                    Object timeoutClick = composer.G();
                    if (viewModel8Changed || timeoutClick == obj) {
                        // Like rememberLoginClicked in the login branch, this callback is built
                        // with 1 and a method taking one RequestTimeoutSetting, so it is used as a
                        // UnaryFunction.
                        timeoutClick = new SettingsSelectionRef(1,
                                viewModel8,
                                SettingsViewModel.class,
                                "onTimeoutSelected",
                                "onTimeoutSelected(Lcom/garrinix/android/settings/domain/model/RequestTimeoutSetting;)V",
                                0,
                                10);
                        composer.b0(timeoutClick);
                    }

                    TypeResolverContract picker = (TypeResolverContract) timeoutClick;
                    composer.p(false);

                    UnaryFunction timeoutPicker = (UnaryFunction) picker;

                    composer.R(1898961472);
                    boolean activityChanged2 = composer.h(activity);
                    Object passwordClick = composer.G();
                    if (activityChanged2 || passwordClick == obj) {
                        passwordClick = new SettingsActionRef(0,
                                activity,
                                SettingsComposeActivity.class,
                                "onChangePasswordClicked",
                                "onChangePasswordClicked()V",
                                0,
                                7);
                        composer.b0(passwordClick);
                    }

                    TypeResolverContract dispatchPasswordClick = (TypeResolverContract) passwordClick;
                    composer.p(false);

                    ActionCallback2 onChangePasswordClicked = (ActionCallback2) dispatchPasswordClick;
                    SettingsViewModel viewModel9 = activity.getViewModel();
                    SettingsViewModel viewModel10 = activity.getViewModel();

                    composer.R(1898966463);
                    boolean activityChanged3 = composer.h(activity);
                    Object dispatchAction3 = composer.G();
                    if (activityChanged3 || dispatchAction3 == obj) {
                        // The three SettingsAction callbacks differ only in their int argument, 0,
                        // 1 and 2, and each has its own group and cached slot. Their order must
                        // stay matched to the three positions they fill in SettingsContent.
                        dispatchAction3 = new SettingsAction(activity, 0);
                        composer.b0(dispatchAction3);
                    }

                    ActionCallback2 actionCallback3 = (ActionCallback2) dispatchAction3;
                    composer.p(false);

                    composer.R(1898968680);
                    boolean activityChanged4 = composer.h(activity);
                    Object dispatchAction4 = composer.G();
                    if (activityChanged4 || dispatchAction4 == obj) {
                        dispatchAction4 = new SettingsAction(activity, 1);
                        composer.b0(dispatchAction4);
                    }

                    ActionCallback2 actionCallback4 = (ActionCallback2) dispatchAction4;
                    composer.p(false);

                    composer.R(1898970835);
                    boolean activityChanged5 = composer.h(activity);
                    Object dispatchAction5 = composer.G();
                    if (activityChanged5 || dispatchAction5 == obj) {
                        dispatchAction5 = new SettingsAction(activity, 2);
                        composer.b0(dispatchAction5);
                    }

                    ActionCallback2 actionCallback5 = (ActionCallback2) dispatchAction5;
                    composer.p(false);

                    String versionName = activity.versionName;
                    // A null versionName, versionCode or webcodeVersion stops this branch. JJ0.l
                    // is called with the field name, then throw null raises a
                    // NullPointerException, so SettingsContent is never reached.
                    if (versionName == null) {
                        JJ0.l("versionName");
                        throw null;
                    }

                    String versionCode = activity.versionCode;
                    if (versionCode == null) {
                        JJ0.l("versionCode");
                        throw null;
                    }

                    // The version label is built by LabelBuilder.concat from versionName, a "."
                    // separator and versionCode, in that order.
                    String formattedVersionText = LabelBuilder.concat(versionName, ".", versionCode);

                    String webcodeVersion = activity.webcodeVersion;
                    if (webcodeVersion == null) {
                        JJ0.l("webcodeVersion");
                        throw null;
                    }

                    // Arguments are positional: each state value is followed by the callback that
                    // changes it. Then come profileDetails and serverDetails, the three
                    // SettingsAction callbacks and the two version strings.
                    SettingsScreenKt.SettingsContent(isTablet,
                            showPinSettingsCallback,
                            viewModel.forceTurboChartEnabled,
                            onForceTurboChartCheckedChanged,
                            viewModel3.hardwareAccelerationEnabled,
                            onHardwareAccelerationCheckedChanged,
                            viewModel5.lazyLoadContentEnabled,
                            onLazyLoadContentClick,
                            viewModel7.requestTimeout,
                            timeoutPicker,
                            onChangePasswordClicked,
                            viewModel9.profileDetails,
                            viewModel10.serverDetails,
                            actionCallback3,
                            actionCallback4,
                            actionCallback5,
                            formattedVersionText,
                            webcodeVersion,
                            composer,
                            0);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Feeds HostLabels.labelOf of the captured ViewModelHost, passed through vm2.b
                    // with the composer, into MQ1.b. Every other argument is a fixed null, zero or
                    // false value.
                    MQ1.b(vm2.b(HostLabels.labelOf((ViewModelHost) value), composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return unit;
            }
        }
    }
}
