package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scanner screen's state: the outcome of reading a picked picture ([scanState]), the outcomes
 * of camera frames ([errorMessage]), whether the camera overlay shows ([cameraState]), whether
 * entering the code by hand is offered ([setupState]), whether the camera is to run
 * ([imageResult]), and whether the image picker is open.
 */
class ScannerViewModel(application: Application) : AndroidViewModel(application) {
    val scanState = MutableLiveData<AsyncResult<ScanOutcome>>()
    val errorMessage = MutableLiveData<AsyncResult<ScanOutcome>>()
    val cameraState = MutableLiveData<Boolean>()
    val setupState = MutableLiveData<Boolean>()
    val imageResult = MutableLiveData<Boolean>()
    val imagePickerOpened = MutableLiveData(false)
    val setupStartedLive = MutableLiveData<Boolean>()
    // True while a picked picture is being read; scan outcomes arriving meanwhile are dropped.
    val isProcessing = MutableLiveData(false)

    /**
     * Reads the codes of the picture the user picked, off the main thread.
     */
    fun decodePickedImage(scanner: GoogleMlScanner, uri: Uri) {
        imagePickerOpened.value = false
        isProcessing.value = true
        viewModelScope.launch {
            val outcome = withContext(Dispatchers.IO) {
                try {
                    ScanOutcome(scanner.decode(getApplication(), uri), null)
                } catch (e: Exception) {
                    ScanOutcome(null, e.localizedMessage ?: getApplication<Application>().getString(R.string.cui_core_general_error_opening_file))
                }
            }
            isProcessing.value = false
            scanState.value = AsyncResult(outcome)
        }
    }

    /**
     * The code the user typed in instead of scanning: it goes on as the outcome of a scanned
     * picture holding that one code.
     */
    fun submitCode(code: String) {
        val barcode = DetectedBarcode(code, null)
        scanState.value = AsyncResult(ScanOutcome(BarcodeDecodingResult(arrayOf(barcode), ImageType.BITMAP), null))
    }
}
