package unnamed

import androidx.lifecycle.Observer

/**
 * Observer that hands each value to [function]. [kind] tells the places that create it apart and
 * does not change what it does.
 */
class LiveDataObserver<T>(private val function: (T) -> Any?, val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
