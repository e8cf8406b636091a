package unnamed

suspend fun ControllerHolder.signal() {
    // Sends the PENDING tag through events; this call may suspend.
    events.emit(ConstantTag.PENDING)
}
