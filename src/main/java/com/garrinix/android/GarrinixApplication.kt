package com.garrinix.android

import dagger.hilt.android.HiltAndroidApp

/**
 * Root of the Hilt graph that the injected activities depend on.
 */
@HiltAndroidApp
class GarrinixApplication : BaseApplication()
