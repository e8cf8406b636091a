package unnamed

import com.branerix.android.appcore.mdm.domain.model.AcMdmProcessingResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * One restrictions sync on the processor's background dispatcher; the screen's callbacks run on
 * [callerContext]. [mode] is the view model's processing mode and changes nothing here.
 */
class ProcessRestrictionsBlock(
    private val bundle: MdmParseBundle,
    private val processor: MdmContext,
    private val callerContext: CoroutineContext,
    private val mode: Int,
    private val onError: (Int) -> Unit,
    private val onManagedServersError: (Exception) -> Unit,
    private val onShowForcePin: () -> Unit,
    private val onForceMinimumPinLength: () -> Unit,
    private val onResult: (AcMdmProcessingResult, Boolean) -> Unit,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pinRepository = processor.minimumPinLengthHandler.selectedUserPinUseCase.pinProvider.get() as PinRepository
        syncMdmSettings(
            bundle,
            processor,
            callerContext,
            pinRepository.userId,
            { onError(R.string.ac_mdm_not_configured_error) },
            { e -> onManagedServersError(e) },
            {
                processor.logger.logDebug("MDM: Calling show force pin")
                onShowForcePin()
            },
            {
                processor.logger.logDebug("MDM: Calling force minimum pin length")
                onForceMinimumPinLength()
            },
            { changes, firstTime -> onResult(AcMdmProcessingResult(changes), firstTime) }
        )
    }
}
