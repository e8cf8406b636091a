package com.branerix.android.commonui.pin.model

/**
 * How the PIN screen activity ended: [pinEntered] when the user got past it with the PIN, false
 * when it was left without; [action] is the result code the PIN screen activity finished with
 * (the bound result handlers of the login, splash and server settings screens go by it).
 */
data class CUIPINScreenActivityContractOutput(val pinEntered: Boolean, @JvmField val action: Int = if (pinEntered) -1 else 0)
