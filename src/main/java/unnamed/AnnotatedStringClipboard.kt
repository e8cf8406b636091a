/*
 * Copies an AnnotatedString to the system clipboard as plain-text clip data, keeping its style
 * ranges as android.text.Annotation spans. If there are no annotations, the bare text is copied.
 * Otherwise each annotation's SpanStyle is written field by field into a Parcel through
 * ParcelWriter. The parcel bytes are then Base64-encoded and set as an Annotation span over that
 * annotation's start and end.
 */
package unnamed

import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.util.Base64

/**
 * A [ClipboardTextSetter] that sets an [AnnotatedString] to the clipboard.
 */
public class AnnotatedStringClipboard constructor(context: Context) : ClipboardTextSetter {
    /**
     * Looked up once from the given Context at construction, and every setText call writes through
     * it.
     */
    private val clipboardManager: android.content.ClipboardManager = context
        .getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

    override fun setText(annotatedString: AnnotatedString) {
        // With no annotations the plain String goes on the clip, so only annotated text pays for
        // spans and parcel encoding.
        val spannableString = if (annotatedString.annotations().isEmpty()) annotatedString.text else {
            android.text.SpannableString(annotatedString.text).also { spannableString ->
                val parcelWriter: ParcelWriter = ParcelWriter()
                parcelWriter.parcel = Parcel.obtain()
                val internalChars = annotatedString.annotations()
                repeat(internalChars.size) { index ->
                    val annotation = internalChars[index]
                    val spanStyle = annotation.item
                    parcelWriter.run {
                        // Each annotation gets a fresh Parcel. The one from the previous pass, or
                        // the initial one, is recycled first, so one span's bytes never carry into
                        // the next span's payload.
                        parcel.recycle()
                        parcel = Parcel.obtain()
                        // Each field is written only when set, preceded by its own tag byte from 1
                        // to 12, so unset fields take no bytes. For example, a style with only
                        // font weight 700 encodes as tag 3 followed by the int 700.
                        if (!ColorWrapper.areEqual(spanStyle.foreground.color(), ColorWrapper.UNSPECIFIED)) {
                            encodeByte(1)
                            parcel.writeLong(spanStyle.foreground.color())
                        }
                        if (!SpanUnits.areEqual(spanStyle.fontSize, SpanUnits.UNSPECIFIED)) {
                            encodeByte(2)
                            encodeTextUnit(spanStyle.fontSize)
                        }
                        spanStyle.fontWeight?.let {
                            encodeByte(3)
                            parcel.writeInt(it.weight)
                        }
                        spanStyle.fontStyle?.let {
                            encodeByte(4)
                            // Font style values other than 0 and 1 are written as 0.
                            encodeByte(
                                if (FontStyleValue.areEqual(it.value, 0)) 0
                                else if (FontStyleValue.areEqual(it.value, 1)) 1
                                else 0
                            )
                        }

                        spanStyle.fontSynthesis?.let {
                            encodeByte(5)
                            // Likewise, font synthesis values outside 0 to 3 are written as 0.
                            encodeByte(
                                if (FontSynthesisValue.areEqual(it.value, 0)) 0
                                else if (FontSynthesisValue.areEqual(it.value, 1)) 1
                                else if (FontSynthesisValue.areEqual(it.value, 2)) 2
                                else if (FontSynthesisValue.areEqual(it.value, 3)) 3
                                else 0
                            )
                        }

                        spanStyle.fontFeatureSettings?.let {
                            encodeByte(6)
                            parcel.writeString(it)
                        }

                        if (!SpanUnits.areEqual(spanStyle.letterSpacing, SpanUnits.UNSPECIFIED)) {
                            encodeByte(7)
                            encodeTextUnit(spanStyle.letterSpacing)
                        }

                        spanStyle.baselineShift?.let {
                            encodeByte(8)
                            encodeFloat(it.multiplier)
                        }
                        spanStyle.textGeometricTransform?.let {
                            encodeByte(9)
                            encodeFloat(it.scaleX)
                            encodeFloat(it.skewX)
                        }

                        if (!ColorWrapper.areEqual(spanStyle.background, ColorWrapper.UNSPECIFIED)) {
                            encodeByte(10)
                            parcel.writeLong(spanStyle.background)
                        }

                        spanStyle.textDecoration?.let {
                            encodeByte(11)
                            parcel.writeInt(it.mask)
                        }

                        spanStyle.shadow?.let {
                            encodeByte(12)
                            val offset = it.offset
                            parcel.writeLong(it.color)
                            encodeFloat(Offsets.x(offset))
                            encodeFloat(Offsets.y(offset))
                            encodeFloat(it.blurRadius)
                        }
                    }

                    // The whole parcel for this annotation is marshalled to bytes and
                    // Base64-encoded into the annotation value under the fixed key.
                    val currentObjects = Annotation(
                        "androidx.compose.text.SpanStyle",
                        Base64.encodeToString(parcelWriter.run { parcel.marshall() }, Base64.DEFAULT)
                    )
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted
                    // at its start or end.
                    spannableString.setSpan(currentObjects, annotation.start, annotation.end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // The clip is labelled "plain text" and replaces the current primary clip.
        val clip = android.content.ClipData.newPlainText("plain text", spannableString)
        clipboardManager.setPrimaryClip(clip)
    }
}
