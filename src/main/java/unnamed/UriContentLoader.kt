/*
 * Loads a URI's content according to its MIME type. Text is read on the IO dispatcher, images go
 * through a scanning loader, and any other type or a missing type goes to the unknown path. Any
 * exception raised along the way is published as a failure state carrying its message.
 */
package unnamed

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriContentLoader(
    private val context: Application,
    private val uri: Uri,
    private val presenter: UriPresenter,
    private val imageLoaderFactory: ImportFileViewModelProvider
) {

    suspend operator fun invoke() {

        try {
            val mimeType = context.contentResolver.getType(uri)

            // If the resolver gives no type for the URI, the loader goes straight to the unknown
            // path.
            if (mimeType == null) {
                presenter.loadUnknown(uri)
                return
            }

            when {
                // These are substring checks, so "text/plain" takes this branch, and a type
                // containing both words matches text first.
                mimeType.contains("text") -> {
                    withContext(Dispatchers.IO, UriTextReader(presenter, uri, null))
                }
                mimeType.contains("image") -> {
                    val imageLoader = imageLoaderFactory.invoke()
                    val application = presenter.application
                    imageLoader.scan(
                        application,
                        ProcessorConfig(),
                        uri,
                        DispatchingFunction2(5, presenter, application)
                    )
                }
                else -> {
                    presenter.loadUnknown(uri)
                }
            }
        } catch (ex: Exception) {
            // Fall back to a generic message when the exception carries none.
            presenter.stateStore.publish(
                LoadResult.failure(
                    ex.localizedMessage ?: context.getString(
                        ServerStrings.cui_servers_unknown_error
                    )
                )
            )
        }
    }
}
