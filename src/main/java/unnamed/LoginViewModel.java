/*
 * Holds many injected use cases, repositories and helpers, plus three unlimited channels that each
 * feed a flow and two AtomicBoolean guards. The constructor null-checks and stores the
 * dependencies and builds the login and logout channels. It then blocks its thread on
 * LoginStartupTask, which sees the finished object. loginWithCredentials checks its input and
 * starts WriteFileCoroutine on the application scope. Field initializers create the deep-link
 * channel before the constructor body runs.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LoginViewModel extends BaseViewModel {
    public final LogoutUseCase logoutUseCase;
    public final SaveSelectedUserNameUseCase saveSelectedUserName;
    public final CredentialStore saveServerCredentials;
    public final CreateUserUseCase saveOnlineUserState;
    public final GetCurrentUserNameOrNullUseCase currentUserNameOrNull;
    /**
     * Holds the very object passed in, so updates made through it are seen both by the supplier
     * and by this view model.
     */
    public final MutableStateFlow<StateResult> nextScreenFlow;
    public final ServerCredentialsChecker hasSelectedServerCredentials;
    public final ServerCredentialsProvider storedCredentialsForSelectedServer;
    public final ServerRepositoryHolder lastGarrinixLoginType;
    public final GarrinixServerRepositoryHolder setLastGarrinixLoginType;
    public final ApiHolder preferences;
    public final SwitchUserByNameUseCase switchUserByName;
    public final DashboardCollectionLoader cachedDashboardCollections;
    public final ApplicationScope applicationScope;
    public final DoBasicAuthReLoginUseCase doBasicAuthReLogin;
    public final BasicGarrinixLogoutUseCase basicGarrinixLogout;
    public final IsAppSkeletonOauthLoginTypeUseCase isAppSkeletonOauthLoginType;
    public final DispatcherProvider userSession;
    public final GarrinixLoginRequirementChecker isGarrinixUserLoggedIn;
    public final IsAfterOauthLoginUseCase isAfterOauthLogin;
    public final Context context;
    /**
     * Starts false. As an AtomicBoolean it is read and switched in one atomic step, so
     * compareAndSet(false, true) succeeds for only one of two racing callers.
     */
    public final AtomicBoolean reloginInProgress;
    /**
     * Write side of login requests, with loginRequestFlow as its read side. receiveAsFlow hands
     * each element to one collector only, so two collectors split the requests rather than both
     * seeing each one.
     */
    public final Channel loginRequests;
    public final Flow loginRequestFlow;
    /**
     * Logout counterpart of the login pair, with the same single-consumer delivery.
     */
    public final Channel logoutRequests;
    public final Flow logoutRequestFlow;
    // login: a deep link waits for the dashboard collections; the collections screen's loads are
    // collected once, and each completed load is handed on through deepLinkResults.
    public final AtomicBoolean dashboardActionsObserved = new AtomicBoolean(false);
    /**
     * With unlimited capacity a send never suspends, so the SUSPEND policy never takes effect;
     * elements queue until deepLinkResults is collected.
     */
    public final Channel deepLinkLoads = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    public final Flow deepLinkResults = FlowKt.receiveAsFlow(deepLinkLoads);

    public LoginViewModel(LogoutUseCase logoutUseCase, SaveSelectedUserNameUseCase saveSelectedUserName, CredentialStore saveServerCredentials, CreateUserUseCase saveOnlineUserState, GetCurrentUserNameOrNullUseCase currentUserNameOrNull,
                          MutableStateFlow<StateResult> getNextScreenFlowUseCase, ServerCredentialsChecker hasSelectedServerStoredCredentialsUseCase, ServerCredentialsProvider getStoredCredentialsForSelectedServerUseCase,
                          ServerRepositoryHolder getLastGarrinixLoginTypeUseCase, GarrinixServerRepositoryHolder setLastGarrinixLoginTypeUseCase, ApiHolder preferences,
                          SwitchUserByNameUseCase switchUserByNameAndWaitForUserComponentRebuildUseCase, DashboardCollectionLoader getCachedDashboardCollectionsForCurrentSpaceUseCase,
                          ApplicationScope applicationScope, DoBasicAuthReLoginUseCase doBasicAuthReLoginUseCase, BasicGarrinixLogoutUseCase basicGarrinixLogoutUseCase, ApiHolder apiHolder,
                          IsAppSkeletonOauthLoginTypeUseCase isAppSkeletonOauthLoginTypeUseCase, DispatcherProvider userSession, GarrinixLoginRequirementChecker isGarrinixUserLoggedInUseCase,
                          IsAfterOauthLoginUseCase isAfterOauthLoginUseCase, Context context) {
        // A null dependency throws here, before any field is written, with the given message
        // string. Several strings differ from the parameter name: for example,
        // getNextScreenFlowUseCase is reported as nextScreenFlow. preferences, userSession and
        // context are stored without a check.
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(saveSelectedUserName, "saveSelectedUserNameUseCase");
        Intrinsics.checkNotNullParameter(saveServerCredentials, "saveServerCredentialsIfPinEnabledUseCase");
        Intrinsics.checkNotNullParameter(saveOnlineUserState, "saveOnlineLoggedInUserStateUseCase");
        Intrinsics.checkNotNullParameter(currentUserNameOrNull, "getCurrentUserNameOrNullUseCase");
        Intrinsics.checkNotNullParameter(getNextScreenFlowUseCase, "nextScreenFlow");
        Intrinsics.checkNotNullParameter(hasSelectedServerStoredCredentialsUseCase, "hasSelectedServerStoredCredentialsUseCase");
        Intrinsics.checkNotNullParameter(getStoredCredentialsForSelectedServerUseCase, "getStoredCredentialsForSelectedServerUseCase");
        Intrinsics.checkNotNullParameter(getLastGarrinixLoginTypeUseCase, "getLastGarrinixLoginTypeUseCase");
        Intrinsics.checkNotNullParameter(setLastGarrinixLoginTypeUseCase, "setLastGarrinixLoginTypeUseCase");
        Intrinsics.checkNotNullParameter(switchUserByNameAndWaitForUserComponentRebuildUseCase, "switchUserByNameAndWaitForUserComponentRebuildUseCase");
        Intrinsics.checkNotNullParameter(getCachedDashboardCollectionsForCurrentSpaceUseCase, "getCachedDashboardCollectionsForCurrentSpaceUseCase");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(doBasicAuthReLoginUseCase, "doBasicAuthReLoginUseCase");
        Intrinsics.checkNotNullParameter(basicGarrinixLogoutUseCase, "basicGarrinixLogoutUseCase");
        Intrinsics.checkNotNullParameter(isAppSkeletonOauthLoginTypeUseCase, "isAppSkeletonOauthLoginTypeUseCase");
        Intrinsics.checkNotNullParameter(isGarrinixUserLoggedInUseCase, "isGarrinixUserLoggedInUseCase");
        Intrinsics.checkNotNullParameter(isAfterOauthLoginUseCase, "isAfterOauthLoginUseCase");
        this.logoutUseCase = logoutUseCase;
        this.saveSelectedUserName = saveSelectedUserName;
        this.saveServerCredentials = saveServerCredentials;
        this.saveOnlineUserState = saveOnlineUserState;
        this.currentUserNameOrNull = currentUserNameOrNull;
        this.nextScreenFlow = getNextScreenFlowUseCase;
        this.hasSelectedServerCredentials = hasSelectedServerStoredCredentialsUseCase;
        this.storedCredentialsForSelectedServer = getStoredCredentialsForSelectedServerUseCase;
        this.lastGarrinixLoginType = getLastGarrinixLoginTypeUseCase;
        this.setLastGarrinixLoginType = setLastGarrinixLoginTypeUseCase;
        this.preferences = preferences;
        this.switchUserByName = switchUserByNameAndWaitForUserComponentRebuildUseCase;
        this.cachedDashboardCollections = getCachedDashboardCollectionsForCurrentSpaceUseCase;
        this.applicationScope = applicationScope;
        this.doBasicAuthReLogin = doBasicAuthReLoginUseCase;
        this.basicGarrinixLogout = basicGarrinixLogoutUseCase;
        this.isAppSkeletonOauthLoginType = isAppSkeletonOauthLoginTypeUseCase;
        this.userSession = userSession;
        this.isGarrinixUserLoggedIn = isGarrinixUserLoggedInUseCase;
        this.isAfterOauthLogin = isAfterOauthLoginUseCase;
        this.context = context;
        // The deep-link channel already exists at this point, since field initializers run before
        // the constructor body.
        this.reloginInProgress = new AtomicBoolean(false);
        // Both request channels are built and stored before LoginStartupTask runs, so the task can
        // already use them.
        Channel loginChannel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.loginRequests = loginChannel;
        this.loginRequestFlow = FlowKt.receiveAsFlow(loginChannel);
        Channel logoutChannel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.logoutRequests = logoutChannel;
        this.logoutRequestFlow = FlowKt.receiveAsFlow(logoutChannel);
        // Comes last so LoginStartupTask receives this view model with every field already assigned.
        try {
            // runBlocking holds the constructing thread until the task and all its suspensions
            // finish. An exception from the task leaves the constructor, and no view model is
            // returned.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoginStartupTask(this, null));
        } catch (InterruptedException e) {
            // An interrupt during that wait is rethrown unchecked, so construction fails rather
            // than going on after a partial startup.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Static, so it is called with an explicit view model; password is handed to the coroutine
     * without any check.
     */
    public static void loginWithCredentials(LoginViewModel viewModel, String userName, char[] password) {
        // Throws NullPointerException for a null view model before anything is launched.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(userName, "userName");
        WriteFileCoroutine writeFileCoroutine = new WriteFileCoroutine(viewModel, userName, password, null);
        // Returns without waiting because the Job from launch is discarded, so the caller gets no
        // completion or failure signal here.
        BuildersKt.launch(viewModel.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, writeFileCoroutine);
    }
}
