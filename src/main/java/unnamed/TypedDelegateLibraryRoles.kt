package unnamed

import android.os.Parcel
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList

/*
 * Library code that R8 merged into TypedDelegate and that no served package exposes, parked here as
 * extensions of TypedDelegate so that the app class builds without it: protobuf-lite's
 * CodedOutputStreamWriter (kind 16; protobuf-lite is not in the build and its schema types are
 * package-private), Play services measurement's response listener and Play Store check (kind 15)
 * and a Play services remote call (obfuscated package-private internals), and a chart
 * highlighter's value list. Only the library copies that are left out of the build call them.
 */

fun TypedDelegate.onRequestComplete(s: String?, i: Int, e: IOException?, bs: ByteArray?, map: Map<*, *>?) {
    (target as MeasurementHost).onResponse(s, i, e, bs, map)
}

fun TypedDelegate.accept(o: Any?, o1: Any?) {
    val client: BaseServiceClient = o as RemoteServiceClient
    val taskSource = o1 as TaskSource
    val callback = TaskResultCallback(taskSource, 1)
    val service: RemoteService = client.getService() as RemoteServiceProxy
    val request = target as ServiceRequest
    val parcel: Parcel = service.obtainData()
    ParcelHelper.writeBinder(parcel, callback)
    ParcelHelper.writeParcelable(parcel, request)
    parcel.writeStrongBinder(null)
    service.transact(parcel, 2)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeFixed64(i: Int, l: Long) {
    (target as CodedOutput).writeFixed64(i, l)
}

fun TypedDelegate.collectValues(): ArrayList<Any?> {
    // Builds a new list of the entries' values in list order; target is not modified.
    val arrayList = target as ArrayList<ValueEntry>
    val result = ArrayList<Any?>()
    for (entry in arrayList) {
        result.add(entry.value)
    }
    return result
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeFixed32(i: Int, i2: Int) {
    (target as CodedOutput).writeFixed32(i, i2)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeFloat(f: Float, i: Int) {
    val output = target as CodedOutput
    // Raw bits keep NaN payloads unchanged.
    val fixed32 = java.lang.Float.floatToRawIntBits(f)
    output.writeFixed32(i, fixed32)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeDouble(i: Int, d: Double) {
    val output = target as CodedOutput
    val fixed64 = java.lang.Double.doubleToRawLongBits(d)
    output.writeFixed64(i, fixed64)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeInt32(i: Int, i2: Int) {
    (target as CodedOutput).writeInt32(i, i2)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeInt64(i: Int, l: Long) {
    (target as CodedOutput).writeUInt64(i, l)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeGroup(i: Int, o: Any?, ws: MessageSchema?) {
    val group = o as ProtoMessage?
    val output = target as CodedOutput
    // A group is framed by a start tag (wire type 3) and an end tag (wire type 4) with the
    // same field number.
    output.writeTag(i, 3)
    ws!!.writeTo(group, output.wrapper)
    output.writeTag(i, 4)
}

fun TypedDelegate.isPlayStoreCompatible(): Boolean {
    val playStoreVersionCode: Int

    val app = target as AppInstance

    try {
        val packageManager = RepositoryHolder.packageManagerFor(app.context)
        if (packageManager == null) {
            AppInstance.ensureInitialized(app.logger)
            app.logger.error.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
            return false
        }
        val packageInfo = packageManager.getPackageInfo(128, "com.android.vending")
        playStoreVersionCode = packageInfo.versionCode
    } catch (e: java.lang.Exception) {
        AppInstance.ensureInitialized(app.logger)
        app.logger.error.logWithCause(e, "Failed to retrieve Play Store version for Install Referrer")
        return false
    }

    // Read failures already returned false; otherwise the version code must reach this
    // threshold.
    return playStoreVersionCode >= 80837300
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeMessage(fieldNumber: Int, message: ByteSlice?) {
    val output = target as CodedOutput
    // Wire type 2 is length-delimited: a varint length, then the raw bytes.
    output.writeTag(fieldNumber, 2)
    var el = message as ByteSlice
    output.writeUInt32NoTag(el.size())
    val off = el.offset()
    val len = el.size()
    output.writeRaw(off, el.bytes, len)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeMessageField(i: Int, o: Any?, ws: MessageSchema?) {
    val message = o as ProtoMessage
    val output = target as CodedOutput
    output.writeTag(i, 2)
    // The size prefix comes from the same schema that writes the body, so the two must agree.
    output.writeUInt32NoTag(message.getSerializedSize(ws))
    ws!!.writeTo(message, output.wrapper)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeSFixed32(i: Int, i2: Int) {
    (target as CodedOutput).writeFixed32(i, i2)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeSFixed64(i: Int, l: Long) {
    (target as CodedOutput).writeFixed64(i, l)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeEnum(i: Int, i2: Int) {
    (target as CodedOutput).writeInt32(i, i2)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeSInt64(i: Int, l: Long) {
    (target as CodedOutput).writeUInt64(i, (l shr 63) xor (l shl 1))
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeSInt32(i: Int, i2: Int) {
        (target as CodedOutput).writeUInt32(i, (i2 shr 31) xor (i2 shl 1))
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeBool(i: Int, z: Boolean) {
    val output = target as CodedOutput
    output.writeTag(i, 0)
    // A bool is a varint tag followed by a single byte, 1 or 0.
    output.writeByte((if (z) 1 else 0).toByte())
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeUInt32(i: Int, i2: Int) {
    (target as CodedOutput).writeUInt32(i, i2)
}

@Throws(ProtoWriteException::class)
fun TypedDelegate.writeUInt64(i: Int, l: Long) {
    (target as CodedOutput).writeUInt64(i, l)
}

fun TypedDelegate(output: CodedOutput): TypedDelegate {
    val delegate = TypedDelegate(output, 16)
    val charset: Charset = ProtoInternal.UTF_8
    // writeGroup and writeMessageField pass output.wrapper to the schema, so nested messages
    // are written through this delegate.
    output.wrapper = delegate
    return delegate
}

fun TypedDelegate(tv: MeasurementHost): TypedDelegate {
    return TypedDelegate(tv.host, 15)
}

// Play services Tasks' batch listener (kind 14) and counting listener (kind 9), whose behaviour R8
// merged away; only left-out library copies build them.
fun TypedDelegate(batch: FutureBatch, i: Int, i2: Int): TypedDelegate = TypedDelegate(batch, 14)

fun TypedDelegate(owner: CounterOwner): TypedDelegate = TypedDelegate(java.util.concurrent.atomic.AtomicInteger(0), 9)
