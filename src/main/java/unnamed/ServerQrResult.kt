package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

/**
 * What a server-settings QR code gave the server detail screen: the server it carries, or none
 * (PropertyBinder kinds 14 and 15). Not the share-as-QR outcome, which is [QrResult].
 */
class ServerQrResult(@JvmField val server: AcIServer?)
