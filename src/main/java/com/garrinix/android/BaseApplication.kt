package com.garrinix.android

import com.branerix.android.appcore.base.AcBaseApplication
import unnamed.ThemeManager

open class BaseApplication: AcBaseApplication() {
    companion object {
        lateinit var instance: BaseApplication
    }

    /**
     * Assigns the shared instance in the constructor, so it is set before onCreate runs.
     */
    init {
        instance = this
    }

    /**
     * The colour palettes (help pages, collections, sketch colours) are filled once at start.
     */
    override fun onCreate() {
        ThemeManager.initialize(this)
        super.onCreate()
    }
}
