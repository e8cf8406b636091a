/*
 * Loads a bitmap through Glide as a suspend call: a subclass supplies the model and shapes the
 * request, while the listener and target both get the continuation that resumes the caller.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class BitmapLoader(val requestBuilder: GlideRequests) :
    BitmapSource {
        abstract suspend fun fetchSource(): Any?
        abstract fun buildRequest(request: GlideRequest<Bitmap>, source: String, model: Any): GlideRequest<Bitmap>
        override suspend fun loadBitmap(source: String, width: Int?, height: Int?): Bitmap? {
            // A null model ends the load early with a null bitmap, before any request is built.
            val model = fetchSource() ?: return null
            // The memory cache is skipped for each load, so every bitmap is decoded again or read
            // from the disk cache.
            val builder = (GlideRequest(requestBuilder.glide, requestBuilder, Bitmap::class.java, requestBuilder.context)
                .applyOptions(GlideRequests.bitmapDecodeOptions)
                .skipMemoryCache(true) as GlideRequest<Bitmap>)
                .diskCacheStrategy(DiskCachePolicy.bitmapDefault)
            return suspendCancellableCoroutine { continuation ->
                val request = buildRequest(builder as GlideRequest<Bitmap>, source, model)
                    .listener(BitmapRequestListener(continuation))
                // A missing dimension is passed on as Int.MIN_VALUE, the value Glide uses for the
                // original size.
                val targetWidth = width ?: Int.MIN_VALUE
                val targetHeight = height ?: Int.MIN_VALUE
                request.into(BitmapTarget(continuation, targetWidth, targetHeight), null, request, TargetExecutors.direct)
            }
        }
    }
