package com.branerix.android.commonui.pin.model

/**
 * How the PIN screen activity ended: [pinEntered] when the user got past it with the PIN, false
 * when it was left without.
 */
data class CUIPINScreenActivityContractOutput(val pinEntered: Boolean)
