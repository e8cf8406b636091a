/*
 * Builds image requests for avatar models, choosing the request by model type. fetchSource and
 * fetchModel read the cloud user and the current model from the user-management API. buildRequest
 * turns a model into a request: byte sources get disk-cache and skip-memory-cache options, and
 * resource URIs get a theme plus a version and night-mode signature. An empty model returns the
 * base request unchanged.
 */
package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.util.UUID

class AndroidResourceLoader(
    glide: GlideRequests,
    val loader: UserManagementApi,
) : BitmapLoader(glide) {

    override suspend fun fetchSource(): Any? {
        return Results.unwrap(loader.cloudUser())
    }

    override fun buildRequest(
        base: GlideRequest,
        userId: String,
        value: Any?,
    ): GlideRequest {
        // The value is cast to Model?, so a null value matches no branch and reaches the exception
        // at the end.
        val model = value as Model?
        if (model is AvatarBase64Source) {
            var request = base.load(model.bytes)
            // Byte sources get a fixed disk cache strategy unless one is already set
            if (!BaseRequest.isSet(request.fields, 4)) {
                request = request.apply(
                    RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.DEFAULT
                    ) as RequestOptions
                )
            }
            // ...and skip the memory cache through a shared, locked options object
            if (!BaseRequest.isSet(request.fields, 256)) {
                // The skip-memory-cache options are built once, then locked with auto-clone
                // enabled and kept in a shared field for reuse by later requests.
                if (RequestOptions.skipMemoryCacheOptions == null) {
                    val options = RequestOptions().skipMemoryCache(true) as RequestOptions
                    if (options.isLocked && !options.isAutoCloneEnabled) {
                        throw IllegalStateException(
                            "You cannot auto lock an already locked options object, try clone() first"
                        )
                    }
                    options.isAutoCloneEnabled = true
                    options.isLocked = true
                    RequestOptions.skipMemoryCacheOptions = options
                }
                request = request.apply(RequestOptions.skipMemoryCacheOptions)
            }
            return request
        } else if (model is UriModel) {
            val uri = model.uri
            var request = base.load(uri)
            // Resource URIs are themed and keyed by app version and night mode
            if (uri.scheme == "android.resource") {
                val context = base.context
                val themed = request.theme(context.theme) as GlideRequest
                val packageName = context.packageName
                val keys = AppVersionKeys.byPackage
                // The version key is cached per package; putIfAbsent keeps the first stored key if
                // two callers race, so all requests share one key.
                var key: CacheKey? = keys[packageName]
                if (key == null) {
                    val packageInfo: PackageInfo? = try {
                        context.packageManager.getPackageInfo(context.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        context.packageName
                        null
                    }
                    val version = if (packageInfo != null) {
                        packageInfo.versionCode.toString()
                    } else {
                        // Without package info the key comes from a random UUID; once cached,
                        // later requests reuse that same key.
                        UUID.randomUUID().toString()
                    }
                    val versionKey = ObjectKey(version)
                    key = keys.putIfAbsent(packageName, versionKey) ?: versionKey
                }
                // Keeps only the night-mode bits of uiMode, so a day/night switch changes the
                // signature and avoids reusing the other mode's cached image.
                val nightMode = context.resources.configuration.uiMode and 0x30
                request = themed.signature(ResourceSignature(nightMode, key)) as GlideRequest
            }
            return request
        } else if (model is EmptyModel) {
            return base
        } else {
            throw IllegalMdmSettingException(0)
        }
    }

    override suspend fun fetchModel(): Any? {
        // An EmptyModel result is reported as null, the same as no model at all.
        val model = Results.unwrap(loader.currentModel()) as Model?
        return if (model == null || model == EmptyModel) null else model
    }
}
