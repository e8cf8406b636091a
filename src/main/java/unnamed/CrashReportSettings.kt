package unnamed

/**
 * The address a debug build's crash reports name (GarrinixLoginActivity.setupCrashlytics): the
 * signed-in user's login name, the e-mail address users sign in with; null while nobody is signed in.
 */
fun SwitchableDelegate.crashReportEmail(): String? =
    (AppContainer.instance?.userPrefsProvider?.get() as? UserPrefsRepository)?.getUserName()
