package com.branerix.android.commonui.barcodescanner.core.utils

/**
 * The state of a load a screen follows: still loading, loaded with its data, or failed.
 */
sealed class CUIResult<out T> {
    object Loading : CUIResult<Nothing>()

    data class Success<out T>(val data: T) : CUIResult<T>()

    data class Error(val message: String?) : CUIResult<Nothing>()
}
