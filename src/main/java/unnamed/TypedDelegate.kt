/*
 * Gathers several unrelated callback and helper roles in one class, where the constructor picks
 * kind and what target holds and each method casts target to the type it needs. onSuccess switches
 * on kind. The other methods assume a fixed target: a MutableScatterMap mapping each key to one
 * value or a MutableScatterSet of values (putEntry, removeEntry, removeScope), a CountDownLatch
 * counted down on cancel, exception failure or unhandled success, a FloatSpringSpec, a
 * SketchActivity, or AppCompat's toolbar action bar. A method called on an instance built for
 * another role throws on its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Parcel
import android.view.MenuItem
import android.view.ViewConfiguration
import android.view.Window
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.DecorToolbar
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.animation.FlingCalculator
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.ui.unit.Density
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.ListenableFuture

import com.garrinix.android.sketch.activity.SketchActivity

import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList
import com.google.mlkit.vision.text.Text
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

class TypedDelegate: AsyncFunction<Any?, Any?>, FutureCallback<Any?>, MenuBuilder.Callback, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, Animations {

    /**
     * Chooses the onSuccess branch: 5 handles a text recognition result, 4 runs target as a
     * Runnable, and anything else counts down the latch.
     */
    val kind: Int
    /**
     * Set only by a constructor; it is null for the (Int, Boolean) constructor or when a null
     * object is passed.
     */
    var target : Any?

    override fun onMenuModeChange(l: MenuBuilder) {
        // The host is AppCompat's ToolbarActionBar, whose class and fields are package-private, so
        // they are reached by name.
        val customMenuHost = target!!
        val hostClass = Class.forName("androidx.appcompat.app.ToolbarActionBar")
        val decorToolbar = hostClass.getDeclaredField("mDecorToolbar").also { it.isAccessible = true }
            .get(customMenuHost) as DecorToolbar
        val windowCallback = hostClass.getDeclaredField("mWindowCallback").also { it.isAccessible = true }
            .get(customMenuHost) as Window.Callback
        // A showing overflow menu is closed; otherwise the panel opens only when onPreparePanel
        // accepts the menu.
        val overflowShowing = decorToolbar.isOverflowMenuShowing()
        if (overflowShowing) {
            windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, l)
        } else if (windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, l)) {
            windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, l)
        }
    }

    /**
     * The input must be a List of ListenableFuture, combined into one future over all their
     * results.
     */
    override fun apply(o: Any?): ListenableFuture<Any?> {
        @Suppress("UNCHECKED_CAST")
        val list = o as List<ListenableFuture<Any?>>
        return Futures.allAsList(list) as ListenableFuture<Any?>
    }

    override fun onFailure(e: Throwable) {
        // Nothing to do.
    }

    /**
     * With the latch of count 1 that kind 13 creates, one call releases every waiter.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    // Adds [o1] to the scopes stored under key [o].
    fun putEntry(o: Any?, o1: Any?) {

        @Suppress("UNCHECKED_CAST")
        val m = target as MutableScatterMap<Any?, Any?>
        var result: Any? = null
        // A non-negative i is the slot already holding key o; a negative one is the bitwise
        // inverse of the free slot, decoded at 319.
        val i = m.findInsertIndex(o)
        if (i >= 0) {
            val existingValue = m.values[i]
            // A key mapped to null is treated as empty and simply takes o1.
            if (existingValue == null) {
                result = o1
            } else {
                // A key holds one value until a second distinct instance arrives: putting A then B
                // under k stores A, then the set {A, B}; putting the same A twice keeps the single
                // A.
                if (existingValue is MutableScatterSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (existingValue as MutableScatterSet<Any?>).add(o1)
                    result = existingValue
                } else if (existingValue !== o1) {
                    val newSet = MutableScatterSet<Any?>()
                    newSet.add(existingValue)
                    newSet.add(o1)
                    result = newSet
                } else {
                    result = existingValue
                }
            }
        } else {
            result = o1
        }

        if (i < 0) {
            val insertionIndex = i.inv()
            // Key and value are written straight into the map's backing arrays at the reserved
            // slot.
            m.keys[insertionIndex] = o
            m.values[insertionIndex] = result
        } else {
            m.values[i] = result
        }

    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(o: Any?) {
        when (this.kind) {
            5 -> {
                // Flattens every block, line and element of the ML Kit result, in list order, into
                // element strings for showResults; an empty result still calls showResults, with
                // an empty list.
                val candidates = o as Text
                val _callback = target as TaggedHolder

                val tags = ArrayList<String>()
                val unmodifiableList: List<Any?> =
                    Collections.unmodifiableList(candidates.textBlocks)
                if (unmodifiableList.size == 0) {
                    _callback.showResults(tags)
                } else {
                    for (k in unmodifiableList.indices) {
                        val tagCandidate =
                            unmodifiableList[k] as Text.TextBlock
                        // Each block's lines and each line's elements are read while holding that
                        // object's monitor.
                        val attributes: List<*> = synchronized(tagCandidate) {
                            tagCandidate.lines
                        }
                        for (l in attributes.indices) {
                            val attr = attributes[l] as Text.Line
                            val data: List<*> = synchronized(attr) {
                                attr.elements
                            }
                            for (m in data.indices) {
                                var tagValue: String? =
                                    (data[m] as Text.Element).text
                                if (tagValue == null) {
                                    // A null element text becomes an empty string, so tags still
                                    // holds one entry per element.
                                    tagValue = ""
                                }
                                tags.add(tagValue)
                            }
                        }
                    }
                    _callback.showResults(tags)
                }
            }

            4 -> {
                (target as Runnable).run()
            }

            else -> {
                (target as CountDownLatch).countDown()
                return
            }
        }
    }

    /**
     * Ignores i and returns the same spring spec; only an instance from the (dampingRatio,
     * stiffness) constructor holds one.
     */
    override fun get(i: Int): FloatAnimationSpec {
        return (target as FloatSpringSpec)
    }

    override fun onMenuItemSelected(l: MenuBuilder, l2: MenuItem): Boolean {
        return false
    }

    /**
     * Undoes putEntry and returns whether o1 was found. Example: from {k: {A, B}}, removing A
     * leaves {k: {B}}, still a set, and removing B then deletes k. A single value matches by
     * equals.
     */
    fun removeEntry(o: Any?, o1: Any?): Boolean {
        var remove : Boolean

        @Suppress("UNCHECKED_CAST")
        val map = target as MutableScatterMap<Any?, Any?>
        val result = map.get(o)
        if (result == null) {
            remove = false
        } else if (result is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            remove = (result as MutableScatterSet<Any?>).remove(o1)
            if (remove && result.isEmpty()) {
                map.remove(o)
            }
        } else {
            remove = result == o1
            if (remove) {
                map.remove(o)
            }
        }

        return remove
    }

    fun setToolType(i: Int) {

        val sketchActivity = SketchActivity.hostActivity
        val activity = target as SketchActivity
        // An exit confirmation is requested only when at least one undo step exists.
        activity.exitConfirmRequested = activity.undoCount > 0
        activity.invalidateOptionsMenu()
        // These steps run before the tool check, so an unsupported i still updates the selection
        // and the menu before throwing.
        activity.updateToolSelection(i)
        // 1 draws with the last selected color and initial alpha, 2 erases, and any other value
        // throws.
        when (i - 1) {
            0 -> {
                activity.drawView.setPaintToDraw(
                    activity.lastSelectedColor,
                    activity.initialPaintAlpha
                )
            }

            1 -> {
                activity.drawView.setPaintToErase()
            }

            else -> {
                throw IllegalArgumentException(
                    "Unhandled tool type - " + (when (i) {
                        1 -> {
                            "BRUSH"
                        }

                        2 -> {
                            "ERASER"
                        }

                        else -> {
                            "null"
                        }
                    })
                )
            }
        }
    }

    // Walks every occupied slot of the map and removes [o] from the scopes stored there.
    fun removeScope(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = target as MutableScatterMap<Any?, Any?>
        // Metadata packs one byte per slot, eight to a Long group; only a byte below 128 has its
        // key and value read, as tested at 470.
        val _metadata = map.metadata
        // Groups 0 through size - 2 are walked, so the final Long of the array is never visited.
        val last: Int = _metadata.size - 2
        if (last >= 0) {
            var index = 0
            while (true) {
                var slot = _metadata[index]
                val rotated: Long = slot.inv().shl(7).and(slot)
                val mask: Long = -0x7f7f7f7f7f7f7f80L
                // A group passing this test has no byte below 128, so none of its slots would pass
                // the check at 470, and it is skipped whole.
                if (rotated.and(mask) == mask) {
                    if (index == last) break
                } else {
                    // the last group holds 7 slots, all others 8
                    val limit: Int = 8 - (index - last).inv().ushr(31)
                    for (slotOffset in 0 until limit) {
                        var shouldRemove = false
                        if ((slot and 255L) < 128L) {
                            // Slot number is the group index times 8 plus the offset, so group 2,
                            // offset 3 is entry 19.
                            val entryIndex: Int = (index shl 3) + slotOffset
                            val key = map.keys[entryIndex]
                            val entry = map.values[entryIndex]
                            // A set loses o, and the entry goes once the set is empty; a single
                            // value goes only if it is the same instance as o.
                            shouldRemove = if (entry is MutableScatterSet<*>) {
                                @Suppress("UNCHECKED_CAST")
                                (entry as MutableScatterSet<Any?>).remove(o)
                                entry.isEmpty()
                            } else {
                                entry === o
                            }
                            if (shouldRemove) {
                                map.removeValueAt(entryIndex)
                            }
                        }
                        // Shifting by 8 moves the next slot's byte into the low bits for the test
                        // at 470.
                        slot = slot shr 8
                    }
                    // Only the last group is shortened, so the walk ends here.
                    if (limit != 8) break
                    if (index == last) break
                }
                index++
            }
        }
    }

    /**
     * Kind 1 gets an empty scatter map, 13 a latch of count 1, and every other kind a
     * LinkedHashSet.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            1 -> {
                target = MutableScatterMap<Any?, Any?>()
            }
            13 -> {
                target = CountDownLatch(1)
            }
            else -> {
                target = LinkedHashSet<Any?>()
            }
        }
    }

    /**
     * o is ignored; only kind and o2 are kept.
     */
    constructor(i: Int, o: Any?, o2: Any?) {
        this.kind = i
        target = o2
    }

    /**
     * z is ignored and target stays null, so every method here that casts target throws for such
     * an instance.
     */
    constructor(i: Int, z: Boolean) {
        this.kind = i
        target = null
    }

    constructor(dashboardRepository: GarrinixDashboardRepository) {
        this.kind = 7
        target = dashboardRepository
    }

    constructor(o: Any?, i: Int) {
        this.kind = i
        target = o
    }

    constructor(density: Density) {
        this.kind = 3
        // Compose's fling physics: its physical coefficient scales linearly with density; at
        // density 1 it is 386.0878 × 160 × 0.84 ≈ 51890.2.
        target = FlingCalculator(ViewConfiguration.getScrollFriction(), density)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 8
        // 0.01f is the spring's visibility threshold, the distance at which the animation counts
        // as settled.
        target = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

}
