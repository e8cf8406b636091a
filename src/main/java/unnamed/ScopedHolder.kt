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

open class ScopedHolder : InstanceFactory, MenuCallback, WindowInsetsListener, ResponseCallback, ThumbnailSource,
    ChangeListener, DescriptorVisitor<Any?, Unit> {

    /**
     * Picks which interface methods apply and what value is cast to: 1 ProtoOutput, 20
     * LegacyProtoOutput, 15 SheetDialog, 26 to 28 switch bindings, 2 a label String. Any kind
     * other than 1 sends the write methods to the legacy output.
     */
    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(looper: Looper) {
        kind = 3
        val handler = LooperHandler(looper, 2, false)
        Looper.getMainLooper()
        value = handler
    }

    constructor(logoutMessageRepository: LogoutMessageRepository) {
        kind = 5
        value = logoutMessageRepository
    }

    constructor(serverRepositoryProvider: ServerRepositoryProvider) {
        kind = 11
        value = serverRepositoryProvider
    }

    constructor(currentUserPinRepository: CurrentUserPinRepository) {
        kind = 7
        value = currentUserPinRepository
    }

    constructor(serverRepository: ServerRepository) {
        kind = 14
        value = serverRepository
    }

    constructor(container: DeclarationContainer) {
        kind = 25
        value = container
    }

    /**
     * Kind 16 leaves value null; any kind not listed gets an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> value = NodeProviderBridge(this)
            12 -> value = AtomicBoolean(false)
            16 -> {}
            22 -> value = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
            else -> value = HashSet<Any?>()
        }
    }

    constructor(output: ProtoOutput) {
        kind = 1
        ProtoChecks.checkNotNull(output, "output")
        value = output
        // Back-reference used by writeGroup and writeMessage: nested fields are written through
        // out.wrapper, so they reach this same holder.
        output.wrapper = this
    }

    constructor(output: LegacyProtoOutput) {
        kind = 20
        LegacyProtoChecks.checkNotNull(output, "output")
        value = output
        output.wrapper = this
    }

    constructor(device: CameraDevice) {
        kind = 17
        value = CameraDeviceWrapper(Objects.requireNonNull(device), null)
    }

    suspend fun buildExportUrl(bookmark: String?, pageId: String?, dashboardId: String?, showDetails: Boolean): String {
        val sb = StringBuilder()
        val serverUrl = ((value as javax.inject.Provider<*>).get() as ServerRepository).getSelectedServerApiUrl()
        sb.append(serverUrl as String)
        sb.append("/apps/#/dashboards/").append(dashboardId).append("/pages/").append(pageId)
            .append("?exportView=true&showExportDetails=").append(showDetails.toString())
        // The bookmark parameter is added only when it is non-null. For example, dashboard d1,
        // page p2 and showDetails true end in
        // /apps/#/dashboards/d1/pages/p2?exportView=true&showExportDetails=true.
        bookmark?.let { sb.append("&bookmark=").append(it) }
        return sb.toString()
    }

    /** Stores [expected] as the new flag value and reports whether it differs from the previous one. */
    suspend fun awaitBooleanFlag(expected: Boolean): Boolean {
        // Read before the write, so the comparison is against the previous value.
        val actual = (value as FlagRepository).preferences.isEnabled() as Boolean
        val preferences = (value as FlagRepository).preferences
        writePreference(preferences.dataStore, FlagPreferences.FLAG_KEY, expected)
        return expected != actual
    }

    fun hideView(child: View) {
        // 8 is View.GONE, applied only to an attached child; the listener is told 0 either way.
        if (child.parent != null) child.visibility = 8
        (value as ViewStateListener).onStateChanged(0)
    }

    override fun onMenuVisibilityChanged(menu: MenuModel): Boolean {
        val callback: Window.Callback? = (value as CompatDelegate).window.callback
        // Reports the menu as handled even when the window has no callback.
        if (callback != null) callback.onMenuOpened(108, menu)
        return true
    }

    override fun onMenuPanelClosed(menu: MenuModel, closing: Boolean) {
        (value as CompatDelegate).closeMenu(menu)
    }

    override fun onItemSelected() {
        // Kinds 26 and 27 mirror the primary and secondary switches, 28 the toggle, and every
        // other kind copies the name text.
        if (kind != 26) {
            if (kind != 27) {
                if (kind != 28) {
                    val text = TextBindings.getText((value as FormBinding).nameInput)
                    val pv = (value as FormBinding).viewModel?.state
                    // Sets the name on the current state object in place; a null view model, state
                    // or value skips it.
                    if (pv != null) {
                        (pv.getValue() as FormState?)?.name = text
                    }
                } else {
                    val item = (value as ToggleBinding).toggleSwitch
                    val isChecked = item.isChecked
                    (value as ToggleBinding).viewModel?.enabled?.setValue(isChecked)
                }
            } else {
                val item = (value as OptionsBinding).secondarySwitch
                val isChecked = item.isChecked
                (value as OptionsBinding).viewModel?.secondaryEnabled?.setValue(isChecked)
            }
        } else {
            val item = (value as OptionsBinding).primarySwitch
            val isChecked = item.isChecked
            (value as OptionsBinding).viewModel?.primaryEnabled?.setValue(isChecked)
        }
    }

    fun handleCustomAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    fun addExtraDataToNodeInfo(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    fun createNodeInfo(virtualViewId: Int): NodeInfo? = null

    fun findFocus(focus: Int): NodeInfo? = null

    fun translateBy(dx: Float, dy: Float) {
        (value as DrawTarget).canvas().translate(dx, dy)
    }

    /** Scales the canvas around the packed pivot offset. */
    fun transformAtPivot(cx: Float, cy: Float, pivotUnpacked: Long) {
        val m = (value as DrawTarget).canvas()
        // Translate, scale, then translate back keeps the pivot fixed: pivot (10, 20) scaled by 2
        // stays at (10, 20).
        m.translate(PackedOffset.x(pivotUnpacked), PackedOffset.y(pivotUnpacked))
        m.scale(cx, cy)
        m.translate(-PackedOffset.x(pivotUnpacked), -PackedOffset.y(pivotUnpacked))
    }

    fun writeBool(tag: Int, x: Boolean) {
        when (kind) {
            1 -> {
                val out = value as ProtoOutput
                // Wire type 0 is varint; a bool is always one byte, 0 or 1.
                out.writeTag(tag, 0)
                out.writeRawByte((if (x) 1 else 0).toByte())
            }
            else -> (value as LegacyProtoOutput).writeBool(tag, x)
        }
    }

    @Throws(IOException::class)
    fun writeBytes(tag: Int, x: LegacyByteSequence) {
        (value as LegacyProtoOutput).writeBytes(tag, x)
    }

    fun writeBytes(tag: Int, x: ByteSequence) {
        val out = value as ProtoOutput
        // Wire type 2 is length-delimited: byte count first, then the raw bytes. Only array-backed
        // sequences are accepted, since the cast throws for any other kind.
        out.writeTag(tag, 2)
        out.writeUInt32NoTag(x.size())
        val array = x as ArrayByteSequence
        val offset = array.offset()
        val size = array.size()
        out.write(array.bytes, offset, size)
    }

    fun writeDouble(tag: Int, x: Double) {
        when (kind) {
            // Raw bits keep NaN payloads exactly as they are instead of canonicalising them.
            1 -> (value as ProtoOutput).writeFixed64(tag, java.lang.Double.doubleToRawLongBits(x))
            else -> (value as LegacyProtoOutput).writeFixed64(tag, java.lang.Double.doubleToRawLongBits(x))
        }
    }

    fun writeEnum(tag: Int, x: Int) {
        when (kind) {
            1 -> {
                val out = value as ProtoOutput
                out.writeTag(tag, 0)
                out.writeInt32NoTag(x)
            }
            else -> (value as LegacyProtoOutput).writeInt32(tag, x)
        }
    }

    fun writeFixed32(tag: Int, x: Int) {
        when (kind) {
            1 -> (value as ProtoOutput).writeFixed32(tag, x)
            else -> (value as LegacyProtoOutput).writeFixed32(tag, x)
        }
    }

    fun writeFixed64(tag: Int, x: Long) {
        when (kind) {
            1 -> (value as ProtoOutput).writeFixed64(tag, x)
            else -> (value as LegacyProtoOutput).writeFixed64(tag, x)
        }
    }

    fun writeFloat(x: Float, tag: Int) {
        when (kind) {
            1 -> (value as ProtoOutput).writeFixed32(tag, java.lang.Float.floatToRawIntBits(x))
            else -> (value as LegacyProtoOutput).writeFixed32(tag, java.lang.Float.floatToRawIntBits(x))
        }
    }

    fun writeGroup(index: Int, message: Any?, serializer: MessageSchema) {
        val msg = message as ProtoMessage
        val out = value as ProtoOutput
        // Wire type 3 opens a group and 4 closes it with the same field number; a group carries no
        // length prefix.
        out.writeTag(index, 3)
        serializer.writeTo(msg, out.wrapper)
        out.writeTag(index, 4)
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, message: Any?, schema: LegacyMessageSchema) {
        val msg = message as LegacyProtoMessage
        val out = value as LegacyProtoOutput
        out.writeTag(fieldNumber, 3)
        schema.writeTo(msg, out.wrapper)
        out.writeTag(fieldNumber, 4)
    }

    fun writeInt32(tag: Int, x: Int) {
        when (kind) {
            1 -> {
                val out = value as ProtoOutput
                out.writeTag(tag, 0)
                out.writeInt32NoTag(x)
            }
            else -> (value as LegacyProtoOutput).writeInt32(tag, x)
        }
    }

    fun writeInt64(tag: Int, x: Long) {
        when (kind) {
            // int64 and uint64 share the varint encoding of the same 64-bit pattern, so the
            // unsigned writer serves both.
            1 -> (value as ProtoOutput).writeUInt64(tag, x)
            else -> (value as LegacyProtoOutput).writeUInt64(tag, x)
        }
    }

    fun writeMessage(index: Int, message: Any?, serializer: MessageSchema) {
        val msg = message as ProtoMessage
        val out = value as ProtoOutput
        out.writeTag(index, 2)
        val generated = msg as GeneratedProtoMessage
        // -1 marks a size not yet computed; it is computed once and cached on the message. The
        // length prefix must be written before the body and must match what writeTo emits.
        var size = generated.memoizedSerializedSize
        if (size == -1) {
            size = serializer.serializedSize(msg)
            generated.memoizedSerializedSize = size
        }
        out.writeUInt32NoTag(size)
        serializer.writeTo(msg, out.wrapper)
    }

    @Throws(IOException::class)
    fun writeMessage(index: Int, message: Any?, schema: LegacyMessageSchema) {
        val out = value as LegacyProtoOutput
        val msg = message as LegacyProtoMessage
        out.writeTag(index, 2)
        out.writeUInt32NoTag(msg.serializedSize(schema))
        schema.writeTo(msg, out.wrapper)
    }

    fun writeSFixed32(tag: Int, x: Int) {
        when (kind) {
            // sfixed32 is written with the same four bytes as fixed32; only the reading side
            // interprets the sign.
            1 -> (value as ProtoOutput).writeFixed32(tag, x)
            else -> (value as LegacyProtoOutput).writeFixed32(tag, x)
        }
    }

    fun writeSFixed64(tag: Int, x: Long) {
        when (kind) {
            1 -> (value as ProtoOutput).writeFixed64(tag, x)
            else -> (value as LegacyProtoOutput).writeFixed64(tag, x)
        }
    }

    // Zigzag-encodes the value before writing it as a varint.
    fun writeSInt32(fieldNumber: Int, x: Int) {
        when (kind) {
            1 -> {
                val out = value as ProtoOutput
                out.writeTag(fieldNumber, 0)
                // Arithmetic shr makes the mask all ones for negatives: -1 becomes 1, 1 becomes 2,
                // -2 becomes 3, so small magnitudes stay short varints.
                out.writeUInt32NoTag(x shr 31 xor (x shl 1))
            }
            else -> (value as LegacyProtoOutput).writeUInt32(fieldNumber, x shr 31 xor (x shl 1))
        }
    }

    // Zigzag-encodes the value before writing it as a varint.
    fun writeSInt64(fieldNumber: Int, x: Long) {
        when (kind) {
            // Same zigzag mapping on 64 bits; shr 63 must stay arithmetic, not ushr, or negatives
            // stop interleaving.
            1 -> (value as ProtoOutput).writeUInt64(fieldNumber, x shr 63 xor (x shl 1))
            else -> (value as LegacyProtoOutput).writeUInt64(fieldNumber, x shr 63 xor (x shl 1))
        }
    }

    fun writeUInt32(tag: Int, x: Int) {
        when (kind) {
            1 -> {
                val out = value as ProtoOutput
                out.writeTag(tag, 0)
                out.writeUInt32NoTag(x)
            }
            else -> (value as LegacyProtoOutput).writeUInt32(tag, x)
        }
    }

    fun writeUInt64(tag: Int, x: Long) {
        when (kind) {
            1 -> (value as ProtoOutput).writeUInt64(tag, x)
            else -> (value as LegacyProtoOutput).writeUInt64(tag, x)
        }
    }

    fun resizeAndTranslate(normalizedX: Float, normalizedY: Float, width: Float, height: Float) {
        val w = value as DrawTarget
        val m = w.canvas()
        // New size is the old size minus offset plus extent: a width of 100 with x 10 and width 20
        // gives 70. Both dimensions are checked before anything changes, so a negative result
        // throws and leaves size and translation untouched.
        val bounds = SizePacking.pack(PackedSize.width(w.size()) - (width + normalizedX), PackedSize.height(w.size()) - (height + normalizedY))
        if (PackedSize.width(bounds) >= 0.0f && PackedSize.height(bounds) >= 0.0f) {
            w.setSize(bounds); m.translate(normalizedX, normalizedY)
            return
        }
        throw IllegalArgumentException("Width and height must be greater than or equal to zero")
    }

    override fun onFailure(call: ApiCall, e: Throwable) {
        (value as ResponseFuture).completeExceptionally(e)
    }

    override fun onResponse(call: ApiCall, iu: TypedResult) {
        val successful = iu.raw.isSuccessful()
        val cf: CompletableFuture<Any?> = value as ResponseFuture
        // A received response that is not successful still fails the future, with the whole result
        // wrapped.
        if (successful) {
            cf.complete(iu.body)
        } else {
            cf.completeExceptionally(WrappedFailure(iu))
        }
    }

    /**
     * Blocks the calling thread until the body produces the string.
     */
    fun fillStringBlocking(): String = BlockingRunner.run(DefaultContext.INSTANCE, StringFetchBody(this, null)) as String

    override fun query(uri: Uri): Cursor? {
        // The last path segment is bound to the placeholder as video_id; a URI without segments
        // binds null.
        val extraWhere = arrayOf(uri.lastPathSegment)
        val thumbnailsUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI
        val projection = THUMBNAIL_PROJECTION
        return (value as ContentResolver).query(thumbnailsUri, projection, "kind = 1 AND video_id = ?", extraWhere, null)
    }

    override fun toString(): String = when (kind) {
        // Kind 2 holders are plain labels, as in FILTER_OPTIONS, and print their string.
        2 -> (value as String)
        else -> super.toString()
    }

    override fun create(): Any {
        val type = value as Type
        // Only EnumSet<SomeEnum> with a concrete class argument is accepted; raw types, wildcards
        // and type variables throw. The set returned is always empty.
        if (type !is ParameterizedType) {
            throw JsonSetupException("Invalid EnumSet type: " + type.toString())
        }
        val componentType = type.actualTypeArguments[0]
        if (componentType !is Class<*>) {
            throw JsonSetupException("Invalid EnumSet type: " + type.toString())
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(componentType as Class<Nothing>)
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsWrapper): InsetsWrapper {
        when (kind) {
            15 -> {
                val dialog = value as SheetDialog
                // The previous edge callback is removed before the new one is added, so only one
                // stays registered for the sheet across repeated inset dispatches.
                val previous = dialog.edgeCallback
                if (previous != null) {
                    dialog.behavior.U0.remove(previous)
                }
                val callback = InsetsEdgeCallback(dialog.sheetView, insets)
                dialog.edgeCallback = callback
                callback.setWindow(dialog.window)
                val behavior: BottomSheetBehavior<*> = dialog.behavior
                val current = dialog.edgeCallback
                val list = behavior.U0
                // Guards against adding the same callback twice.
                if (!list.contains(current)) {
                    list.add(current)
                }
                return insets
            }
            else -> {
                val layout = value as CoordinatorLayout
                // Identical insets skip all work, including the relayout.
                if (!Objects.equals(layout.m0, insets)) {
                    layout.m0 = insets
                    val topInset = insets.getTopInset()
                    var i = 0
                    val drawBackground = topInset > 0
                    layout.n0 = drawBackground
                    // Drawing stays enabled when there is a top inset to paint or a background of
                    // its own.
                    layout.setWillNotDraw(!drawBackground && layout.background == null)
                    val impl = insets.impl
                    if (!impl.isConsumed()) {
                        val childCount = layout.childCount
                        while (i < childCount) {
                            val child = layout.getChildAt(i)
                            val viewMap = ViewTags.map
                            if (child.fitsSystemWindows
                                && (child.layoutParams as androidx.coordinatorlayout.widget.c).a != null
                                && impl.isConsumed()
                            ) {
                                break
                            }
                            i++
                        }
                    }
                    layout.requestLayout()
                }
                return insets
            }
        }
    }

    override fun visitPackageFragment(descriptor: PackageFragmentNode, data: Unit): Any? = null

    override fun visitPackageView(descriptor: PackageViewNode, data: Unit): Any? = null

    /**
     * Getters, setters and constructors are all exposed as function references.
     */
    override fun visitGetter(descriptor: PropertyGetterNode, data: Unit): Any? = visitFunction(descriptor, data)

    override fun visitTypeParameter(descriptor: TypeParameterNode, data: Unit): Any? = null

    override fun visitClass(descriptor: ClassNode, data: Unit): Any? = null

    // Picks the property reference type by receiver count and mutability.
    override fun visitProperty(descriptor: PropertyNode, data: Unit): Any? {
        // Each of the two receivers counts at most once, so the count is 0, 1 or 2.
        val receiverCount = (if (descriptor.dispatchReceiver != null) 1 else 0) + (if (descriptor.extensionReceiver != null) 1 else 0)
        val isVar = descriptor.isVar
        val container = value as DeclarationContainer
        if (isVar) {
            if (receiverCount == 0) {
                return MutableProperty0Ref(container, descriptor)
            }
            if (receiverCount == 1) {
                return MutableProperty1Ref(container, descriptor)
            }
            if (receiverCount == 2) {
                return MutableProperty2Ref(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return Property0Ref(container, descriptor)
            }
            if (receiverCount == 1) {
                return Property1Ref(container, descriptor)
            }
            if (receiverCount == 2) {
                return Property2Ref(container, descriptor)
            }
        }
        throw ReflectionError("Unsupported property: " + descriptor)
    }

    override fun visitModule(descriptor: ModuleNode, data: Unit): Any? = null

    override fun visitFunction(descriptor: FunctionNode, data: Unit): Any? = FunctionRef(value as DeclarationContainer, descriptor)

    override fun visitTypeAlias(descriptor: TypeAliasNode, data: Unit): Any? = null

    override fun visitValueParameter(descriptor: ValueParameterNode, data: Unit): Any? = null

    override fun visitSetter(descriptor: PropertySetterNode, data: Unit): Any? = visitFunction(descriptor, data)

    override fun visitConstructor(descriptor: ConstructorNode, data: Unit): Any? = visitFunction(descriptor, data)

    override fun visitReceiverParameter(descriptor: ReceiverParameterNode, data: Unit): Any? = null

    companion object {
        @JvmField
        @Volatile
        var sharedInstance: ScopedHolder? = null

        @JvmField
        var handlerInstance: ScopedHolder? = null

        @JvmField
        val FILTER_OPTIONS = arrayOf(ScopedHolder("    ALL     ", 2), ScopedHolder(" SELECTED  ", 2))

        @JvmField
        val LOCK = Any()

        @JvmField
        val THUMBNAIL_PROJECTION = arrayOf("_data")

        @JvmStatic
        fun scheduleCallable(callable: Callable<*>): PendingTask {
            val source = TaskSource()
            val runnable = CallableRunnable(18, callable, source)
            DirectExecutor.INSTANCE.execute(runnable)
            // Returns the source's task right away; it completes only when the runnable finishes
            // the callable.
            return source.task
        }

        /** Lazily starts the shared handler thread and returns the instance bound to its looper. */
        @JvmStatic
        fun getInstance(): ScopedHolder? {
            val instance: ScopedHolder?
            synchronized(LOCK) {
                // Guarded by LOCK so only one handler thread is ever started; later calls reuse
                // it.
                if (handlerInstance == null) {
                    val thread = HandlerThread("MLHandler", 9)
                    thread.start()
                    val looper = thread.looper
                    handlerInstance = ScopedHolder(looper)
                }
                instance = handlerInstance
            }
            return instance
        }
    }
}
