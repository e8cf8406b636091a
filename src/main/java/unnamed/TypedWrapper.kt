/*
 * Packs many separate roles into one class. Each constructor sets kind and usually target, and
 * each interface method casts target to the one type its role needs, so calling a method on an
 * instance built for another role makes that cast throw. kind also chooses the text of toString
 * and the branch taken in y.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import com.google.android.material.bottomappbar.BottomAppBar

import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

class TypedWrapper : dS1, C40, P91, S22, Ld0, Q01, y71, Eh, bK0, Ff0 {

    /**
     * Set once by every constructor; the constructors for 4, 9, 10 and 19 fix it themselves.
     */
    val kind: Int
    var target: Any? = null

    companion object {
        @JvmStatic
        @Synchronized
        fun getInstance(): TypedWrapper {
            // Synchronized on the companion, so concurrent first calls create only one instance;
            // it comes from the flag constructor, so its target is null.
            if (sharedInstance == null) {
                sharedInstance = TypedWrapper(0, false);
            }
            return sharedInstance!!;
        }

        @JvmField
        var sharedInstance: TypedWrapper? = null;

        @JvmStatic
        fun obtainCollectionItemInfo(
            rowIndex: Int,
            rowSpan: Int,
            colIndex: Int,
            colSpan: Int,
            heading: Boolean,
            selected: Boolean,
        ): TypedWrapper {
            return TypedWrapper(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, colIndex, colSpan, heading, selected),
                5
            )
        }

        const val ZERO = 0;

        @JvmField
        val DEFAULT = Ev1(0, 0, 0, false, false)

        /** Bradford chromatic adaptation matrix */
        @JvmField
        val BRADFORD = TypedWrapper(floatArrayOf(
            0.8951f, -0.7502f, 0.0389f,
            0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f
        ), 1)

        @JvmField val DATA_PROJECTION : Array<String> = arrayOf( MediaStore.MediaColumns.DATA );
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 26 gets an empty HashSet and 28 gets a jh0; every other kind gets an aF1 whose X is
        // a new LE2, which is the shape complete expects.
        target = when (kind) {
            26 -> HashSet<Any?>()
            28 -> jh0(pA0.o, 25);
            else -> {
                val completionSource = aF1();
                completionSource.X = LE2();
                completionSource
            }
        }
    }

    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(@Suppress("UNUSED_PARAMETER") owner: OfflineModeOwner, offlineModeRepository: OfflineModeRepository) {
        kind = 4
        target = offlineModeRepository
    }

    constructor(modes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 9
        // n time points make n - 1 intervals, each an array of Ko built from this point's values
        // and the next point's values, so values needs an entry for each time point.
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<Ko>>(count)
        var last = 1
        var mode = 1
        for (index in 0 until count) {
            // Modes map 0 to 3, 1 to 1, 2 to 2, 4 to 4 and 5 to 5, while 3 alternates between 1
            // and 2; any other value keeps the previous mode. For example, modes 3, 3, 3 give 2,
            // 1, 2.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    last = 1
                    mode = last
                }
                2 -> {
                    last = 2
                    mode = last
                }
                3 -> {
                    // flip between the two start directions
                    last = if (last != 1) 1 else 2
                    mode = last
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[index]
            // Half the value count, rounded up: 6 values give 3 segments, one per pair.
            val segmentCount = points.size / 2 + points.size % 2
            val segmentMode = mode
            arcs[index] = Array(segmentCount) { segment ->
                val offset = segment * 2
                Ko(
                    segmentMode,
                    timePoints[index], timePoints[index + 1],
                    values[index][offset], values[index][offset + 1],
                    values[index + 1][offset], values[index + 1][offset + 1]
                )
            }
        }
        target = arcs
    }

    constructor(@Suppress("UNUSED_PARAMETER") node: Fn0, items: Gn0, @Suppress("UNUSED_PARAMETER") config: Rp0) {
        kind = 19
        target = items
    }

    constructor(value: Boolean) {
        kind = 10
        target = AtomicBoolean(value)
    }

    /**
     * Only Fn0 events are added, into the Gn0 stored by the kind 19 constructor.
     */
    override fun F(sensorStateChangedEvent: m71?, trackIndex: Int) {
        if(sensorStateChangedEvent is Fn0) {
            (target as Gn0).add(sensorStateChangedEvent);
        }
    }

    override fun a(readyToReadyOutputSinkEvent: m71?, trackIndex: Int) { }

    fun complete() {
        ((target as aF1).X as LE2).m(null)
    }

    @Throws(HX::class)
    fun correctErrors(bytes: ByteArray, start: Int, dataCount: Int, ecCount: Int, mode: Int): Int {
        // Mode 0 takes all bytes from start on; mode 1 takes the even offsets and mode 2 the odd
        // ones, halving the count. For example, total 10 in mode 2 reads offsets 1, 3, 5, 7 and 9
        // into codewords 0 to 4.
        val total = dataCount + ecCount
        val divisor = if (mode == 0) 1 else 2
        val codewords = IntArray(total / divisor)
        for (i in 0 until total) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[i / divisor] = bytes[i + start].toInt() and 0xff
            }
        }
        val corrected: Int = try {
            (target as jh0).d(codewords, ecCount / divisor)
        } catch (fe: Dq1) {
            throw HX.a()
        }
        // Only the first dataCount offsets are copied back, with the same interleaving, so changes
        // d makes to codewords reach bytes while the remaining bytes stay as they were.
        for (i in 0 until dataCount) {
            if (mode == 0 || i % 2 == mode - 1) {
                bytes[i + start] = codewords[i / divisor].toByte()
            }
        }
        return corrected
    }

    override fun d() { }

    override fun e(handSpinCompleteEvent: Bundle) {
        val bh = target as Bh
        // The bundle is changed and passed on only when o92.c lacks "clx", o92.b lacks "_ae", and
        // the bundle holds none of the keys in o92.d.
        if (!o92.c.contains("clx")) {
            var eligible = false
            if (!o92.b.contains("_ae")) {
                // only when none of the listed keys is present
                eligible = true
                val keys = o92.d
                for (index in 0 until keys.size) {
                    if (handSpinCompleteEvent.containsKey(keys[index] as String)) {
                        eligible = false
                        break
                    }
                }
            }
            if (eligible) {
                handSpinCompleteEvent.putLong("_r", 1L)
                val md = bh.a.Y as md2
                md.c(ie2(md, "clx", "_ae", handSpinCompleteEvent, true))
            }
        }
    }

    override fun f(n: Long): Long {
        // Returns the number of bytes actually skipped; a negative n skips nothing.
        if (n < 0) return 0;

        var remainingBytes = n;
        while(remainingBytes > 0) {
            val skipped = (target as InputStream).skip(remainingBytes);
            if (skipped > 0) {
                remainingBytes -= skipped;
            } else if ((target as InputStream).read() == -1) {
                break;
            } else {
                remainingBytes--;
            }
        }
        return n - remainingBytes
    }

    override fun g(token: L01, accessToken: R01) {
        (target as aW).c0.removeCallbacksAndMessages(token);
    }

    override fun h(): Any {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    override fun i(token: L01, accessToken: R01) {
        val participant = target as aW;
        // Clears every pending callback, then finds by identity the entry whose b is this token;
        // with no match, nothing is posted.
        participant.c0.removeCallbacksAndMessages(null);
        // find the menu that follows the hovered one
        var index = -1
        for (i in participant.e0.indices) {
            if (token === (participant.e0[i] as ZV).b) {
                index = i
                break;
            }
        }
        if (index == -1)
            return;
        val next: ZV? = if (index + 1 < participant.e0.size) {
            participant.e0[index + 1] as ZV;
        } else {
            null;
        }
        // Posted 200 ms ahead with token as its token, so g can still cancel it; next is null when
        // the match is the last entry.
        participant.c0.postAtTime(
            YV(this, next, accessToken, token, 0),
            token, SystemClock.uptimeMillis() + 200
        )
    }

    override fun j(
        v: View,
        windowInsets: k42,
        initialPadding: T22,
    ): k42 {
        with (target as BottomAppBar) {
            // n1 is refreshed without further effect; a change in the b() or c() value, tracked
            // only when h1 or i1 is set, cancels X0 and W0 and reruns J and I.
            if (g1) {
                n1 = windowInsets.a();
            }
            var _leftInsetChanged = false;
            var rightInsetStateChanged = false;
            if (h1) {
                _leftInsetChanged = p1 != windowInsets.b();
                p1 = windowInsets.b()
            }
            if (i1) {
                rightInsetStateChanged = o1 != windowInsets.c();
                o1 = windowInsets.c();
            }
            if (_leftInsetChanged || rightInsetStateChanged) {
                X0?.cancel();
                W0?.cancel();
                J();
                I()
            }
            return windowInsets
        }
    }

    override fun l(uri: Uri): Cursor? {
        // The uri's last path segment is bound to image_id, and the cursor, which may be null,
        // holds only the DATA column.
        return (target as ContentResolver).query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            /* projection = */ DATA_PROJECTION,
            /* selection = */ "kind = 1 AND image_id = ?",
            /* selectionArgs = */ arrayOf(uri.lastPathSegment),
            /* sortOrder = */ null
        )
    }

    suspend fun updateFlag(enabled: Boolean): Boolean {
        // The old value is read before se2.b writes the new one, so the result is true only on a
        // change; for example, old true with enabled false returns true.
        val previous: Boolean = (target as PreferenceRepository).preferences.readFlag()
        val store = (target as PreferenceRepository).preferences
        se2.b(store.dataStore, PreferenceStore.FLAG_KEY, enabled)
        return enabled != previous
    }

    override fun p(): Short {
        // Yields one byte as 0 to 255; end of stream throws Ef0.
        val b1 = (target as InputStream).read();
        if (b1 == -1) throw Ef0();
        return b1.toShort();
    }

    override fun toString(): String {
        return when(kind) {
            1 -> "Bradford"
            else -> super.toString()
        }
    }

    override fun v(): Int {
        // Big-endian: the first byte read is the high one, so 0x12 then 0x34 give 0x1234.
        val high = p().toInt() shl 8;
        return p().toInt() or high;
    }

    override fun w(v: View, windowInsets: k42): k42 {
        var z = (target as Rv)
        z.m = windowInsets.a()
        z.n = windowInsets.b()
        z.o = windowInsets.c()
        z.f()
        return windowInsets
    }

    override fun x(n: Int, b: ByteArray): Int {
        var offset = 0;
        var count = 0;
        // Reads until n bytes arrive or the stream ends, so fewer than n may be returned; Ef0 is
        // thrown only if the stream ends before any byte, and n 0 returns 0.
        while(offset < n) {
            count = (target as InputStream).read(b, offset, n - offset);
            if (count == -1)
                break;
            offset += count;
        }
        if (offset == 0 && count == -1) {
            throw Ef0();
        }
        return offset;
    }

    override fun y() {
        // Kinds 22 and 23 push the OptionsBinding checkbox state or spinner position, 24 pushes
        // the ToggleBinding checkbox state, and any other kind treats target as a
        // TextInputBinding; a null viewModel skips the update.
        when(kind) {
            22 -> {
                var q = target as OptionsBinding;
                val x = q.checkBox.isChecked;
                q.viewModel?.checkedState?.l(x)
            }
            23 -> {
                var q = target as OptionsBinding;
                val selectedIndex = q.spinner.selectedItemPosition;
                q.viewModel?.selectedPosition?.l(selectedIndex)
            }
            24 -> {
                var q = target as ToggleBinding;
                val isSelected = q.checkBox.isChecked;
                q.viewModel?.checkedState?.l(isSelected);
            }
            else -> {
                val q = target as TextInputBinding;
                val mirrorHorizontally = yp2.e(q.editText);
                val objectTrackerRenderableHandler = (q.viewModel?.state?.d() as TextInputState?);
                objectTrackerRenderableHandler?.text = mirrorHorizontally
            }
        }
    }
}
