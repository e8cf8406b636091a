package unnamed

import androidx.activity.result.ActivityResultCallback

/**
 * Hands an activity result to [function]. [kind] tells the places that create one apart.
 */
class LaunchOptionsAdapter<O>(private val function: (O) -> Any?, val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        function(result)
    }
}
