package com.branerix.android.appskeleton_customization.splash.ui

import android.annotation.SuppressLint
import dagger.hilt.android.AndroidEntryPoint

/**
 * Silences the CustomSplashScreen lint check; Hilt generates the injecting base class.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity()
