package unnamed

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
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/*
 * Library code that R8 merged into ScopedHolder and that no served package exposes, parked here
 * (as extensions and factory functions of ScopedHolder) so that the app class builds without it:
 * protobuf-lite's CodedOutputStreamWriter in two copies (kinds 1 and 20; protobuf-lite is not in
 * the build), kotlin-reflect's descriptor visitor for callable references (kind 25, internal),
 * Compose's draw transform, AppCompat's action menu presenter callback, an accessibility node
 * provider, the BottomSheetDialog and CoordinatorLayout insets listeners and a swipe-dismiss
 * hide (private members), Glide's video thumbnail query, CameraX's camera device wrapper, and the
 * ML Kit handler thread and Play services task scheduling. Only the library copies that are left
 * out of the build call them.
 */

fun ScopedHolder(looper: Looper): ScopedHolder = ScopedHolder(null, 3).apply {
    val handler = LooperHandler(looper, 2, false)
    Looper.getMainLooper()
    value = handler
}

fun ScopedHolder(container: DeclarationContainer): ScopedHolder = ScopedHolder(null, 25).apply {
    value = container
}

/**
 * Kind 16 leaves value null; any kind not listed gets an empty HashSet.
 */
fun ScopedHolder(kind: Int): ScopedHolder = ScopedHolder(null, kind).apply {
    when (kind) {
        8 -> value = NodeProviderBridge(this)
        12 -> value = AtomicBoolean(false)
        16 -> {}
        22 -> value = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
        else -> value = HashSet<Any?>()
    }
}

fun ScopedHolder(output: ProtoOutput): ScopedHolder = ScopedHolder(null, 1).apply {
    ProtoChecks.checkNotNull(output, "output")
    value = output
    // Back-reference used by writeGroup and writeMessage: nested fields are written through
    // out.wrapper, so they reach this same holder.
    output.wrapper = this
}

fun ScopedHolder(output: LegacyProtoOutput): ScopedHolder = ScopedHolder(null, 20).apply {
    LegacyProtoChecks.checkNotNull(output, "output")
    value = output
    output.wrapper = this
}

fun ScopedHolder(device: CameraDevice): ScopedHolder = ScopedHolder(null, 17).apply {
    value = CameraDeviceWrapper(Objects.requireNonNull(device), null)
}

fun ScopedHolder.hideView(child: View) {
    // 8 is View.GONE, applied only to an attached child; the listener is told 0 either way.
    if (child.parent != null) child.visibility = 8
    (value as ViewStateListener).onStateChanged(0)
}

fun ScopedHolder.onMenuVisibilityChanged(menu: MenuModel): Boolean {
    val callback: Window.Callback? = (value as CompatDelegate).window.callback
    // Reports the menu as handled even when the window has no callback.
    if (callback != null) callback.onMenuOpened(108, menu)
    return true
}

fun ScopedHolder.onMenuPanelClosed(menu: MenuModel, closing: Boolean) {
    (value as CompatDelegate).closeMenu(menu)
}

fun ScopedHolder.handleCustomAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

fun ScopedHolder.addExtraDataToNodeInfo(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

fun ScopedHolder.createNodeInfo(virtualViewId: Int): NodeInfo? = null

fun ScopedHolder.findFocus(focus: Int): NodeInfo? = null

fun ScopedHolder.translateBy(dx: Float, dy: Float) {
    (value as DrawTarget).canvas().translate(dx, dy)
}

/** Scales the canvas around the packed pivot offset. */
fun ScopedHolder.transformAtPivot(cx: Float, cy: Float, pivotUnpacked: Long) {
    val m = (value as DrawTarget).canvas()
    // Translate, scale, then translate back keeps the pivot fixed: pivot (10, 20) scaled by 2
    // stays at (10, 20).
    m.translate(PackedOffset.x(pivotUnpacked), PackedOffset.y(pivotUnpacked))
    m.scale(cx, cy)
    m.translate(-PackedOffset.x(pivotUnpacked), -PackedOffset.y(pivotUnpacked))
}

fun ScopedHolder.writeBool(tag: Int, x: Boolean) {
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
fun ScopedHolder.writeBytes(tag: Int, x: LegacyByteSequence) {
    (value as LegacyProtoOutput).writeBytes(tag, x)
}

fun ScopedHolder.writeBytes(tag: Int, x: ByteSequence) {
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

fun ScopedHolder.writeDouble(tag: Int, x: Double) {
    when (kind) {
        // Raw bits keep NaN payloads exactly as they are instead of canonicalising them.
        1 -> (value as ProtoOutput).writeFixed64(tag, java.lang.Double.doubleToRawLongBits(x))
        else -> (value as LegacyProtoOutput).writeFixed64(tag, java.lang.Double.doubleToRawLongBits(x))
    }
}

fun ScopedHolder.writeEnum(tag: Int, x: Int) {
    when (kind) {
        1 -> {
            val out = value as ProtoOutput
            out.writeTag(tag, 0)
            out.writeInt32NoTag(x)
        }
        else -> (value as LegacyProtoOutput).writeInt32(tag, x)
    }
}

fun ScopedHolder.writeFixed32(tag: Int, x: Int) {
    when (kind) {
        1 -> (value as ProtoOutput).writeFixed32(tag, x)
        else -> (value as LegacyProtoOutput).writeFixed32(tag, x)
    }
}

fun ScopedHolder.writeFixed64(tag: Int, x: Long) {
    when (kind) {
        1 -> (value as ProtoOutput).writeFixed64(tag, x)
        else -> (value as LegacyProtoOutput).writeFixed64(tag, x)
    }
}

fun ScopedHolder.writeFloat(x: Float, tag: Int) {
    when (kind) {
        1 -> (value as ProtoOutput).writeFixed32(tag, java.lang.Float.floatToRawIntBits(x))
        else -> (value as LegacyProtoOutput).writeFixed32(tag, java.lang.Float.floatToRawIntBits(x))
    }
}

fun ScopedHolder.writeGroup(index: Int, message: Any?, serializer: MessageSchema) {
    val msg = message as ProtoMessage
    val out = value as ProtoOutput
    // Wire type 3 opens a group and 4 closes it with the same field number; a group carries no
    // length prefix.
    out.writeTag(index, 3)
    serializer.writeTo(msg, out.wrapper)
    out.writeTag(index, 4)
}

@Throws(IOException::class)
fun ScopedHolder.writeGroup(fieldNumber: Int, message: Any?, schema: LegacyMessageSchema) {
    val msg = message as LegacyProtoMessage
    val out = value as LegacyProtoOutput
    out.writeTag(fieldNumber, 3)
    schema.writeTo(msg, out.wrapper)
    out.writeTag(fieldNumber, 4)
}

fun ScopedHolder.writeInt32(tag: Int, x: Int) {
    when (kind) {
        1 -> {
            val out = value as ProtoOutput
            out.writeTag(tag, 0)
            out.writeInt32NoTag(x)
        }
        else -> (value as LegacyProtoOutput).writeInt32(tag, x)
    }
}

fun ScopedHolder.writeInt64(tag: Int, x: Long) {
    when (kind) {
        // int64 and uint64 share the varint encoding of the same 64-bit pattern, so the
        // unsigned writer serves both.
        1 -> (value as ProtoOutput).writeUInt64(tag, x)
        else -> (value as LegacyProtoOutput).writeUInt64(tag, x)
    }
}

fun ScopedHolder.writeMessage(index: Int, message: Any?, serializer: MessageSchema) {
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
fun ScopedHolder.writeMessage(index: Int, message: Any?, schema: LegacyMessageSchema) {
    val out = value as LegacyProtoOutput
    val msg = message as LegacyProtoMessage
    out.writeTag(index, 2)
    out.writeUInt32NoTag(msg.serializedSize(schema))
    schema.writeTo(msg, out.wrapper)
}

fun ScopedHolder.writeSFixed32(tag: Int, x: Int) {
    when (kind) {
        // sfixed32 is written with the same four bytes as fixed32; only the reading side
        // interprets the sign.
        1 -> (value as ProtoOutput).writeFixed32(tag, x)
        else -> (value as LegacyProtoOutput).writeFixed32(tag, x)
    }
}

fun ScopedHolder.writeSFixed64(tag: Int, x: Long) {
    when (kind) {
        1 -> (value as ProtoOutput).writeFixed64(tag, x)
        else -> (value as LegacyProtoOutput).writeFixed64(tag, x)
    }
}

// Zigzag-encodes the value before writing it as a varint.
fun ScopedHolder.writeSInt32(fieldNumber: Int, x: Int) {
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
fun ScopedHolder.writeSInt64(fieldNumber: Int, x: Long) {
    when (kind) {
        // Same zigzag mapping on 64 bits; shr 63 must stay arithmetic, not ushr, or negatives
        // stop interleaving.
        1 -> (value as ProtoOutput).writeUInt64(fieldNumber, x shr 63 xor (x shl 1))
        else -> (value as LegacyProtoOutput).writeUInt64(fieldNumber, x shr 63 xor (x shl 1))
    }
}

fun ScopedHolder.writeUInt32(tag: Int, x: Int) {
    when (kind) {
        1 -> {
            val out = value as ProtoOutput
            out.writeTag(tag, 0)
            out.writeUInt32NoTag(x)
        }
        else -> (value as LegacyProtoOutput).writeUInt32(tag, x)
    }
}

fun ScopedHolder.writeUInt64(tag: Int, x: Long) {
    when (kind) {
        1 -> (value as ProtoOutput).writeUInt64(tag, x)
        else -> (value as LegacyProtoOutput).writeUInt64(tag, x)
    }
}

fun ScopedHolder.resizeAndTranslate(normalizedX: Float, normalizedY: Float, width: Float, height: Float) {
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

fun ScopedHolder.query(uri: Uri): Cursor? {
    // The last path segment is bound to the placeholder as video_id; a URI without segments
    // binds null.
    val extraWhere = arrayOf(uri.lastPathSegment)
    val thumbnailsUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI
    val projection = THUMBNAIL_PROJECTION
    return (value as ContentResolver).query(thumbnailsUri, projection, "kind = 1 AND video_id = ?", extraWhere, null)
}

fun ScopedHolder.onApplyWindowInsets(view: View, insets: InsetsWrapper): InsetsWrapper {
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

fun ScopedHolder.visitPackageFragment(descriptor: PackageFragmentNode, data: Unit): Any? = null

fun ScopedHolder.visitPackageView(descriptor: PackageViewNode, data: Unit): Any? = null

/**
 * Getters, setters and constructors are all exposed as function references.
 */
fun ScopedHolder.visitGetter(descriptor: PropertyGetterNode, data: Unit): Any? = visitFunction(descriptor, data)

fun ScopedHolder.visitTypeParameter(descriptor: TypeParameterNode, data: Unit): Any? = null

fun ScopedHolder.visitClass(descriptor: ClassNode, data: Unit): Any? = null

// Picks the property reference type by receiver count and mutability.
fun ScopedHolder.visitProperty(descriptor: PropertyNode, data: Unit): Any? {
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

fun ScopedHolder.visitModule(descriptor: ModuleNode, data: Unit): Any? = null

fun ScopedHolder.visitFunction(descriptor: FunctionNode, data: Unit): Any? = FunctionRef(value as DeclarationContainer, descriptor)

fun ScopedHolder.visitTypeAlias(descriptor: TypeAliasNode, data: Unit): Any? = null

fun ScopedHolder.visitValueParameter(descriptor: ValueParameterNode, data: Unit): Any? = null

fun ScopedHolder.visitSetter(descriptor: PropertySetterNode, data: Unit): Any? = visitFunction(descriptor, data)

fun ScopedHolder.visitConstructor(descriptor: ConstructorNode, data: Unit): Any? = visitFunction(descriptor, data)

fun ScopedHolder.visitReceiverParameter(descriptor: ReceiverParameterNode, data: Unit): Any? = null

fun ScopedHolder.Companion.scheduleCallable(callable: Callable<*>): PendingTask {
    val source = TaskSource()
    val runnable = CallableRunnable(18, callable, source)
    DirectExecutor.INSTANCE.execute(runnable)
    // Returns the source's task right away; it completes only when the runnable finishes
    // the callable.
    return source.task
}

/** Lazily starts the shared handler thread and returns the instance bound to its looper. */
fun ScopedHolder.Companion.getInstance(): ScopedHolder? {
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
