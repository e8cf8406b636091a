package unnamed

import com.garrinix.android.login.ui.GarrinixLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/*
 * What the analytics login screen (GarrinixLoginActivity) asks of its view model (LoginViewModel):
 * the selected server's login type and stored sign-in, signing in with a user name and password (the
 * LoginTask against TokenGenerator.aspx), resuming a session from the stored SSO token, keeping a
 * successful sign-in, signing out, and the dashboard collections a deep link waits for.
 */

/** The scope of work that outlives the screen (the application's). */
val LoginViewModel.backgroundScope: CoroutineScope
    get() = applicationScope

private val LoginViewModel.container: AppContainer
    get() = AppContainer.instance ?: throw IllegalStateException("The app container is not built yet.")

/** How the selected server signs users in (user name and password, identity provider or SSO). */
suspend fun LoginViewModel.loginType(): CheckOutcome = lastGarrinixLoginType.repository.getSelectedServerType()

/** Whether a sign-in is stored for the selected server. */
suspend fun LoginViewModel.hasStoredCredentials(): Boolean = hasSelectedServerCredentials.invoke()

/** Sets the login form up for the selected server's login type. */
suspend fun LoginViewModel.refreshLoginType() {
    loginRequests.send(loginType())
}

/** Whether the selected server is the demo server. */
suspend fun LoginViewModel.isDemoUserActive(): Boolean =
    storedCredentialsForSelectedServer.serverSettingsRepository.getSelectedServer().isDemoServer

/** The user name stored for the selected server, offered in the user name field; "" when none is. */
suspend fun LoginViewModel.demoUserName(): String = storedCredentialsForSelectedServer.findCredentials()?.userName ?: ""

/** Whether the analytics session of an earlier sign-in can be taken up again (its SSO token is kept). */
suspend fun LoginViewModel.shouldResumeSession(): Boolean = !container.cookieManager.storage.getSsoToken().isNullOrEmpty()

/**
 * Takes up the earlier session again: the kept SSO token signs in to SSO.aspx, and a success is posted
 * as the login state; without a token the login form stays.
 */
suspend fun LoginViewModel.resumeSession() {
    val ssoToken = container.cookieManager.storage.getSsoToken()
    if (ssoToken.isNullOrEmpty()) {
        refreshLoginType()
        return
    }
    SsoAsyncTask(0).execute(container, context, ssoToken)
}

/**
 * Signs in again with the sign-in stored for the selected server; without a stored password the user
 * signs in on the form.
 */
suspend fun LoginViewModel.autoSignIn() {
    val credentials = storedCredentialsForSelectedServer.findCredentials()
    val password = credentials?.password
    if (credentials == null || password == null) {
        loggedOut()
        refreshLoginType()
        return
    }
    login(credentials.userName, password, lastGarrinixLoginType.repository.getSelectedServerName() ?: "")
}

/**
 * Signs in to the analytics server [server] with a user name and password: TokenGenerator.aspx, then
 * SSO.aspx (or the nginx login with SMIWeb and Scheduler), spaces and the user's profile. The outcome
 * comes as a LoginStateGarrinixEvent, or an error the screen shows.
 */
suspend fun LoginViewModel.login(userName: String, password: String, server: String) {
    AppLogger.info("LoginViewModel", "Signing in to $server")
    loginRequests.send(LoginRequestEvent(userName, password, server))
}

/**
 * The screen's part of a sign-in request: with the SSO switch off, LoginTask signs in with the user
 * name and password; with it on, the cookies are synced and SsoAsyncTask asks the server for the
 * SAML sign-in page (its answer opens the SSO web page).
 */
fun GarrinixLoginActivity.startLogin(request: LoginRequestEvent) {
    setLoadingState(true)
    // The form holds the sign-in it starts (an automatic sign-in's stored user and password too, as
    // the first commit's LoginWithPinEvent filled them in): once signed in, the screen keeps the form's.
    userNameField.setText(request.userName)
    passwordField.setText(request.password)
    if (!isSsoSelected()) {
        LoginTask().execute(appContainer, request.userName, request.password, applicationContext, networkMonitor, null)
    } else {
        (garrinixConfig as CookieStore).syncCookies(applicationContext)
        loginTask = SsoAsyncTask(2).also { it.execute(appContainer, request.userName) }
    }
}

/** The session is over: the kept SSO token, session cookies and OAuth session are forgotten. */
suspend fun LoginViewModel.loggedOut() {
    logoutUseCase.invoke()
}

/** The user left the login before it finished: its session is not kept. */
suspend fun LoginViewModel.cancelLogin() {
    loggedOut()
}

/**
 * Keeps a successful sign-in for the selected server (the password only where one was given), as the
 * credential store allows it.
 */
fun LoginViewModel.saveCredentials(userName: String, password: CharArray?) {
    LoginViewModel.loginWithCredentials(this, userName, password)
}

/** Records the signed-in user as the app's current user (with [displayName]) and last sign-in. */
suspend fun LoginViewModel.saveLastUser(userName: String, displayName: String) {
    saveOnlineUserState.createUser(userName, displayName, null)
}

/** Remembers the login tab the user signed in with (0 user name and password, 1 identity provider, 2 SSO). */
suspend fun LoginViewModel.saveSelectedTab(position: Int) {
    lastGarrinixLoginType.repository.setSelectedServerType(CheckOutcome.byOrdinal[position])
}

/** The space the user works in. */
suspend fun LoginViewModel.currentServerInfo(): SpaceInfo? = container.spaceManager.currentSpace()

/** The name of the space the user works in: a deep link names the space it belongs to this way. */
suspend fun LoginViewModel.currentSubDomain(): String? = container.spaceManager.currentSpace()?.spaceName

/** The dashboard collections of the current space as stored, the ones the user may not see left out. */
suspend fun LoginViewModel.dashboardCollections(): List<DashboardCollection> = cachedDashboardCollections.getVisibleDashboards()

/** Hands each completed load of the collections screen on to the deep link that waits for it. */
suspend fun LoginViewModel.collectDashboardActions(loads: Flow<*>) {
    loads.collect { load ->
        if (load is DashboardLoadResult.Loaded) {
            deepLinkLoads.send(load)
        }
    }
}

/** Applies the view model's requests to the login screen while it is shown. */
suspend fun LoginViewModel.observeLoginUpdates(activity: GarrinixLoginActivity) {
    loginRequestFlow.collect { request ->
        if (request is CheckOutcome) {
            activity.applyLoginMode(request)
        } else if (request is LoginRequestEvent) {
            activity.startLogin(request)
        }
    }
}
