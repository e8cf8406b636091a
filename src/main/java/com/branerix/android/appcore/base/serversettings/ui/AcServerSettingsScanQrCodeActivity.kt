package com.branerix.android.appcore.base.serversettings.ui

import android.content.Intent
import android.os.Parcelable

import androidx.activity.viewModels

import com.garrinix.android.R

import unnamed.MessageDisplay
import unnamed.ParseResult
import unnamed.QrScanResult
import unnamed.ScanQrCodeViewModel
import unnamed.ServerConfiguration
import unnamed.ServerConfigurationParser
import unnamed.SnackbarMessageType

class AcServerSettingsScanQrCodeActivity :
    Hilt_AcServerSettingsScanQrCodeActivity() {
    val viewModel: ScanQrCodeViewModel by viewModels()

    override fun isResultAccepted(
        result: QrScanResult,
        resultIntent: Intent,
        messageDisplay: MessageDisplay,
    ): Boolean {
        val decoder = viewModel.qrCodeDecoder
        val scannedCodes = result.scannedCodes
        // Missing codes, a parser returning null and any thrown exception all end as null here.
        // Null leads to the generic unexpected QR code message below.
        val parsedServer: ParseResult? = if (scannedCodes != null) {
            try {
                // Only the first scanned code is parsed. An empty list throws, and the catch below
                // turns that into null.
                val server = ServerConfigurationParser.parse(
                    decoder.context,
                    scannedCodes[0].rawValue,
                    decoder.stringProvider.getString(R.string.skeleton_app_name),
                    false,
                )
                if (server != null) {
                    // A validation error becomes an error result, so its own message is shown
                    // instead of the generic one.
                    val error = decoder.serverValidator.validate(result.metadata, server)
                    if (error == null) {
                        ParseResult(server)
                    } else {
                        ParseResult.error(error)
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        val server = parsedServer?.value as ServerConfiguration?
        if (server != null) {
            // Accepting puts the server into the result intent under this key; the reading side
            // must use the same text.
            resultIntent.putExtra("Decoded server", server as Parcelable)
            return true
        }

        val errorMessage = parsedServer?.errorMessage
        val messageType = SnackbarMessageType.ERROR
        if (errorMessage != null) {
            // Both error paths use the ERROR type and the same duration of 3000, and both reject
            // the scan.
            messageDisplay.showMessage(messageType, errorMessage, null, 3000)
            return false
        }

        messageDisplay.showMessage(
            messageType,
            getString(R.string.as_server_settings_unexpected_qr_code),
            null,
            3000,
        )

        return false
    }
}
