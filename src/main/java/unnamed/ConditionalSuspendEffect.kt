/*
 * Skips when the owner is disabled or lacks a runner; otherwise runs EffectBlock suspending.
 */
package unnamed

suspend fun conditionalSuspendEffect(scope: TapPressScope, amount: Long, owner: ClickableModel) {
    if (!owner.isEnabled) return

    val runner: CommandRunner = owner.actionRunner ?: return

    CoroutineUtils.runSuspending(EffectBlock(scope, amount, runner, owner, null))
}
