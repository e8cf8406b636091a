/*
 * Packs a target object and an integer tag into a no-argument function whose invoke switches on
 * the tag. Most tags cast the target and return it, one of its fields, or another supplier's
 * result. Others run side effects such as cancelling a scope, flipping a flag or clearing a
 * reference. The largest branch decodes an image in two passes: it reads bounds and EXIF
 * orientation first, then decodes with sampling and density scaling, then redraws the bitmap to
 * undo the EXIF flip and rotation. Any tag outside 0 to 28 falls through to the preview snapshot
 * flush.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment
import com.branerix.android.commonui.serversettings.CUIServerSettingsAddServerPicker
import com.branerix.android.commonui.serversettings.CUIServerSettingsSectionPicker
import java.util.Arrays
import kotlin.math.roundToInt
import okio.buffer

class ValueSupplier2 : () -> Any? {
    /**
     * Chooses the branch of invoke; it is fixed at construction, so an instance always does the
     * same thing.
     */
    val tag: Int
    val target: Any

    /**
     * Always uses tag 14, so invoke returns the brush's value.
     */
    constructor(brush: BrushBase, size: Long) {
        tag = 14
        target = brush
    }

    constructor(target: Any, tag: Int) {
        this.tag = tag
        this.target = target
    }

    override fun invoke(): Any? {
        when (tag) {
            // Runs the holder's action and reports true whatever the action did.
            0 -> {
                (target as ModelHolder).action.invoke()
                return true
            }
            1 -> return TypeHierarchyInfo((target as ClassifierTypeHolder).elements())
            2 -> return target as AppIconFragment
            // Tags 3, 5, 8, 20 and 24 chain through another supplier and cast its result, so an
            // inner supplier with the wrong tag fails here with a ClassCastException.
            3 -> return (target as ValueSupplier2).invoke() as SourceHolder
            4 -> return target as AccountsViewModel
            5 -> return (target as ValueSupplier2).invoke() as SourceHolder
            6 -> return (target as ValueSupplierAlt).invoke() as SourceHolder
            7 -> return target as BaseFragment4
            8 -> return (target as ValueSupplier2).invoke() as SourceHolder
            9 -> return (target as Provider9).invoke() as SourceHolder
            10 -> return (target as Provider9).invoke() as SourceHolder
            11 -> {
                // Cancels the holder's scope with no cause and returns Unit, so the supplier works
                // as a plain callback.
                CoroutineUtils.cancel((target as ScopeHolder).scope, null)
                return Unit
            }

            12 -> {
                val rippleState = target as RippleState
                // Writes back the negation of the current value, so each call flips it; a
                // non-Boolean value throws on the cast.
                val toggled = !(rippleState.expanded.value as Boolean)
                rippleState.expanded.value = toggled
                return Unit
            }

            13 -> {
                StateUpdates.apply(target as UpdatableState)
                return Unit
            }

            14 -> return (target as DefaultBrush).value
            15 -> {
                (target as ReferenceHolder).current = null
                return Unit
            }

            16 -> {
                // Sum of (value hash xor 127 * key hash) over all entries, arrays hashed by content
                val map = target as Map<*, *>
                var result = 0
                for (entry in map.entries) {
                    // Every key must be a String, and every non-array value must be non-null, or
                    // the cast or the !! throws.
                    val key = entry.key as String
                    val value = entry.value
                    val valueHash = when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value!!.hashCode()
                    }
                    // For the single entry "a" to 1: the key hash 97 times 127 is 12319, and 1 xor
                    // 12319 is 12318, which is the result. Summing makes the entry order
                    // irrelevant.
                    result += valueHash xor (key.hashCode() * 127)
                }
                return result
            }

            17 -> return ArrayAdapters.from(target as Array<Any?>)
            18 -> return (target as DataHolder).content.value
            19 -> return target as ProvidedValue
            20 -> return (target as ValueSupplier2).invoke() as SourceHolder
            21 -> {
                val options = BitmapFactory.Options()
                val fetcher = target as FetchedData
                val imageSource = fetcher.source
                // The wrapper records read errors, and the recorded exception is rethrown after
                // each pass, so a broken stream surfaces as its real error and not as a bad image.
                val safeSource = ExceptionCapturingSource(imageSource.source())
                val bufferedSource = safeSource.buffer()

                // First pass only reads the image bounds
                options.inJustDecodeBounds = true
                // peek reads ahead without consuming the buffer, so the EXIF read and the full
                // decode still start at the first byte.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                // Policy ordinal 0 never reads EXIF, 1 reads it only when the bounds pass found a
                // supported MIME type, and 2 always reads it.
                val exifInfo: ExifInfo = when (val policy = fetcher.exifPolicy.ordinal) {
                    0 -> ExifInfo.NONE
                    1, 2 -> if (policy == 1 && (mimeType == null || !ExifMimeTypes.SUPPORTED.contains(mimeType))) {
                        ExifInfo.NONE
                    } else {
                        val exif = ExifReader(ExifInputStream(bufferedSource.peek().inputStream()))
                        val orientation = exif.intAttribute(1, "Orientation")
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. For example, 7
                        // yields a flipped image rotated 90 degrees, and 1 or an unknown value
                        // yields neither.
                        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        val rotationDegrees = when (exif.intAttribute(1, "Orientation")) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        ExifInfo(isFlipped, rotationDegrees)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                safeSource.exception?.let { throw it }

                options.inMutable = false
                val decodeOptions = fetcher.options
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha

                val rotation = exifInfo.rotationDegrees
                var config = decodeOptions.config
                val flipped = exifInfo.isFlipped
                // Hardware bitmaps cannot be drawn into a canvas for the EXIF transformation
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only for JPEG, which has no alpha, and only when ARGB_8888 was
                // requested or forced by the EXIF step.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // outConfig comes from the bounds pass, so an RGBA_F16 source keeps that config
                // unless a hardware bitmap was requested.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // For an original-size request on a source whose metadata is a BitmapLoaderHolder,
                // the bitmap is decoded unsampled and scaled from the metadata density to the
                // screen density.
                if (metadata is BitmapLoaderHolder && size == ImageSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // For a 90 or 270 degree rotation, width and height swap, so the target is
                        // compared against the upright image.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val scale = decodeOptions.scale
                        val dstWidth = if (size == ImageSize.ORIGINAL) srcWidth else DimensionUtils.toPx(size.width, scale)
                        val dstHeight = if (size == ImageSize.ORIGINAL) srcHeight else DimensionUtils.toPx(size.height, scale)

                        // Source 4000 by 3000 into 1000 by 1000: the ratios are highestOneBit(4) =
                        // 4 and highestOneBit(3) = 2, so ordinal 0 takes 2 and ordinal 1 takes 4.
                        // A target larger than the source gives 0, which is raised to 1 below.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthRatio, heightRatio)
                            1 -> Math.max(widthRatio, heightRatio)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize

                        val sample = sampleSize.toDouble()
                        // With the example at sample 2 the sampled image is 2000 by 1500, so the
                        // scales are 0.5 and about 0.667, and ordinal 0 keeps 0.667. With sample 4
                        // and ordinal 1 they are 1.0 and 1.333, so 1.0 is kept and no scaling
                        // follows.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var outputScale = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // With allowInexactSize the image is never enlarged beyond its sampled
                        // size.
                        if (decodeOptions.allowInexactSize && outputScale > 1.0) {
                            outputScale = 1.0
                        }

                        val unscaled = outputScale == 1.0
                        options.inScaled = !unscaled
                        if (!unscaled) {
                            // Densities near Int.MAX_VALUE keep the scale factor precise
                            if (outputScale > 1.0) {
                                options.inDensity = (Int.MAX_VALUE / outputScale).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                // A scale of 0.5 gives density Int.MAX_VALUE and target density
                                // 1073741824, so BitmapFactory shrinks by their ratio.
                                options.inTargetDensity = (Int.MAX_VALUE * outputScale).roundToInt()
                            }
                        }
                    } else {
                        // Bounds that are missing or not positive after the first pass mean a
                        // full-size decode without scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes the buffered source, and with it the wrapped source, once the full
                // decode returns.
                val decoded: Bitmap? = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                safeSource.exception?.let { throw it }
                var decodedBitmap = decoded
                    ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")

                // Matching the screen density keeps BitmapDrawable from rescaling the bitmap again
                // when drawn.
                decodedBitmap.density = context.resources.displayMetrics.densityDpi

                // Undo the EXIF flip and rotation
                if (flipped || rotation > 0) {
                    // Both transforms pivot on the centre, which can move the mapped bounds off
                    // the origin; the translate below shifts them back so the drawing lands inside
                    // the new bitmap.
                    val matrix = Matrix()
                    val centerX = decodedBitmap.width / 2.0f
                    val centerY = decodedBitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rectF2 = RectF(0.0f, 0.0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
                    matrix.mapRect(rectF2)
                    if (rectF2.left != 0.0f || rectF2.top != 0.0f) {
                        matrix.postTranslate(-rectF2.left, -rectF2.top)
                    }
                    // A 90 or 270 degree rotation swaps the output dimensions; a null source
                    // config falls back to ARGB_8888.
                    val transformedBitmap = if (rotation != 90 && rotation != 270) Bitmap.createBitmap(
                        decodedBitmap.width,
                        decodedBitmap.height,
                        decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                    ) else Bitmap.createBitmap(
                        decodedBitmap.height,
                        decodedBitmap.width,
                        decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                    Canvas(transformedBitmap).drawBitmap(decodedBitmap, matrix, BitmapTransforms.PAINT)
                    // The decoded bitmap is recycled right after drawing, so only the transformed
                    // copy is returned.
                    decodedBitmap.recycle()
                    decodedBitmap = transformedBitmap
                }

                // The flag is true whenever a sample size above 1 or density scaling was used,
                // including the metadata branch, which always sets inScaled.
                return ImageLoadResult(
                    BitmapDrawable(context.resources, decodedBitmap),
                    options.inSampleSize > 1 || options.inScaled
                )
            }

            22 -> {
                val lookupRequest = target as LookupRequest
                return lookupRequest.receiver.resolve(lookupRequest.key).result()
            }

            23 -> return target as CUIPINScreenFragment
            24 -> return (target as ValueSupplier2).invoke() as SourceHolder
            25 -> {
                val fragment = target as CUIServerSettingsAddServerPicker
                // Throws instead of returning null, so the caller always receives a Bundle.
                return fragment.arguments
                    ?: throw IllegalStateException(
                        "Fragment " + fragment + " has null arguments"
                    )
            }

            26 -> {
                val fragment = target as CUIServerSettingsSectionPicker
                return fragment.arguments
                    ?: throw IllegalStateException(
                        "Fragment " + fragment + " has null arguments"
                    )
            }

            27 -> return (target as SourceHolder2).type
            28 -> return (target as Iterable<*>).iterator()
            else -> {
                // Expects a preview adapter whose first child is a ComposeView; any other target
                // fails the cast.
                val composeView = (target as ComposeViewAdapter).getChildAt(0) as ComposeView
                val viewRoot = composeView.getChildAt(0) as? ComposeViewRoot
                if (viewRoot != null) {
                    AndroidComposeView.i((viewRoot as AndroidComposeView).root)
                }
                // Flush pending snapshot changes so the preview recomposes
                var hasChanges = false
                synchronized(SnapshotGlobals.lock) {
                    // The modified set is only read under the global lock, and advance runs after
                    // the lock is released and only when the current root snapshot has pending
                    // changes.
                    val modified = (SnapshotGlobals.currentSnapshot.get() as RootSnapshot).modified
                    if (modified != null && modified.isNotEmpty()) {
                        hasChanges = true
                    }
                }
                if (hasChanges) {
                    SnapshotGlobals.advance()
                }
                return Unit
            }
        }
    }
}
