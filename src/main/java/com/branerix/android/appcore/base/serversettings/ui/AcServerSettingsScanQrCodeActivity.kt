/*
 * Decides whether a scanned QR code is accepted. Only the first detected code's text is parsed
 * into a server configuration, which is then validated. A valid server is put into the result
 * intent as a Parcelable under "Decoded server", and the scan is accepted. Otherwise the message
 * display shows an ERROR, either the validator's message or a generic unexpected-code string, and
 * the scan is rejected.
 */
package com.branerix.android.appcore.base.serversettings.ui

import android.content.Intent
import android.os.Parcelable

import androidx.activity.viewModels

import com.garrinix.android.R

import unnamed.BarcodeDecodingResult as QrScanResult
import unnamed.ParseResult
import unnamed.ScanQrCodeViewModel
import unnamed.ServerConfigurationParser
import unnamed.ServerEntry as ServerConfiguration
import unnamed.Severity as SnackbarMessageType

class AcServerSettingsScanQrCodeActivity :
    Hilt_AcServerSettingsScanQrCodeActivity() {
    val scanQrCodeViewModel: ScanQrCodeViewModel by viewModels()

    override fun isResultAccepted(
        result: QrScanResult,
        resultIntent: Intent,
        messageDisplay: Function4<*, *, *, *, *>,
    ): Boolean {
        val decoder = scanQrCodeViewModel.qrCodeDecoder
        val scannedCodes = result.detectedBarcodes
        val parsedServer: ParseResult? = if (scannedCodes != null) {
            // Any exception from parsing or validation is caught, and it ends in the generic
            // unexpected-code message.
            try {
                val server = ServerConfigurationParser.parse(
                    decoder.context,
                    scannedCodes[0].text,
                    decoder.stringProvider.getString(R.string.skeleton_app_name),
                    false,
                )
                if (server != null) {
                    val error = decoder.serverValidator.validate(server)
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

        // Only a result that carries a server is accepted. Null results and validation errors fall
        // through to the error paths below.
        val server = parsedServer?.value as ServerConfiguration?
        if (server != null) {
            resultIntent.putExtra("Decoded server", server as Parcelable)
            return true
        }

        // A validator message is present only when parsing succeeded but validation failed. No
        // codes, an unparsable code or a thrown exception all lead to the generic string instead.
        val errorMessage = parsedServer?.errorMessage
        val messageType = SnackbarMessageType.ERROR
        if (errorMessage != null) {
            // Both error paths show an ERROR message in the scanner's own colours, and both reject
            // the scan.
            (messageDisplay as Function4<Any?, Any?, Any?, Any?, Any?>)(messageType, errorMessage, null, null)
            return false
        }

        (messageDisplay as Function4<Any?, Any?, Any?, Any?, Any?>)(
            messageType,
            getString(R.string.as_server_settings_unexpected_qr_code),
            null,
            null,
        )

        return false
    }
}
