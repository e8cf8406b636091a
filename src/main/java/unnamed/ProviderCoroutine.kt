package unnamed

suspend fun RunnerHolder.runWithFlag(enabled: Boolean) {
    // Both casts throw if the provider or its instance has another type.
    val runner = (runnerProvider as InstanceProvider<*>).get() as TaskRunner
    runner.runIn(runner.context) { setEnabled(enabled) }
}
