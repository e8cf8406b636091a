/*
 * Holds a list of elements whose contents depend on the constructor used: eight constraint
 * trackers, one PointEntry for each Measurer index, or an empty list that offer and poll use as a
 * max-heap of integers. The heap keeps every parent at least as large as its children, so the
 * largest value sits at index 0, and offer and poll read each element as a Number. The get method
 * from HeapLookup reads elements as PointEntry, which matches the list built from a Measurer.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.util.ArrayList

class TrackerHeap : HeapLookup {

    val elements: ArrayList<Any>

    constructor(trackers: ViewModelDelegate) {

        val storageTracker = WorkConstraintController(trackers.storage, 0)
        val cameraTracker = WorkConstraintController(trackers.sessionState)
        val notLowTracker = WorkConstraintController(trackers.locationState, 4)
        val networkNotRoamingTracker = WorkConstraintController(trackers.connectionState, 2)
        val unMeteredTracker = WorkConstraintController(trackers.connectionState, 3)
        val networkStateTracker = NetworkTracker(trackers.connectionState)
        val batteryNotLowTracker = StorageTracker(trackers.connectionState)
        val batteryChargingTracker = ConnectivityTracker(trackers.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val trackers = arrayListOf<Any>(
            storageTracker,
            cameraTracker,
            notLowTracker,
            networkNotRoamingTracker,
            unMeteredTracker,
            networkStateTracker,
            batteryNotLowTracker,
            batteryChargingTracker
        )


        elements = trackers

    }

    /**
     * Creates one PointEntry for each measurer index, all sharing x and y, each taking valueAt of
     * its own index.
     */
    constructor(x: Float, y: Float, measurer: Measurer) {
        elements = (0 until measurer.count()).map {
            PointEntry(x, y, measurer.valueAt(it))
        } as ArrayList<Any>
    }

    constructor() {
        elements = ArrayList()
    }

    fun offer(i: Int) {
        val list = elements
        // A value equal to the current maximum or to the last element is dropped, but duplicates
        // in other positions are still inserted.
        if (list.isNotEmpty() && ((list[0] as Number).toInt() == i || (list[list.size - 1] as Number).toInt() == i))
            return

        val hole = list.size
        list.add(i)

        var index = hole
        while (index > 0) {
            // The parent of index is (index - 1) / 2. For example, offering 8 to [9,5,7] moves 5
            // down to index 3 and stops under 9, which gives [9,8,7,5].
            val level = ((index + 1) ushr 1) - 1
            if (i <= (list[level] as Number).toInt())
                break
            list[index] = list[level]
            index = level
        }

        list[index] = i

    }

    fun poll(): Int {
        val list = elements
        if (list.size <= 0) {
            ErrorReporter.fail("Set is empty")
        }
        val result: Int = (list[0] as Number).toInt()

        // The loop repeats while the root still equals the removed maximum, so every copy of it
        // leaves. For example, polling [9,5,7] moves 7 to the root, finds that 5 is not larger,
        // and returns 9, leaving [7,5].
        while(list.size != 0 && (list[0] as Number).toInt() == result) {
            list[0] = list.last()
            list.removeAt(list.size - 1)

            val size = list.size
            val half = list.size ushr 1
            var index = 0
            while (index < half) {
                val current = (list[index] as Number).toInt()
                // The children of index are 2*index+1 and 2*index+2. The right child is chosen
                // only when it is strictly larger, and sifting stops once the chosen child does
                // not exceed the current value.
                val rightChild = (index + 1) * 2
                val leftChild = rightChild - 1
                val leftValue = (list[leftChild] as Number).toInt()
                if (rightChild < size) {
                    val rightChan = (list[rightChild] as Number).toInt()
                    if (rightChan > leftValue) {
                        if (rightChan <= current)
                            break
                        list[index] = rightChan
                        list[rightChild] = current
                        index = rightChild
                        continue
                    }
                }
                if (leftValue <= current)
                    break
                list[index] = leftValue
                list[leftChild] = current
                index = leftChild
            }
        }

        return result
    }

    override fun get(i: Int): HeapEntry {
        return elements[i] as PointEntry
    }
}
