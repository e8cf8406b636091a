/*
 * Fetches the application first, then builds an ImportFileViewModel for the uri and runs generate
 * on the background dispatcher.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.withContext

suspend fun UriPresenter.importFromUri(uri:Uri, callbacks:ImportFileViewModelProvider){
    val application = getApplication()
    withContext(DispatchersHolder.background){ ImportFileViewModel(application,uri,this@importFromUri,callbacks).generate() }
}
