/*
 * Converts text-styling and semantics values into plain lists and primitives for saving, and
 * merges pairs of semantics property values. The companion object holds one instance per type.
 * Save branches 0 to 21 cast p2 to one value type, then either return a single field or build a
 * list with ContentSerializer.listOf. Nested values are handed to SemanticsSerializer.save with
 * the matching saver and the same context. Branches from 22 upward treat p1 and p2 as two values
 * of one property: they concatenate them, keep the first, or throw for properties that must not be
 * merged.
 */
package unnamed

import java.util.ArrayList

// Each instance handles one property kind, selected by [type]: the branches either save a value or merge two values.
class SemanticsPropertyConverter(arity: Int, private val type: Int) : LambdaBase(arity), SuspendFunction2<Any?, Any?, Any?> {
    /**
     * The type is read on every call; any value outside 0 to 28, including 29, falls through to
     * the list-concatenating else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val type = this.type
        when (type) {
            // Saves each annotation range in order with rangeSaver and collects the results in an
            // ArrayList presized to the input; an empty input yields an empty list.
            0 -> {
                val ctx = p1 as SemanticsContext?
                val rangeList = p2 as List<*>
                val list = ctx
                val arrayList = ArrayList<Any?>(rangeList.size)
                var i = 0
                val len = rangeList.size
                while (i < len) {
                    // Every element must be an AnnotationRange, or the cast throws.
                    val range = rangeList.get(i) as AnnotationRange
                    val resultD = SemanticsSerializer.save(range, SemanticsSerializer.rangeSaver, list)
                    arrayList.add(resultD)
                    i++
                }
                return arrayList
            }
            // Saves one annotation range as a five-element list: kind, saved item, start, end,
            // tag.
            1 -> {
                val ctx = p1 as SemanticsContext?
                val range = p2 as AnnotationRange
                val ctx2 = ctx
                val item = range.item
                // The first matching is-check decides the kind; an item of any unlisted type is
                // tagged String.
                val annotationType = when (item) {
                    is ParagraphStyle -> AnnotationType.Paragraph
                    is SpanStyle -> AnnotationType.Span
                    is VerbatimTtsAnnotation -> AnnotationType.VerbatimTts
                    is UrlAnnotation -> AnnotationType.Url
                    is LinkUrl -> AnnotationType.Link
                    is LinkClickable -> AnnotationType.Clickable
                    else -> AnnotationType.String
                }
                val any = range.item
                // Each kind sends the item through its own saver; for example, a SpanStyle item
                // goes through spanStyleSaver, and the saved form becomes the second element of
                // the list.
                val innerAnyConv: Any? = when (annotationType) {
                    AnnotationType.Paragraph -> {
                        val a6 = any as ParagraphStyle
                        val serializerG = SemanticsSerializer.paragraphStyleSaver
                        val a7 = SemanticsSerializer.save(a6, serializerG, ctx2)
                        a7
                    }
                    AnnotationType.Span -> {
                        val a2 = any as SpanStyle
                        val serializerS = SemanticsSerializer.spanStyleSaver
                        val a3 = SemanticsSerializer.save(a2, serializerS, ctx2)
                        a3
                    }
                    AnnotationType.VerbatimTts -> {
                        val verbatimTts = any as VerbatimTtsAnnotation
                        val serializerC = SemanticsSerializer.verbatimTtsSaver
                        val verbatimTtsResult = SemanticsSerializer.save(verbatimTts, serializerC, ctx2)
                        verbatimTtsResult
                    }
                    AnnotationType.Url -> {
                        val urlAnnotation = any as UrlAnnotation
                        val serializerD = SemanticsSerializer.urlAnnotationSaver
                        val urlAnnotationResult = SemanticsSerializer.save(urlAnnotation, serializerD, ctx2)
                        urlAnnotationResult
                    }
                    AnnotationType.Link -> {
                        val a4 = any as LinkUrl
                        val serializerE = SemanticsSerializer.linkUrlSaver
                        val a5 = SemanticsSerializer.save(a4, serializerE, ctx2)
                        a5
                    }
                    AnnotationType.Clickable -> {
                        val a8 = any as LinkClickable
                        val serializerF = SemanticsSerializer.clickableSaver
                        val a9 = SemanticsSerializer.save(a8, serializerF, ctx2)
                        a9
                    }
                    // String items are stored as they are, without a saver.
                    AnnotationType.String -> {
                        val serializerA = SemanticsSerializer.annotatedStringSaver
                        any
                    }
                    else -> throw IllegalResultException(0)
                }
                // Start, end and tag are copied without conversion.
                val objectArray = ContentSerializer.listOf(annotationType, innerAnyConv, range.start, range.end, range.tag)
                return objectArray
            }
            // Only the text of the AnnotatedText is returned; nothing else from it is saved by
            // this branch.
            2 -> {
                val ctx = p1 as SemanticsContext?
                val annotatedText = p2 as AnnotatedText
                val str = annotatedText.text
                return str
            }
            // A clickable link becomes [tag, saved styles], with the styles passed through
            // linkStylesSaver.
            3 -> {
                val ctx = p1 as SemanticsContext?
                val clickable = p2 as LinkClickable
                val str = clickable.tag
                val aVar = clickable.styles
                val serializerI = SemanticsSerializer.linkStylesSaver
                val a11 = SemanticsSerializer.save(aVar, serializerI, ctx)
                val resultFor3 = ContentSerializer.listOf(str, a11)
                return resultFor3
            }
            // A color whose value equals 16 is saved as FALSE; any other value becomes the int
            // from ColorConversions.toArgb.
            4 -> {
                val ctx = p1 as SemanticsContext?
                val colorValue = p2 as ColorValue
                val j = colorValue.value
                val resultJ: Any? = if (j == 16L) {
                    java.lang.Boolean.FALSE
                } else {
                    val argb = ColorConversions.toArgb(j)
                    argb
                }
                return resultJ
            }
            // Only the numeric weight is returned.
            5 -> {
                val ctx = p1 as SemanticsContext?
                val fontWeight = p2 as FontWeight
                val x = fontWeight.weight
                return x
            }
            // Same two-element shape as branch 3, with the URL in place of the tag.
            6 -> {
                val ctx = p1 as SemanticsContext?
                val linkUrl = p2 as LinkUrl
                val str = linkUrl.url
                val aVar = linkUrl.styles
                val serializerI = SemanticsSerializer.linkStylesSaver
                val a12 = SemanticsSerializer.save(aVar, serializerI, ctx)
                val resultFor6 = ContentSerializer.listOf(str, a12)
                return resultFor6
            }
            // Saves each locale in order with localeSaver, mirroring how branch 0 walks ranges; an
            // empty locale list gives an empty result.
            7 -> {
                val ctx = p1 as SemanticsContext?
                val localeList = p2 as LocaleList
                val locales = localeList.locales
                val list = ctx
                val listResult = ArrayList<Any?>(locales.size)
                var i = 0
                val len = locales.size
                while (i < len) {
                    val x2 = locales.get(i) as TextLocale
                    val resultD = SemanticsSerializer.save(x2, SemanticsSerializer.localeSaver, list)
                    listResult.add(resultD)
                    i++
                }
                return listResult
            }
            // A locale is stored as the string returned by toLanguageTag.
            8 -> {
                val ctx = p1 as SemanticsContext?
                val textLocale = p2 as TextLocale
                val x = textLocale.locale
                val langTag = x.toLanguageTag()
                return langTag
            }
            // An offset whose packed value equals the notRealUnspecified constant is saved as
            // FALSE; any other offset becomes [x, y] read from the packed long.
            9 -> {
                val ctx = p1 as SemanticsContext?
                val offset = p2 as Offset
                val j = offset.packedValue
                val notRealUnspecified = 9205357640488583168L
                val j2 = j
                val notRealUnspecifiedFlag = Offset.isEqual(j2, notRealUnspecified)
                val resultBool3: Any? = if (notRealUnspecifiedFlag) {
                    java.lang.Boolean.FALSE
                } else {
                    val j3 = j
                    val x = Offset.getX(j3)
                    val serializerA = SemanticsSerializer.annotatedStringSaver
                    val j4 = j
                    val x2 = Offset.getY(j4)
                    val sizeResult = ContentSerializer.listOf(x, x2)
                    sizeResult
                }
                return resultBool3
            }
            // The output order is text align, text direction, saved line height, saved text
            // indent; align and direction are wrapped in their value types and are not run through
            // a saver.
            10 -> {
                val ctx = p1 as SemanticsContext?
                val paragraphStyle = p2 as ParagraphStyle
                val a13 = paragraphStyle.textAlign
                val arg0 = TextAlign(a13)
                val serializerA = SemanticsSerializer.annotatedStringSaver
                val arg1 = TextDirection(paragraphStyle.textDirection)
                val lineHeight = TextUnit(paragraphStyle.lineHeight)
                val serializerQ = SemanticsSerializer.textUnitSaver
                val savedLineHeight = SemanticsSerializer.save(lineHeight, serializerQ, ctx)
                val eqObj = TextIndent.NONE
                val serializerL = SemanticsSerializer.textIndentSaver
                val savedTextIndent = SemanticsSerializer.save(paragraphStyle.textIndent, serializerL, ctx)
                val resultObj = ContentSerializer.listOf(arg0, arg1, savedLineHeight, savedTextIndent)
                return resultObj
            }
            // A shadow becomes [saved color, saved offset, blur radius]; color and offset are
            // wrapped first so that colorSaver and offsetSaver receive the types they expect.
            11 -> {
                val ctx = p1 as SemanticsContext?
                val shadow = p2 as Shadow
                val a14 = shadow.color
                val a15 = ColorValue(a14)
                val serializerP = SemanticsSerializer.colorSaver
                val a16m = SemanticsSerializer.save(a15, serializerP, ctx)
                val b = shadow.offset
                val b2 = Offset(b)
                val serializerR = SemanticsSerializer.offsetSaver
                val a17 = SemanticsSerializer.save(b2, serializerR, ctx)
                val c = shadow.blurRadius
                val resultObj = ContentSerializer.listOf(a16m, a17, c)
                return resultObj
            }
            // A SpanStyle becomes a fourteen-element list. Each field is identified only by its
            // position: color, font size, weight, font style, synthesis, the fixed -1, font
            // feature settings, letter spacing, baseline shift, geometric transform, locale list,
            // background, decoration, shadow.
            12 -> {
                val ctx = p1 as SemanticsContext?
                val spanStyle = p2 as SpanStyle
                // The text color saved here is whatever color() returns for the foreground.
                val a18 = spanStyle.foreground.color()
                val colorValue = ColorValue(a18)
                val serializerP = SemanticsSerializer.colorSaver
                val savedColor = SemanticsSerializer.save(colorValue, serializerP, ctx)
                val fontSize = TextUnit(spanStyle.fontSize)
                val serializerQ = SemanticsSerializer.textUnitSaver
                val savedFontSize = SemanticsSerializer.save(fontSize, serializerQ, ctx)
                val defaultWeight = FontWeight.DEFAULT
                val serializerM = SemanticsSerializer.fontWeightSaver
                val savedFontWeight = SemanticsSerializer.save(spanStyle.fontWeight, serializerM, ctx)
                val unsetValue = -1
                // Letter spacing is wrapped as a TextUnit and reuses textUnitSaver, the same saver
                // as font size.
                val letterSpacing = SemanticsSerializer.save(TextUnit(spanStyle.letterSpacing), serializerQ, ctx)
                val serializerN = SemanticsSerializer.baselineShiftSaver
                val baselineShift = SemanticsSerializer.save(spanStyle.baselineShift, serializerN, ctx)
                val serializerK = SemanticsSerializer.geometricTransformSaver
                val geometricTransform = SemanticsSerializer.save(spanStyle.geometricTransform, serializerK, ctx)
                val w = LocaleList.DEFAULT
                val serializerS = SemanticsSerializer.localeListSaver
                val localeList = SemanticsSerializer.save(spanStyle.localeList, serializerS, ctx)
                // The background is wrapped in ColorValue so it goes through colorSaver, just like
                // the foreground color.
                val backgroundSpan = SemanticsSerializer.save(ColorValue(spanStyle.background), serializerP, ctx)
                val serializerJ = SemanticsSerializer.textDecorationSaver
                val textDecoration = SemanticsSerializer.save(spanStyle.textDecoration, serializerJ, ctx)
                val defaultShadow = Shadow.NONE
                val serializerO = SemanticsSerializer.shadowSaver
                val savedShadow = SemanticsSerializer.save(spanStyle.shadow, serializerO, ctx)
                val fontFeatureSettings = spanStyle.fontFeatureSettings
                val for12 = ContentSerializer.listOf(
                    savedColor,
                    savedFontSize,
                    savedFontWeight,
                    spanStyle.fontStyle,
                    spanStyle.fontSynthesis,
                    unsetValue,
                    fontFeatureSettings,
                    letterSpacing,
                    baselineShift,
                    geometricTransform,
                    localeList,
                    backgroundSpan,
                    textDecoration,
                    savedShadow,
                )
                return for12
            }
            // Returns the wrapped value unchanged.
            13 -> {
                val ctx = p1 as SemanticsContext?
                val styleValue = p2 as StyleValue
                val j = styleValue.value
                return j
            }
            // Only scaleX and skewX are kept, in that order.
            14 -> {
                val ctx = p1 as SemanticsContext?
                val transform = p2 as GeometricTransform
                val x = transform.scaleX
                val y = transform.skewX
                val sizeResult = ContentSerializer.listOf(x, y)
                return sizeResult
            }
            // Both indents are wrapped as TextUnit and saved with textUnitSaver, giving [first
            // line, rest line].
            15 -> {
                val ctx = p1 as SemanticsContext?
                val textIndent = p2 as TextIndent
                val a20m = textIndent.firstLine
                val b = TextUnit(a20m)
                val serializerQ = SemanticsSerializer.textUnitSaver
                val a21m = SemanticsSerializer.save(b, serializerQ, ctx)
                val b2m = textIndent.restLine
                val b3 = TextUnit(b2m)
                val b4 = SemanticsSerializer.save(b3, serializerQ, ctx)
                val constraintsObjRec = ContentSerializer.listOf(a21m, b4)
                return constraintsObjRec
            }
            // All four link states reuse spanStyleSaver, always in the order style, focused,
            // hovered, pressed.
            16 -> {
                val ctx = p1 as SemanticsContext?
                val linkStyles = p2 as LinkStyles
                val x = linkStyles.style
                val serializerH = SemanticsSerializer.spanStyleSaver
                val a22m = SemanticsSerializer.save(x, serializerH, ctx)
                val y = linkStyles.focusedStyle
                val a23m = SemanticsSerializer.save(y, serializerH, ctx)
                val z = linkStyles.hoveredStyle
                val a24m = SemanticsSerializer.save(z, serializerH, ctx)
                val w = linkStyles.pressedStyle
                val a25m = SemanticsSerializer.save(w, serializerH, ctx)
                val spanStyleObjRecurse = ContentSerializer.listOf(a22m, a23m, a24m, a25m)
                return spanStyleObjRecurse
            }
            // Splits the packed long into its high and low 32-bit halves. For example, (3L shl 32)
            // or 7 gives [3, 7]. A low half of 0xffffffff comes out as -1 after toInt.
            17 -> {
                val ctx = p1 as SemanticsContext?
                val textRange = p2 as TextRange
                val j = textRange.packedValue
                val tmpJ = j
                val eqObj = TextRange.DEFAULT
                val shr = (tmpJ shr 32).toInt()
                val serializerA = SemanticsSerializer.annotatedStringSaver
                val and = (tmpJ and 0xffffffffL).toInt()
                val intResultShr = ContentSerializer.listOf(shr, and)
                return intResultShr
            }
            // A unit equal to TextUnit.UNSPECIFIED is saved as FALSE; otherwise the result is
            // [numeric value, unit type wrapped in TextUnitType].
            18 -> {
                val ctx = p1 as SemanticsContext?
                val textUnit = p2 as TextUnit
                val j = textUnit.packedValue
                val tmpJ = j
                val unavail = TextUnit.UNSPECIFIED
                val eqResult1 = TextUnit.isEqual(tmpJ, unavail)
                val resultR10: Any? = if (eqResult1) {
                    java.lang.Boolean.FALSE
                } else {
                    val c8 = TextUnit.getValue(tmpJ)
                    val serializerA2 = SemanticsSerializer.annotatedStringSaver
                    val b = TextUnit.getType(tmpJ)
                    val s = TextUnitType(b)
                    val res = ContentSerializer.listOf(c8, s)
                    res
                }
                return resultR10
            }
            // Only the URL string is returned.
            19 -> {
                val ctx = p1 as SemanticsContext?
                val urlAnnotation = p2 as UrlAnnotation
                val x = urlAnnotation.url
                val serializerA3 = SemanticsSerializer.annotatedStringSaver
                return x
            }
            // Only the verbatim string is returned.
            20 -> {
                val ctx = p1 as SemanticsContext?
                val verbatimTts = p2 as VerbatimTtsAnnotation
                val x = verbatimTts.verbatim
                val serializerA4 = SemanticsSerializer.annotatedStringSaver
                return x
            }
            // Delegates to the held value's own toSaveable and returns whatever that produces.
            21 -> {
                val ctx = p1 as SemanticsContext?
                val holder = p2 as SavedValueHolder
                val rec = holder.value
                val eObj = rec.toSaveable()
                return eObj
            }
            // Merges by concatenation: the first list goes through CollectionUtils.toMutableList,
            // then the second is appended, so [a] and [b, c] give [a, b, c]. A null first list
            // returns the second list as is. A non-null first list requires a non-null second,
            // because of the !!.
            22 -> {
                val list1 = p1 as List<Any?>?
                val list2 = p2 as List<Any?>?
                val mutableResult: Any? = if (list1 != null) {
                    val list1p = CollectionUtils.toMutableList(list1)
                    list1p.addAll(list2!!)
                    list1p
                } else {
                    list2
                }
                return mutableResult
            }
            // Keeps the first value and ignores the second.
            23 -> {
                val fx1 = p1 as Unit?
                val fx1b = p2 as Unit?
                return fx1
            }
            // Merging this property always throws IllegalStateException; the message is the fixed
            // prefix followed by the explanatory sentence.
            24 -> {
                val fx1 = p1 as Unit?
                val fx1b = p2 as Unit?
                val a = """A dialog should not be a child of a clickable/focusable node."""
                val aDialog = StringBuilder().apply {
                    append("merge function called on unmergeable property IsDialog. ")
                    append(a)
                }
                val str = aDialog.toString()
                throw java.lang.IllegalStateException(str)
            }
            // Behaves like branch 24, but with the popup wording.
            25 -> {
                val fx1 = p1 as Unit?
                val fx1b = p2 as Unit?
                val a = """A popup should not be a child of a clickable/focusable node."""
                val aPopup = StringBuilder().apply {
                    append("merge function called on unmergeable property IsPopup. ")
                    append(a)
                }
                val str = aPopup.toString()
                throw java.lang.IllegalStateException(str)
            }
            // Always throws, whatever the two titles are.
            26 -> {
                val str = p1 as String?
                val str2 = p2 as String?
                throw java.lang.IllegalStateException("merge function called on unmergeable property PaneTitle.")
            }
            // Keeps the first role. The second is cast to a non-null SemanticsRole, so a null
            // second value throws before anything is returned.
            27 -> {
                val pw = p1 as SemanticsRole?
                val pw2 = p2 as SemanticsRole
                val e = pw2.value
                return pw
            }
            // Keeps the first string, even when it is null.
            28 -> {
                val str = p1 as String?
                val str2 = p2 as String?
                return str
            }
            else -> {
                // Handles type 29 and any other unlisted type, concatenating lists exactly as
                // branch 22 does.
                val list1 = p1 as List<Any?>?
                val list2 = p2 as List<Any?>?
                val mutableResult: Any? = if (list1 != null) {
                    val list1p = CollectionUtils.toMutableList(list1)
                    list1p.addAll(list2!!)
                    list1p
                } else {
                    list2
                }
                return mutableResult
            }
        }
    }

    /**
     * Holds one shared instance for each type from 0 to 29, each created with arity 2.
     */
    companion object {
        @JvmField
        val Variant0 = SemanticsPropertyConverter(2, 0)
        @JvmField
        val Variant1 = SemanticsPropertyConverter(2, 1)
        @JvmField
        val Variant2 = SemanticsPropertyConverter(2, 2)
        @JvmField
        val Variant3 = SemanticsPropertyConverter(2, 3)
        @JvmField
        val Variant4 = SemanticsPropertyConverter(2, 4)
        @JvmField
        val Variant5 = SemanticsPropertyConverter(2, 5)
        @JvmField
        val Variant6 = SemanticsPropertyConverter(2, 6)
        @JvmField
        val Variant7 = SemanticsPropertyConverter(2, 7)
        @JvmField
        val Variant8 = SemanticsPropertyConverter(2, 8)
        @JvmField
        val Variant9 = SemanticsPropertyConverter(2, 9)
        @JvmField
        val Variant10 = SemanticsPropertyConverter(2, 10)
        @JvmField
        val Variant11 = SemanticsPropertyConverter(2, 11)
        @JvmField
        val Variant12 = SemanticsPropertyConverter(2, 12)
        @JvmField
        val Variant13 = SemanticsPropertyConverter(2, 13)
        @JvmField
        val Variant14 = SemanticsPropertyConverter(2, 14)
        @JvmField
        val Variant15 = SemanticsPropertyConverter(2, 15)
        @JvmField
        val Variant16 = SemanticsPropertyConverter(2, 16)
        @JvmField
        val Variant17 = SemanticsPropertyConverter(2, 17)
        @JvmField
        val Variant18 = SemanticsPropertyConverter(2, 18)
        @JvmField
        val Variant19 = SemanticsPropertyConverter(2, 19)
        @JvmField
        val Variant20 = SemanticsPropertyConverter(2, 20)
        @JvmField
        val Variant21 = SemanticsPropertyConverter(2, 21)
        @JvmField
        val Variant22 = SemanticsPropertyConverter(2, 22)
        @JvmField
        val Variant23 = SemanticsPropertyConverter(2, 23)
        @JvmField
        val Variant24 = SemanticsPropertyConverter(2, 24)
        @JvmField
        val Variant25 = SemanticsPropertyConverter(2, 25)
        @JvmField
        val Variant26 = SemanticsPropertyConverter(2, 26)
        @JvmField
        val Variant27 = SemanticsPropertyConverter(2, 27)
        @JvmField
        val Variant28 = SemanticsPropertyConverter(2, 28)
        @JvmField
        val Variant29 = SemanticsPropertyConverter(2, 29)
    }
}
