package com.garrinix.android

import com.branerix.android.appcore.base.AcBaseApplication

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
}
