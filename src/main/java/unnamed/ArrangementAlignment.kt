/*
 * Bundles many unrelated interface implementations into one class whose instances differ only by a
 * kind number, plus a companion holding Compose alignment constants and static helpers. The
 * instance methods cover layout arrangement, preference serialization to and from a proto map, SSL
 * socket adapter selection, scale computation, camera profile lookup, component creation and GIF
 * resource encoding; none of them keeps state, and toString is the only one that reads kind. In
 * the companion, invokeComposable locates a method through findMethod and hands it to
 * invokeComposableMethod, which rebuilds the full parameter list. The companion also builds
 * tooltip views and does path and type-descriptor lookups.
 */
package unnamed

import androidx.compose.ui.BiasAlignment
import androidx.compose.runtime.Composer
import android.media.CamcorderProfile
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket
import kotlin.math.ceil

/**
 * One instance implements every listed interface at once, so callers pick the behaviour through
 * the interface type they hold rather than through any per-instance setting.
 */
class ArrangementAlignment : SocketAdapterFactory, ByteRangeCopier, ScaleComputer, TypeParameterResolver, TypeHolder, CamcorderProfileProvider, ComponentFactory, ResourceEncoder, ErrorListener, HorizontalArrangement, CollectionClearer, CleanupCancellable, EquivalencePredicate {
    /**
     * Set once by the constructor and read only by toString; it is what distinguishes the shared
     * INSTANCE_KIND objects below.
     */
    @JvmField
    val kind: Int

    constructor(i: Int) {
        kind = i
    }

    /**
     * Left-to-right layouts go to placeAtEnd with totalSize and flag false; right-to-left ones go
     * to placeAtStart, which receives no totalSize, with flag true. Results land in outPositions,
     * one slot per entry of sizes.
     */
    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementHelper.placeAtEnd(totalSize, sizes, outPositions, false)
        } else {
            ArrangementHelper.placeAtStart(sizes, outPositions, true)
        }
    }

    /**
     * Parses the whole input as one preference map proto, rebuilds each entry as a typed
     * preference and returns a fresh MutablePrefs over a mutable copy of the collected map. Any
     * parse error is rethrown as CorruptionException with the original cause kept.
     */
    fun readFrom(input: InputSource): MutablePrefs {
        val adapter = InputAdapter(input, 1)
        val proto: PreferenceMapProto
        try {
            proto = PreferenceMapProto.parseFrom(adapter)
        } catch (e: ProtoParseException) {
            throw CorruptionException("Unable to parse preferences proto.", e)
        }
        val pairs = arrayOf<PrefPair>()
        val prefs = MutablePrefs(false)
        val pairsCopy = Arrays.copyOf(pairs, 0)
        prefs.checkNotFrozen()
        if (pairsCopy.size > 0) {
            throw NullPointerException()
        }
        val map = proto.preferences()
        for (entry in map.entries) {
            val key = entry.key as String
            val value = entry.value as PreferenceValueProto
            val valueCase = value.valueCase()
            // A value case of 0 maps straight to -1 and fails as corrupt; any other case goes
            // through EnumOrdinals and ValueCaseMapping to branch 1 to 9, where 1 to 8 store a
            // boolean, float, double, int, long, string, string set or byte array under the key
            // name, and 9 also fails as corrupt. Any other mapped number throws
            // MissingBranchException.
            when (if (valueCase == 0) -1 else ValueCaseMapping.mapping[EnumOrdinals.indexOf(valueCase)]) {
                -1 -> throw CorruptionException("Value case is null.", null)
                1 -> prefs.setUnchecked(PrefKey(key), value.booleanValue())
                2 -> prefs.setUnchecked(PrefKey(key), value.floatValue())
                3 -> prefs.setUnchecked(PrefKey(key), value.doubleValue())
                4 -> prefs.setUnchecked(PrefKey(key), value.intValue())
                5 -> prefs.setUnchecked(PrefKey(key), value.longValue())
                6 -> {
                    val prefKey = PrefKey(key)
                    val s = value.stringValue()
                    prefs.setUnchecked(prefKey, s)
                }
                7 -> {
                    val prefKey = PrefKey(key)
                    val strings = value.stringSetValue().stringsList()
                    prefs.setUnchecked(prefKey, CollectionConversions.toSet(strings))
                }
                8 -> {
                    val prefKey = PrefKey(key)
                    val bytesValue = value.bytesValue()
                    val size = bytesValue.size()
                    val b: ByteArray
                    // Empty byte values reuse the shared ProtoInternal.EMPTY_BYTE_ARRAY instead of
                    // allocating; non-empty ones get a new array of exactly size bytes filled by
                    // copyInto.
                    if (size == 0) {
                        b = ProtoInternal.EMPTY_BYTE_ARRAY
                    } else {
                        b = ByteArray(size)
                        bytesValue.copyInto(size, b)
                    }
                    prefs.setUnchecked(prefKey, b)
                }
                9 -> throw CorruptionException("Value not set.", null)
                else -> throw MissingBranchException(0)
            }
        }
        // The result wraps a mutable copy of the accumulated map, not prefs itself, and is
        // constructed with true where the working instance used false.
        return MutablePrefs(MapUtils.toMutableMap(prefs.asMap()), true)
    }

    /**
     * Inverse of readFrom: every entry becomes a value proto keyed by the key's name, and the
     * finished map is written to output. Type checks run in the order Boolean, Float, Double, Int,
     * Long, String, Set, ByteArray; a null value fails at the non-null assertion with
     * NullPointerException, and any other type throws IllegalStateException naming its class.
     */
    @Throws(IOException::class)
    fun writeTo(o: Any?, output: OutputSink) {
        val map = (o as MutablePrefs).asMap()
        val builder = PreferenceMapProto.newBuilder()
        for (entry in map.entries) {
            val key = entry.key as PrefKey
            val value = entry.value
            val name = key.name
            val valueProto: PreferenceValueProto
            if (value is Boolean) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                val booleanValue: Boolean = value
                // copyOnWrite precedes every write to a builder's instance in this method,
                // including the string set and the final map put.
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setBoolean(valueBuilder.instance as PreferenceValueProto, booleanValue)
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is Float) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                val floatValue = (value as Number).toFloat()
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setFloat(valueBuilder.instance as PreferenceValueProto, floatValue)
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is Double) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                val doubleValue = (value as Number).toDouble()
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setDouble(valueBuilder.instance as PreferenceValueProto, doubleValue)
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is Int) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                val intValue = (value as Number).toInt()
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setInteger(valueBuilder.instance as PreferenceValueProto, intValue)
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is Long) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                val longValue = (value as Number).toLong()
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setLong(valueBuilder.instance as PreferenceValueProto, longValue)
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is String) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                val s: String = value
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setString(valueBuilder.instance as PreferenceValueProto, s)
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is Set<*>) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                val setBuilder = StringSetProto.newBuilder()
                // The cast to Set<String> is unchecked, so element types are not verified at this
                // point.
                val iterable = value as Set<String>
                setBuilder.copyOnWrite()
                StringSetProto.addAllStrings(setBuilder.instance as StringSetProto, iterable)
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setStringSet(valueBuilder.instance as PreferenceValueProto, setBuilder.build() as StringSetProto)
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else {
                if (value !is ByteArray) {
                    throw IllegalStateException("PreferencesSerializer does not support type: " + value!!.javaClass.name)
                }
                val valueBuilder = PreferenceValueProto.newBuilder()
                val bs: ByteArray = value
                // Wraps the whole array, starting at offset 0 for bs.size bytes.
                val bytes = ByteStringValue.copyFrom(0, bs, bs.size)
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setBytes(valueBuilder.instance as PreferenceValueProto, bytes)
                valueProto = valueBuilder.build() as PreferenceValueProto
            }
            builder.copyOnWrite()
            // Entries are keyed by key.name, so two keys with the same name leave only the later
            // value in the map.
            PreferenceMapProto.mutablePreferences(builder.instance as PreferenceMapProto).put(name, valueProto)
        }
        val message: ProtoMessage = builder.build() as PreferenceMapProto
        val adapter = OutputAdapter(output)
        // The serialized size sets the buffer: a 300-byte message gets a 300-byte buffer, a
        // 10000-byte one a 4096-byte buffer.
        val size = message.serializedSize(null)
        // Buffer is capped at 4096 bytes.
        val bufferSize = if (size > 4096) 4096 else size
        val writer = CodedWriter(adapter, bufferSize)
        message.writeTo(writer)
        // Flushes only when bytes remain buffered after writeTo; an empty writer skips the flush.
        if (writer.position > 0) {
            writer.flush()
        }
    }

    /**
     * Tests only the socket's own runtime class name against the package prefix, so a subclass
     * declared in another package does not match even if it extends a matching class.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    override fun cleanup(): Unit {

    }

    override fun cancel(): Unit {

    }

    /**
     * Returns bytes from offset up to offset + length exclusive; offset 2 and length 3 copy
     * indices 2, 3 and 4. Arrays.copyOfRange pads with zeros when the end passes the array, and
     * throws when offset is negative or beyond the array or when length is negative.
     */
    override fun copyRange(offset: Int, bytes: ByteArray, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    /**
     * Takes the smaller of the width and height ratios and uses it for both axes; for example
     * 200x100 into 100x100 gives min(0.5, 1.0) = 0.5.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val min: Float = Math.min(
            SizeMath.width(dstSize) / SizeMath.width(srcSize),
            SizeMath.height(dstSize) / SizeMath.height(srcSize)
        )
        return ScaleFactors.pack(min, min)
    }

    /**
     * Walks up from the socket's own class through its superclasses until one has the simple name
     * OpenSSLSocketImpl and builds the adapter on that class; if the chain runs out first, an
     * AssertionError names the original socket type.
     */
    override fun createSocketAdapter(socket: SSLSocket): SocketAdapter {
        var type: Class<*> = socket.javaClass
        val socketType: Class<*> = type
        while (!(type.simpleName == "OpenSSLSocketImpl")) {
            val superclass: Class<*>? = type.superclass
            if (superclass == null) {
                throw AssertionError(StringHelper.prefixed(socketType, "No OpenSSLSocketImpl superclass of socket of type "))
            }
            type = superclass
        }
        return SocketClassAdapter(type)
    }

    /**
     * Every type parameter resolves to null.
     */
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParam): TypeParamDescriptor? {
        return null
    }

    /**
     * Reading this property always throws.
     */
    override val type: TypeRef
        get() {
            throw IllegalStateException("This method should not be called")
        }

    /**
     * Both camera methods pass their two integers straight to the platform CamcorderProfile API in
     * the same order.
     */
    override fun getProfile(i: Int, i1: Int): CamcorderProfile {
        return CamcorderProfile.get(i, i1)
    }

    override fun hasProfile(i: Int, i1: Int): Boolean {
        return CamcorderProfile.hasProfile(i, i1)
    }

    /**
     * Queries logging only for levels below 4; at 4 and above it does nothing.
     */
    fun checkLoggable(level: Int): Unit {
        if (4 > level) {
            Log.isLoggable("FirebaseCrashlytics", level)
        }
    }

    /**
     * True only when this instance is also a MainThreadRotator, decided by a type check on each
     * read.
     */
    val isRotateForMainThread: Boolean
        get() = this is MainThreadRotator

    /**
     * Looks up the Executor registered under the ExecutorQualifier qualifier and wraps it with
     * ExecutorDispatchers.from; a result that is not an Executor fails the cast with
     * ClassCastException.
     */
    override fun create(container: ComponentContainer): Any {
        val executor = container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java))
        return ExecutorDispatchers.from(executor as Executor)
    }

    /**
     * Returns the constant 1 whatever the options hold.
     */
    override fun getEncodeStrategy(options: EncoderOptions): Int {
        return 1
    }

    /**
     * Adds a straight segment to (length, 0); center and interpolation are ignored, so the edge is
     * always a plain line.
     */
    fun appendEdge(length: Float, center: Float, interpolation: Float, path: ShapePath): Unit {
        path.lineTo(length, 0.0f)
    }

    /**
     * Logs a fixed message; the exception is neither included in the log nor rethrown.
     */
    override fun onException(exception: Exception): Unit {
        ImageRequest.failureLog.log("Error preloading model resource")
    }

    /**
     * Only kind 14 has a label; the INSTANCE_KIND objects, with kinds 3 to 11, print the default
     * object string.
     */
    override fun toString(): String {
        return when (this.kind) {
            14 -> "Arrangement#End"
            else -> super.toString()
        }
    }

    /**
     * Empties the passed collection in place.
     */
    override fun clearAll(javaTypeParameters: ReadOnlyCollection2): Unit {
        javaTypeParameters.clear()
    }

    /**
     * Reports every pair as different, even an item compared with itself.
     */
    override fun isEquivalent(oldItem: Any?, newItem: Any?): Boolean {
        return false
    }

    companion object {
        /**
         * Mutable shared slots that start as null; no code in this class assigns them.
         */
        @JvmField
        var primaryInstance: ArrangementAlignment? = null

        @JvmField
        var secondaryInstance: ArrangementAlignment? = null

        /**
         * Bias values follow Compose's BiasAlignment convention, horizontal first and then
         * vertical: -1 is start or top, 0 is the center and 1 is end or bottom.
         */
        @JvmField
        val TopStart = BiasAlignment(-1.0f, -1.0f)

        @JvmField
        val TopCenter = BiasAlignment(0.0f, -1.0f)

        @JvmField
        val TopEnd = BiasAlignment(1.0f, -1.0f)

        @JvmField
        val CenterStart = BiasAlignment(-1.0f, 0.0f)

        @JvmField
        val Center = BiasAlignment(0.0f, 0.0f)

        @JvmField
        val CenterEnd = BiasAlignment(1.0f, 0.0f)

        @JvmField
        val BottomStart = BiasAlignment(-1.0f, 1.0f)

        @JvmField
        val BottomCenter = BiasAlignment(0.0f, 1.0f)

        @JvmField
        val BottomEnd = BiasAlignment(1.0f, 1.0f)

        /**
         * Single-axis variants on the same -1, 0, 1 scale: the vertical ones take only a vertical
         * bias and the horizontal ones only a horizontal bias.
         */
        @JvmField
        val Top = VerticalBiasAlignment(-1.0f)

        @JvmField
        val CenterVertically = VerticalBiasAlignment(0.0f)

        @JvmField
        val Bottom = VerticalBiasAlignment(1.0f)

        @JvmField
        val Start = HorizontalBiasAlignment(-1.0f)

        @JvmField
        val CenterHorizontally = HorizontalBiasAlignment(0.0f)

        @JvmField
        val End = HorizontalBiasAlignment(1.0f)

        /**
         * Shared instances that differ only in kind and so behave the same in every method except
         * toString.
         */
        @JvmField
        val INSTANCE_KIND_3 = ArrangementAlignment(3)

        @JvmField
        val INSTANCE_KIND_4 = ArrangementAlignment(4)

        @JvmField
        val INSTANCE_KIND_6 = ArrangementAlignment(6)

        @JvmField
        val INSTANCE_KIND_7 = ArrangementAlignment(7)

        @JvmField
        val INSTANCE_KIND_8 = ArrangementAlignment(8)

        @JvmField
        val INSTANCE_KIND_9 = ArrangementAlignment(9)

        @JvmField
        val INSTANCE_KIND_10 = ArrangementAlignment(10)

        @JvmField
        val INSTANCE_KIND_11 = ArrangementAlignment(11)

        /**
         * Looks the descriptor's fully qualified name up in ClassMapping.readOnlyToMutable and
         * returns the built-in class for the mapped name; an unmapped name throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun toReadOnlyType(descriptor: ClassDescriptorRef): ClassDescriptorRef {
            val fqName: JavaToKotlinClassMapComp = DescriptorNames.fqNameUnsafe(descriptor)
            val mutable: QualifiedName? = ClassMapping.readOnlyToMutable[fqName] as QualifiedName?
            if (mutable != null) {
                val result: ClassDescriptorRef = DescriptorBuiltIns.of(descriptor).classByName(mutable)
                return result
            }
            throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
        }

        // Matches by name (or mangled "name-" prefix) and by boxed or assignable parameter types.
        @JvmStatic
        @Throws(NoSuchMethodException::class)
        fun findMethod(methods: Array<Method>, name: String, vararg argTypes: Class<*>): Method {
            // Scans in array order and returns the first candidate that fits, so later overloads
            // that would also fit are never considered.
            var found: Method? = null
            for (candidate in methods) {
                if (name == candidate.name || candidate.name.startsWith("$name-", false)) {
                    val parameterTypes: Array<Class<*>> = candidate.parameterTypes
                    val copyOf = Arrays.copyOf(argTypes, argTypes.size)
                    // Arity must match exactly; a candidate with no parameters and no argTypes
                    // matches at once through the empty-list check.
                    if (parameterTypes.size == copyOf.size) {
                        val list = ArrayList<Boolean>(parameterTypes.size)
                        val length = parameterTypes.size
                        // For example, a CharSequence parameter accepts a String argument through
                        // isAssignableFrom, and a parameter whose ClassIdentity equals the
                        // argument's also passes.
                        for (i in 0 until length) {
                            list.add(
                                ClassIdentity.of(parameterTypes[i]) == ClassIdentity.of(copyOf[i]) ||
                                    parameterTypes[i].isAssignableFrom(copyOf[i])
                            )
                        }
                        if (list.isEmpty()) {
                            found = candidate
                            break
                        }
                        if (list.all { it }) {
                            found = candidate
                            break
                        }
                    }
                }
            }
            // The NoSuchMethodException raised here is a ReflectiveOperationException, which is
            // what invokeComposable catches to fall back.
            return found ?: throw NoSuchMethodException("$name not found")
        }

        /**
         * Writes the path as UTF-8 into a new buffer and lets PathParser build the path from it,
         * normalizing only when asked.
         */
        @JvmStatic
        fun fromString(path: String, normalize: Boolean): FsPath {
            val buffer: TextBuffer = TextBuffer()
            buffer.writeUtf8(path)
            return PathParser.toPath(buffer, normalize)
        }

        /**
         * Uses the File's string form and never normalizes.
         */
        @JvmStatic
        fun fromFile(file: File): FsPath {
            val text: String = file.toString()
            return fromString(text, false)
        }

        /**
         * Returns null when the Java name has no mapping; otherwise asks builtIns for the class
         * named by the mapping's single name.
         */
        @JvmStatic
        fun getBuiltInClass(name: QualifiedName, builtIns: BuiltIns): ClassDescriptorRef? {
            val mapped: PurgeTrimAction? = ClassMapping.javaToKotlin[name.unsafeForm()] as PurgeTrimAction?
            return if (mapped != null) builtIns.classByName(mapped.singleName()) else null
        }

        /**
         * Builds one tooltip view with a row for each entry, followed by a row for each drill type
         * when any exist. Every row comes from its own ViewHolderRef, gets fragment as its host
         * and is added to the container in that order.
         */
        @JvmStatic
        fun createTooltipView(
            activity: FragmentActivity,
            data: DrawScope,
            fragment: DashboardWebViewFragment
        ): View {
            val view = LayoutInflater.from(activity).inflate(
                com.garrinix.android.R.layout.garrinix_tooltip, null
            )
            val viewGroup = view.findViewById<ViewGroup>(com.garrinix.android.R.id.tooltip_view_container)
            val entries: Array<TooltipEntry> = data.entries as Array<TooltipEntry>
            val ints: IntArray? = data.drillTypes as IntArray?
            val isDrillers = ints != null && ints.size > 0
            // i counts entry rows from 1, so the row where i equals entries.size is the last one;
            // it is reset to 0 for the drill rows.
            var i = 1
            for (entry in entries) {
                val isLastTooltip = (i == entries.size)
                val holder: ViewHolderRef? = ViewHolderRef()
                holder!!.inflate(activity)
                holder.host = fragment
                (holder.titleView as TextView?)!!.visibility = View.VISIBLE
                (holder.valueView as TextView?)!!.visibility = View.VISIBLE
                (holder.actionButton as Button?)!!.visibility = View.GONE
                // The entry value is shown as the value text; values of 23 or more characters also
                // make the title, value and icon clickable through one shared listener and make
                // the icon visible.
                val clickUrl = entry.value
                (holder.titleView as TextView?)!!.text = entry.label
                (holder.valueView as TextView?)!!.text = clickUrl
                // Long values become clickable.
                if (clickUrl != null && clickUrl.length >= 23) {
                    (holder.titleView as TextView?)!!.isClickable = true
                    (holder.valueView as TextView?)!!.isClickable = true
                    (holder.iconView as ImageView?)!!.isClickable = true
                    (holder.iconView as ImageView?)!!.visibility = View.VISIBLE
                    val listener: ClickActionListener = ClickActionListener(1, holder, entry)
                    (holder.titleView as TextView?)!!.setOnClickListener(listener)
                    (holder.valueView as TextView?)!!.setOnClickListener(listener)
                    (holder.iconView as ImageView?)!!.setOnClickListener(listener)
                }
                (holder.divider as View?)!!.visibility =
                    if (!(isLastTooltip && !isDrillers)) View.VISIBLE else View.GONE
                // The divider set just above is hidden only under the last entry row and only when
                // no drill rows follow, so a divider always separates the entries from the first
                // drill row.
                viewGroup.addView(holder.root as View)
                i++
            }

            if (isDrillers) {
                i = 0
                // Drill rows hide the title and value and show the action button unless the
                // drilling setting from the app component is disabled; types 1, 2 and 3 get their
                // string resources and any other type gets the text Unknown.
                for (drilling in ints!!) {
                    val isLastDril = (i == ints.size - 1)
                    val holder = ViewHolderRef()
                    holder.inflate(activity)
                    holder.host = fragment
                    (holder.titleView as TextView?)!!.visibility = View.GONE
                    (holder.valueView as TextView?)!!.visibility = View.GONE
                    (holder.actionButton as Button?)!!.visibility = View.VISIBLE
                    if (!(EntryPointAccessor.get(AppEntryPoint::class.java, AppContextHolder.applicationContext()) as AppComponent)
                            .settings().drilling.isEnabled()
                    ) {
                        (holder.actionButton as Button?)!!.visibility = View.GONE
                    }
                    val drilledTo = when (drilling) {
                        1 -> activity.getString(com.garrinix.android.R.string.drill_down)
                        2 -> activity.getString(com.garrinix.android.R.string.drill_across)
                        3 -> activity.getString(com.garrinix.android.R.string.open_in_browser)
                        else -> "Unknown"
                    }
                    (holder.actionButton as Button?)!!.text = drilledTo
                    (holder.actionButton as Button?)!!.setOnClickListener(
                        ClickHandler(
                            holder,
                            entries,
                            drilling,
                            i
                        )
                    )
                    (holder.divider as View?)!!.visibility =
                        if (!isLastDril) View.VISIBLE else View.GONE
                    // Each drill row's click handler receives the holder, all entries, the drill
                    // type and its 0-based position; only the last drill row has no divider.
                    viewGroup.addView(holder.root as View)
                    i++
                }
            }
            return view
        }


        /**
         * Loads the class by name and looks up the composable by the argument types, then a
         * Composer, then the Int change slots. If that lookup fails, it falls back to the first
         * declared method with a matching name.
         */
        @JvmStatic
        fun invokeComposable(className: String, methodName: String, composer: Composer, vararg args: kotlin.Any?) {
            val clazz = Class.forName(className)
            val argsCopy: Array<Any?> = Arrays.copyOf(args, args.size)
            // Null arguments add no type here, so argTypes can be shorter than args and the
            // signature lookup then expects fewer parameters.
            val argTypes: Array<Class<*>> = argsCopy.mapNotNull { it?.javaClass }.toTypedArray()

            var method: Method?
            try {
                // One Int "changed" parameter per ten arguments.
                val groups =
                    if (argTypes.size == 0) 1 else Math.ceil(argTypes.size / 10.0).toInt()
                // For example, 12 arguments need ceil(1.2) = 2 Int slots, 10 need 1, and none
                // still need 1.
                val changedTypes: Array<Class<*>> =
                    (0 until groups).map { Int::class.javaPrimitiveType!! }.toTypedArray()
                method = findMethod(
                    clazz.declaredMethods,
                    methodName,
                    *argTypes,
                    Composer::class.java,
                    *changedTypes
                )
            } catch (e: ReflectiveOperationException) {
                // The fallback ignores parameter types: with overloads, whichever comes first in
                // declaredMethods is used, and it yields null only if no name matches.
                method = try {
                    Arrays.stream(clazz.declaredMethods)
                        .filter { m: Method ->
                            (m.name == methodName || m.name.startsWith(
                                "$methodName-"
                            ))
                        }.findFirst().orElse(null)
                } catch (e1: ReflectiveOperationException) {
                    null
                }
            }
            if (method == null) {
                throw NoSuchMethodException("Composable $className.$methodName not found")
            }
            // Made accessible so that non-public composables can be called too.
            method.isAccessible = true
            // Static methods are invoked with no receiver; otherwise a new instance is created
            // through the public no-argument constructor on every call.
            if (Modifier.isStatic(method.modifiers)) {
                invokeComposableMethod(method, null, composer, *Arrays.copyOf(args, args.size))
            } else {
                invokeComposableMethod(
                    method,
                    clazz.getConstructor().newInstance(),
                    composer,
                    *Arrays.copyOf(args, args.size)
                )
            }
        }

        // Fills the given arguments, the composer, zeroed "changed" flags and a full defaults mask.
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun invokeComposableMethod(method: Method, instance: kotlin.Any?, composer: Composer, vararg args: kotlin.Any?) {
            // Every parameter before the last Composer parameter counts as a caller argument.
            val methodParams = method.parameterTypes.toMutableList()
            val composerIndex = methodParams.lastIndexOf(Composer::class.java)
            // numParams counts the arguments, the Composer and the change slots: one slot for each
            // started group of ten arguments, with a receiver counted as one extra argument, and a
            // single slot when the Composer comes first. For example, a static (String, Int,
            // Composer, int) method has composerIndex 2 and ceil(2 / 10.0) = 1 slot, so numParams
            // is 4.
            val numParams = when (composerIndex) {
                0 -> 1
                else -> ceil((composerIndex + if (instance != null) 1 else 0) / 10.0).toInt()
            } + composerIndex + 1
            val totalParams = method.parameterTypes.size
            // Parameters beyond numParams are taken as masks, one per started group of 31
            // arguments; with composerIndex 2 and 5 parameters in total that gives ceil(2 / 31.0)
            // = 1, and the check passes since 4 + 1 = 5.
            val numDefaults =
                if (totalParams != numParams) ceil(composerIndex / 31.0).toInt() else 0
            check(numParams + numDefaults == totalParams) { "params don't add up to total params" }
            // Positions before the Composer take the caller's argument when one exists; past
            // args.size, each primitive parameter gets its zero value (false for boolean) and any
            // reference type gets null.
            val allArgs = Array(totalParams) {
                when (it) {
                    in 0 until composerIndex -> {
                        if (it in 0 until args.size) args[it] else when (method.parameterTypes[it].name) {
                            "int" -> 0
                            "long" -> 0.toLong()
                            "double" -> 0.toDouble()
                            "float" -> 0.toFloat()
                            "boolean" -> false
                            "char" -> 0.toChar()
                            "short" -> 0.toShort()
                            "byte" -> 0.toByte()
                            else -> null
                        }
                    }

                    composerIndex -> composer
                    in (composerIndex + 1) until numParams -> 0
                    in numParams until totalParams -> 2097151
                    else -> throw IllegalStateException("Unexpected index")
                }
            }
            // Exceptions thrown by the composable itself arrive wrapped in
            // InvocationTargetException.
            method.invoke(instance, *allArgs)
        }
    }

    /**
     * Writes a read-only view of the GIF decoder's buffer to the file and returns true on success
     * or false when the write throws IOException; other exceptions, such as a failed cast of data,
     * propagate.
     */
    override fun encodeToFile(data: kotlin.Any?, file: File, options: EncoderOptions): Boolean {
        val resourceDrawable = (data as Resource<*>).get() as GifDrawableResource
        return try {
            BufferFiles.writeToFile(
                (resourceDrawable.state.frameLoader as GifFrameLoader).decoder.buffer.asReadOnlyBuffer(),
                file
            )
            true
        } catch (ex: IOException) {
            Log.isLoggable("GifEncoder", 5)
            false
        }
    }
}
