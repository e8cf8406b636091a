/*
 * Returns true only when MDM has not disabled the PIN and the PIN source is not locked.
 */
package unnamed

class PinVerifyUseCase(val pinRepository: Producer) : suspend (j60) -> Boolean {
  override suspend fun invoke(scope: j60): Boolean =
    !pinRepository.mdmRepository.mdmSource.isPinDisabled() && !pinRepository.pinSource.isLocked()
}
