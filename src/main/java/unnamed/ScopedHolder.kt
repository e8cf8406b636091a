/*
 * A multipurpose holder pairs an integer kind with an untyped value. Each method casts value to
 * the type it needs. As a Gson ObjectConstructor it builds empty EnumSets. As a Retrofit callback
 * it completes a CompletableFuture. As a data-binding inverse listener it pushes switch or text
 * changes into view-model state. It also builds dashboard export URLs and rewrites a preference
 * flag. The caller must build the holder with a value that fits the method it will call, since a
 * mismatched value throws ClassCastException.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.Window

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumSet
import java.util.HashSet
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicBoolean
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import androidx.databinding.adapters.TextViewBindingAdapter
import unnamed.ClientHolder as FlagRepository
import unnamed.ContentBinding as ToggleBinding
import unnamed.GetStartedProtectionBinding as OptionsBinding
import unnamed.UserDetailsProfileBinding as FormBinding
import unnamed.UserDetailsState as FormState
import unnamed.UserPreferences as FlagPreferences

open class ScopedHolder : ObjectConstructor<Any>, retrofit2.Callback<Any?>,
    androidx.databinding.InverseBindingListener {

    /**
     * Only onChange and toString branch on kind; every other method ignores it and depends only on
     * value's type.
     */
    @JvmField
    val kind: Int

    /**
     * The payload is untyped; it is a future, binding, provider, type or label depending on which
     * method uses the holder.
     */
    @JvmField
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(logoutMessageRepository: PendingLogoutMessageHolder) {
        kind = 5
        value = logoutMessageRepository
    }

    /**
     * Stored as a Provider so that buildExportUrl resolves the ServerRepository on each call
     * instead of at construction.
     */
    constructor(serverRepositoryProvider: javax.inject.Provider<*>) {
        kind = 11
        value = serverRepositoryProvider
    }

    constructor(currentUserPinRepository: PinRepository) {
        kind = 7
        value = currentUserPinRepository
    }

    constructor(serverRepository: ServerRepository) {
        kind = 14
        value = serverRepository
    }

    /**
     * Example: API URL U, dashboard 7, page 3, showDetails true and bookmark b give
     * U/apps/#/dashboards/7/pages/3?exportView=true&showExportDetails=true&bookmark=b. A null
     * dashboardId or pageId is appended as the text null, and the bookmark is appended as is.
     */
    suspend fun buildExportUrl(bookmark: String?, pageId: String?, dashboardId: String?, showDetails: Boolean): String {
        val sb = StringBuilder()
        val serverUrl = ((value as javax.inject.Provider<*>).get() as ServerRepository).getSelectedServerApiUrl()
        sb.append(serverUrl as String)
        sb.append("/apps/#/dashboards/").append(dashboardId).append("/pages/").append(pageId)
            .append("?exportView=true&showExportDetails=").append(showDetails.toString())
        bookmark?.let { sb.append("&bookmark=").append(it) }
        return sb.toString()
    }

    /**
     * Stores [expected] as the MDM's forceAnalytics flag and reports whether it differs from the
     * previous one.
     */
    suspend fun awaitBooleanFlag(expected: Boolean): Boolean {
        // The old value is read before the write below, so the return compares the new flag
        // against the previous one.
        val actual = (value as FlagRepository).preferences.isForceAnalytics()
        val preferences = (value as FlagRepository).preferences
        FlagPreferences.writeValue(preferences.dataStore, FlagPreferences.KEY_FORCE_ANALYTICS, expected)
        return expected != actual
    }

    override fun onChange() {
        // Kinds 26 and 27 mirror the data protection page's wipe-out and biometric switches, 28
        // the analytics toggle, and every other kind copies the user details' name text.
        if (kind != 26) {
            if (kind != 27) {
                if (kind != 28) {
                    val text = TextViewBindingAdapter.getTextString((value as FormBinding).thirdInput)
                    // If the view model or its state is null, nothing is updated. Otherwise the
                    // name is set on the current state object in place rather than by assigning a
                    // new state value.
                    val state = (value as FormBinding).viewModel?.state
                    if (state != null) {
                        (state.getValue() as FormState?)?.name = text
                    }
                } else {
                    val item = (value as ToggleBinding).toggle
                    val isChecked = item.isChecked
                    (value as ToggleBinding).stateHolder?.state?.setValue(isChecked)
                }
            } else {
                val item = (value as OptionsBinding).biometricSwitch
                val isChecked = item.isChecked
                (value as OptionsBinding).controlPanel?.secondToggleChecked?.setValue(isChecked)
            }
        } else {
            val item = (value as OptionsBinding).extraSwitch
            val isChecked = item.isChecked
            (value as OptionsBinding).controlPanel?.firstToggleChecked?.setValue(isChecked)
        }
    }

    /**
     * Callers waiting on the future with get() receive an ExecutionException that wraps e.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (value as CompletableFuture<Any?>).completeExceptionally(e)
    }

    /**
     * A non-2xx response completes the future with an HttpException that carries the response. A
     * successful response with no body completes it with null.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        @Suppress("UNCHECKED_CAST")
        val future: CompletableFuture<Any?> = value as CompletableFuture<Any?>
        if (successful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    /**
     * Blocks the calling thread until the ServerUrlCoroutine built from this holder returns its
     * string.
     */
    fun fillStringBlocking(): String = runBlocking(EmptyCoroutineContext, ServerUrlCoroutine(this))

    /**
     * Kind 2 returns the stored label unchanged, padding included, so FILTER_OPTIONS[0] prints as
     * "    ALL     ".
     */
    override fun toString(): String = when (kind) {
        2 -> (value as String)
        else -> super.toString()
    }

    /**
     * Example: for EnumSet<Day>, this returns an empty EnumSet of Day for Gson to fill. A raw
     * EnumSet throws JsonIOException here.
     */
    override fun construct(): Any {
        val type = value as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val componentType = type.actualTypeArguments[0]
        // A wildcard or type-variable argument, as in EnumSet<T>, is not a Class, so it is
        // rejected with the same exception.
        if (componentType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(componentType as Class<Nothing>)
    }

    companion object {
        /**
         * Volatile, so a write from one thread is seen by reads on other threads.
         */
        @JvmField
        @Volatile
        var sharedInstance: ScopedHolder? = null

        @JvmField
        var handlerInstance: ScopedHolder? = null

        /**
         * Two kind-2 holders whose toString yields the padded ALL and SELECTED labels.
         */
        @JvmField
        val FILTER_OPTIONS = arrayOf(ScopedHolder("    ALL     ", 2), ScopedHolder(" SELECTED  ", 2))

        @JvmField
        val LOCK = Any()

        /**
         * A projection naming only the _data column.
         */
        @JvmField
        val THUMBNAIL_PROJECTION = arrayOf("_data")
    }
}
