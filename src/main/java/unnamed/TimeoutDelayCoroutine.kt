/*
 * Waits for a delay taken from a fixed policy table, optionally recomputed by DelayCalculator,
 * then finishes the config; a null config does nothing.
 */
package unnamed

internal class TimeoutDelayCoroutine(
  private val config: TimeoutConfig?,
  private val delayProvider: DelayProvider?,
) {
  public suspend fun run() {
    config?.let {
      val isInfinite = it.pollingConfig.interval != null
      // The third case, Long.MAX_VALUE, fails the Int-range check below, so the provider is
      // skipped.
      val delayMs = when (DelayPolicy.ordinalOf(1)) {
        0 -> 4000L
        1 -> 10000L
        2 -> Long.MAX_VALUE
        else -> throw IllegalMdmSettingException(0)
      }
      val delay = delayProvider
          ?.takeIf { delayMs < Integer.MAX_VALUE.toLong() }
          ?.let { provider ->
            // flag set 7 when a polling interval is present, 3 otherwise
            DelayCalculator.calculate(provider.source, delayMs.toInt(),
              if (isInfinite) 7 else 3
            ).let {
              // Maps the calculator's Int.MAX_VALUE back to Long.MAX_VALUE.
              if (it != Integer.MAX_VALUE) it.toLong() else Long.MAX_VALUE
            }
          } ?: delayMs
      DelayUtils.delay(delay)
      it.finish()
    }
  }
}
