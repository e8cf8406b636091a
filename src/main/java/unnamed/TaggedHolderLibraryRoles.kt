package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.Surface
import androidx.appcompat.widget.AppCompatTextView
import androidx.work.impl.WorkDatabase_Impl
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlin.reflect.KType

/*
 * Library code that R8 merged into TaggedHolder and that no served package exposes, parked here
 * (as extensions and factory functions of TaggedHolder) so that the app class builds without it:
 * Glide's grouped linked map and its decoder registry lists (package-private), Compose's depth
 * sorted node set and edit processor (internal), CameraX's image reader proxy and camera release
 * callbacks, AppCompatTextView's super calls, kotlinx.serialization's serializer caches
 * (internal), Retrofit's OkHttp call callback (package-private), WorkManager's preference DAO,
 * Tink's keyset reader and Crashlytics' development platform check (neither in the build). Only
 * the library copies that are left out of the build call them.
 */

fun TaggedHolder(source: RegistrySource): TaggedHolder = TaggedHolder(0, false).apply {
    kind = 21
    primary = HashMap<Any, Any>()
    secondary = source
}

fun TaggedHolder(kind: Int): TaggedHolder = TaggedHolder(0, false).apply {
    this.kind = kind
    when (kind) {
        17 -> {
            primary = ArrayList<Any>()
            secondary = ArrayList<Any>()
        }
        19 -> {
            // Sentinel head of the circular list. removeLast() treats head.prev == head as
            // empty.
            primary = LinkedEntry(null)
            secondary = HashMap<PoolKey, LinkedEntry>()
        }
        23 -> {
            primary = AtomicReference<Any>()
            secondary = StateHolder(0)
        }
        28 -> {
            primary = ArrayList<String>()
            secondary = HashMap<String, MutableList<Any?>>()
        }
        else -> {
            // With LazyThreadSafetyMode.NONE the map is created on first access without any
            // locking, so this layout must be used from a single thread.
            primary = lazy(LazyThreadSafetyMode.NONE) { HashMap<AttachableNode, Int>() }
            val comparator = TaggedComparator(14)
            secondary = SortedNodeSet(comparator)
        }
    }
}

fun TaggedHolder(database: WorkDatabase_Impl): TaggedHolder = TaggedHolder(0, false).apply {
    kind = 0
    primary = database
    secondary = EntityInserter(database, 8)
}

fun TaggedHolder(factory: SerializerFactory): TaggedHolder = TaggedHolder(0, false).apply {
    kind = 10
    primary = factory
    secondary = ClassValueCache()
}

/**
 * secondary holds the pref key that readKeysetBytes() reads from this private preference file.
 */
fun TaggedHolder(context: Context, prefKey: String, prefFileName: String): TaggedHolder = TaggedHolder(0, false).apply {
    kind = 29
    secondary = prefKey
    primary = context.applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
}

fun TaggedHolder(reader: BaseImageReader): TaggedHolder = TaggedHolder(0, false).apply {
    kind = 24
    primary = reader
}

/**
 * A string resource with this name marks the app as Unity and supplies its version. Otherwise
 * a bundled flutter_assets/NOTICES.Z marks it as Flutter with no version. Otherwise both
 * fields stay null.
 */
fun TaggedHolder(holder: AppContextHolder): TaggedHolder = TaggedHolder(0, false).apply {
    kind = 15
    val resourceId = ResourceUtils.getResourceId(
        holder.context as Context,
        "com.google.firebase.crashlytics.unity_version",
        "string"
    )
    val context = holder.context as Context
    if (resourceId != 0) {
        primary = "Unity"
        secondary = context.resources.getString(resourceId)
        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
    } else {
        var hasFlutterAssets = false
        if (context.assets != null) {
            try {
                // The asset is opened only to test that it exists, then closed at once.
                val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                stream?.close()
                hasFlutterAssets = true
            } catch (e: IOException) {
                // No Flutter assets bundled.
            }
        }
        if (hasFlutterAssets) {
            primary = "Flutter"
            secondary = null
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
        } else {
            primary = null
            secondary = null
        }
    }
}

fun TaggedHolder(factory: ParametrizedSerializerFactory): TaggedHolder = TaggedHolder(0, false).apply {
    kind = 11
    primary = factory
    secondary = ConcurrentHashMap<Class<*>, Any>()
}

fun TaggedHolder(view: AppCompatTextView): TaggedHolder = TaggedHolder(0, false).apply {
    kind = 5
    secondary = view
    kind = 5
    primary = view
}

fun TaggedHolder.onIOErrorIgnored(ignored: Throwable) {}

/**
 * primary records bucket names in first-seen order without duplicates, and getTargetClasses()
 * walks them in that order. Both methods lock on this.
 */
@Synchronized
fun TaggedHolder.getOrCreateList(value: String): MutableList<Any?> {
    val order = primary as ArrayList<String>
    if (!order.contains(value)) {
        order.add(value)
    }
    val lists = secondary as HashMap<String, MutableList<Any?>>
    var list = lists[value]
    if (list == null) {
        list = ArrayList()
        lists[value] = list
    }
    return list
}

@Synchronized
fun TaggedHolder.getTargetClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
    val result = ArrayList<Class<*>>()
    for (bucket in primary as ArrayList<String>) {
        val entries = (secondary as HashMap<String, List<ClassEntry>>)[bucket] ?: continue
        for (entry in entries) {
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !result.contains(entry.resourceClass)) {
                result.add(entry.resourceClass)
            }
        }
    }
    return result
}

/**
 * The insert commits only if it returns normally. endTransaction in finally rolls back
 * otherwise. Room throws if this runs on the main thread.
 */
fun TaggedHolder.insertPreference(preference: PreferenceEntry) {
    val database = primary as WorkDatabase_Impl
    database.assertNotMainThread()
    database.beginTransaction()
    try {
        (secondary as EntityInserter).insert(preference)
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}

/**
 * New keys are linked in just before the head, at the tail, and are not moved to the front.
 * Only get() moves an entry to the front, so removeLast() reaches entries that were put but
 * never fetched first.
 */
fun TaggedHolder.put(key: PoolKey, value: Any?) {
    val entries = secondary as HashMap<PoolKey, LinkedEntry>
    var entry = entries[key]
    if (entry == null) {
        entry = LinkedEntry(key)
        entry.prev = entry
        val head = primary as LinkedEntry
        entry.prev = head.prev
        entry.next = head
        head.prev = entry
        entry.prev.next = entry
        entries[key] = entry
    } else {
        // An equal key is already in the map. The passed-in key is not kept and is handed to
        // offer() instead.
        key.offer()
    }
    if (entry.values == null) {
        entry.values = ArrayList()
    }
    // The values for one key behave as a stack: get() and removeLast() both pop the most
    // recently added value.
    entry.values!!.add(value)
}

/**
 * A missing pref throws FileNotFoundException. A non-string value (ClassCastException) or text
 * that is not valid hex (IllegalArgumentException) throws CharConversionException.
 */
@Throws(CharConversionException::class, FileNotFoundException::class)
fun TaggedHolder.readKeysetBytes(): ByteArray {
    val key = secondary as String
    try {
        val value = (primary as SharedPreferences).getString(key, null)
            ?: throw FileNotFoundException("can't read keyset; the pref value $key does not exist")
        return Hex.decode(value)
    } catch (e: ClassCastException) {
        throw CharConversionException(
            StringOutlines.concat("can't read keyset; the pref value ", key, " is not a valid hex string")
        )
    } catch (e: IllegalArgumentException) {
        throw CharConversionException(
            StringOutlines.concat("can't read keyset; the pref value ", key, " is not a valid hex string")
        )
    }
}

/**
 * Kind 8 ignores errors. Every other kind forwards them to the listener.
 */
fun TaggedHolder.onError(t: Throwable) {
    when (kind) {
        8 -> {
        }
        else -> (primary as OperationListener).onFailed(t)
    }
}

/**
 * The node must be attached, otherwise throwIllegalState is called before the set is touched.
 */
fun TaggedHolder.removeNode(node: AttachableNode): Boolean {
    if (!node.isAttached()) {
        Errors.throwIllegalState("DepthSortedSet.remove called on an unattached node")
    }
    return (secondary as SortedNodeSet).remove(node)
}

/**
 * Walks backwards from the tail. An entry with no values left is unlinked, its key is dropped
 * from the map and offered, and the walk continues. When only the head remains, the result is
 * null.
 */
fun TaggedHolder.removeLast(): Any? {
    val head = primary as LinkedEntry
    var last = head.prev
    while (true) {
        var removed: Any? = null
        if (last == head) {
            return null
        }
        val values = last.values
        var size = values?.size ?: 0
        if (size > 0) {
            size--
            removed = last.values!!.removeAt(size)
        }
        if (removed != null) {
            return removed
        }
        val prev = last.prev
        prev.next = last.next
        last.next.prev = prev
        val entries = secondary as HashMap<PoolKey, LinkedEntry>
        val key = last.key
        entries.remove(key)
        key.offer()
        // The unlinked entry still points at its old neighbour, so this steps to the entry
        // before it.
        last = last.prev
    }
}

fun TaggedHolder.setFontSize(fontSize: Int) {
    AppCompatTextView.e(secondary as AppCompatTextView, fontSize)
}

fun TaggedHolder.getHeight(): Int {
    return (primary as BaseImageReader).getHeight()
}

fun TaggedHolder.getWidth(): Int {
    return (primary as BaseImageReader).getWidth()
}

fun TaggedHolder.close() {
    (primary as BaseImageReader).close()
}

fun TaggedHolder.getSurface(): Surface? {
    return (primary as BaseImageReader).getSurface()
}

/**
 * For kind 8, the finished session is removed from the releasing set. The camera is closed
 * only when the state ordinal is 1 or 4, is 5, or is 6 with a nonzero errorCode, and no other
 * session is still releasing.
 */
fun TaggedHolder.onSuccess(result: Any?) {
    when (kind) {
        8 -> {
            val camera = secondary as CameraController
            camera.releasingSessions.remove(primary as ReleasableSession)
            val state = Outlines.ordinalOf(camera.state)
            if (state != 1 && state != 4) {
                if (state != 5 && (state != 6 || camera.errorCode == 0)) {
                    return
                }
                camera.debugLog("Camera reopen required. Checking if the current camera can be closed safely.")
            }
            if (camera.releasingSessions.isEmpty()) {
                if (camera.cameraDevice != null) {
                    camera.debugLog("closing camera")
                    camera.cameraDevice!!.close()
                    camera.cameraDevice = null
                }
            }
        }
        else -> (primary as OperationListener).onCompleted(secondary as OperationResult)
    }
}

fun TaggedHolder.acquireLatestImage(): ImageFrame? {
    return wrapFrame((primary as BaseImageReader).acquireLatestImage())
}

/**
 * A parse failure is reported through onFailure and onResponse is then skipped. Exceptions
 * thrown by either callback are swallowed unless throwIfFatal rethrows them.
 */
fun TaggedHolder.onResponse(response: RawResponse) {
    val callback = primary as CallCallback
    val call = secondary as ServiceCall
    val parsed: ParsedResponse
    try {
        parsed = call.parseResponse(response)
    } catch (e: Throwable) {
        ErrorUtils.throwIfFatal(e)
        try {
            callback.onFailure(call, e)
        } catch (e1: Throwable) {
            ErrorUtils.throwIfFatal(e1)
        }
        return
    }
    try {
        callback.onResponse(call, parsed)
    } catch (e: Throwable) {
        ErrorUtils.throwIfFatal(e)
    }
}

fun TaggedHolder.getImageFormat(): Int {
    return (primary as BaseImageReader).getImageFormat()
}

/**
 * putIfAbsent makes concurrent callers agree on a single cache entry and a single result.
 * Under a race the factory may run more than once, but only the first stored result is
 * returned. A failed creation is cached as a failed Result and is not retried.
 */
fun TaggedHolder.getParametrizedSerializer(kClass: KClass<*>, types: ArrayList<KType>): Result<Serializer?> {
    val cache = secondary as ConcurrentHashMap<Class<*>, Any>
    val javaClass = kClass.java
    var entry = cache[javaClass]
    if (entry == null) {
        entry = ParametrizedCacheEntry()
        val existing = cache.putIfAbsent(javaClass, entry)
        if (existing != null) {
            entry = existing
        }
    }
    val cacheEntry = entry as ParametrizedCacheEntry
    val keys = types.map { TypeKey(it) }
    val serializers = cacheEntry.serializers
    var result = serializers[keys]
    if (result == null) {
        val created = runCatching {
            (primary as ParametrizedSerializerFactory).create(kClass, types) as Serializer?
        }
        result = serializers.putIfAbsent(keys, created)
        if (result == null) {
            result = created
        }
    }
    return result
}

fun TaggedHolder.clearOnImageAvailableListener() {
    (primary as BaseImageReader).clearOnImageAvailableListener()
}

/**
 * Double-checked under the reference's lock. The soft reference can be cleared under memory
 * pressure, and the serializer is then created again.
 */
fun TaggedHolder.getSerializer(kClass: KClass<*>): Serializer {
    val reference = (secondary as ClassValueCache).get(kClass.java) as CacheReference
    var entry: Any? = reference.softReference.get()
    if (entry == null) {
        synchronized(reference) {
            entry = reference.softReference.get()
            if (entry == null) {
                entry = CacheEntry((primary as SerializerFactory).create(kClass) as Serializer)
                reference.softReference = SoftReference(entry)
            }
        }
    }
    return (entry as CacheEntry).serializer
}

/**
 * Wrapping the listener routes images back through this holder, so frames pass through
 * wrapFrame().
 */
fun TaggedHolder.setOnImageAvailableListener(listener: ImageAvailableListener, executor: Executor) {
    val wrapped = TaggedListener(9, this, listener)
    (primary as BaseImageReader).setOnImageAvailableListener(wrapped, executor)
}

fun TaggedHolder.onFailure(call: HttpCall, e: IOException) {
    try {
        (primary as CallCallback).onFailure(secondary as ServiceCall, e)
    } catch (e1: Throwable) {
        ErrorUtils.throwIfFatal(e1)
    }
}

fun TaggedHolder.setPaddingSize(paddingSize: Int) {
    AppCompatTextView.c(secondary as AppCompatTextView, paddingSize)
}

fun TaggedHolder.getMaxImages(): Int {
    return (primary as BaseImageReader).getMaxImages()
}

fun TaggedHolder.acquireNextImage(): ImageFrame? {
    return wrapFrame((primary as BaseImageReader).acquireNextImage())
}

fun TaggedHolder.setLineHeight(unit: Int, value: Float) {}

/**
 * Same attachment precondition as removeNode().
 */
fun TaggedHolder.addNode(node: AttachableNode) {
    if (!node.isAttached()) {
        Errors.throwIllegalState("DepthSortedSet.add called on an unattached node")
    }
    (secondary as SortedNodeSet).add(node)
}

/** The library roles' toString (kinds 14 and 19); parked with them. */
fun TaggedHolder.describeLibraryRole(): String {
    when (kind) {
        14 -> return (secondary as SortedNodeSet).toString()
        19 -> {
            val builder = StringBuilder("GroupedLinkedMap( ")
            val head = primary as LinkedEntry
            var current = head.next
            var hasEntries = false
            // Runs from head.next, so entries most recently fetched with get() are listed
            // first.
            while (current != head) {
                builder.append('{')
                builder.append(current.key)
                builder.append(':')
                val values = current.values
                builder.append(values?.size ?: 0)
                builder.append("}, ")
                current = current.next
                hasEntries = true
            }
            // Drops the trailing ", " after the last entry. Example: "GroupedLinkedMap( {a:2},
            // {b:0} )". An empty map prints "GroupedLinkedMap(  )".
            if (hasEntries) {
                builder.delete(builder.length - 2, builder.length)
            }
            return builder.append(" )").toString()
        }
        else -> return this.toString()
    }
}

/**
 * Commands are applied in order. If one throws, the message records the buffer length,
 * composition, selection and every command, with the failing one passed to the formatter.
 * primary is left unchanged in that case.
 */
fun TaggedHolder.apply(commands: List<*>): EditorValue {
    var selection: TextSpan? = null
    var failedCommand: EditCommand? = null
    try {
        val size = commands.size
        failedCommand = null
        for (i in 0 until size) {
            failedCommand = commands[i] as EditCommand
            failedCommand.applyTo(secondary as EditBuffer)
        }
    } catch (e: Exception) {
        val builder = StringBuilder()
        val length = (secondary as EditBuffer).text.length()
        val composition = (secondary as EditBuffer).getComposition().toString()
        val buffer = secondary as EditBuffer
        builder.append(
            "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextSpan.format(TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
        )
        builder.append('\n')
        (commands as Iterable<Any?>).joinTo(
            builder,
            separator = "\n",
            transform = CommandLogFormatter(25, failedCommand, this)
        )
        val message = builder.toString()
        throw RuntimeException(message, e)
    }
    val buffer = secondary as EditBuffer
    val text = TextContent(6, buffer.text.toString(), null)
    val current = secondary as EditBuffer
    val newRange = TextRanges.pack(current.selectionStart, current.selectionEnd)
    val newSelection = TextSpan(newRange)
    // When the previous selection counts as reversed, the new range is packed with its max
    // first, so the reversed orientation carries over.
    if (!TextSpan.isReversed((primary as EditorValue).selection)) {
        selection = newSelection
    }
    val finalRange = if (selection != null) {
        selection.packedValue
    } else {
        TextRanges.pack(TextSpan.getMax(newRange), TextSpan.getMin(newRange))
    }
    val composition = (secondary as EditBuffer).getComposition()
    val value = EditorValue(text, finalRange, composition)
    // Only a fully applied batch replaces the stored value.
    primary = value
    return value
}

/** Wraps a frame from the reader, attaching the pending capture tag once. */
fun TaggedHolder.wrapFrame(frame: ImageFrame?): WrappedImageFrame? {
    if (frame == null) {
        return null
    }
    val tags: FrameTags
    if ((secondary as CaptureTagSource?) == null) {
        tags = FrameTags.EMPTY
    } else {
        val source = secondary as CaptureTagSource
        val pair = Pair(source.tagKey, source.tagValues[0])
        val map = ArrayMap<String, Any?>()
        map[pair.first as String] = pair.second
        tags = FrameTags(map)
    }
    secondary = null
    return WrappedImageFrame(
        frame,
        Size(frame.getWidth(), frame.getHeight()),
        FrameInfoHolder(FrameInfo(null, tags, frame.getFrameInfo().getTimestamp()))
    )
}

/**
 * A miss still creates and registers an empty entry, so the key keeps its place in the order,
 * and the call returns null.
 */
fun TaggedHolder.get(key: PoolKey): Any? {
    val entries = secondary as HashMap<PoolKey, LinkedEntry>
    var entry = entries[key]
    if (entry == null) {
        entry = LinkedEntry(key)
        entries[key] = entry
    } else {
        key.offer()
    }
    // Move the entry to the front of the list.
    val prev = entry.prev
    prev.next = entry.next
    entry.next.prev = prev
    val head = primary as LinkedEntry
    entry.prev = head
    entry.next = head.next
    entry.next.prev = entry
    entry.prev.next = entry
    val values = entry.values
    var size = values?.size ?: 0
    val removed: Any?
    if (size > 0) {
        size--
        removed = entry.values!!.removeAt(size)
    } else {
        removed = null
    }
    return removed
}

/**
 * Returns null when no row matches or the column is NULL. The cursor and query are released
 * even if reading throws.
 */
fun TaggedHolder.getLongValue(key: String): Long? {
    val query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
    query.bindString(1, key)
    val database = primary as WorkDatabase_Impl
    database.assertNotMainThread()
    val cursor: Cursor = DbUtils.query(database, query)
    try {
        return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    } finally {
        cursor.close()
        query.release()
    }
}
