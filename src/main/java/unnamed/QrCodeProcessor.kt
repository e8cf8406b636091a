package unnamed

import android.app.Application

/**
 * Reads servers from QR codes.
 */
class QrCodeProcessor(val application: Application)
