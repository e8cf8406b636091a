package unnamed

import android.app.Application

/**
 * The two ways the app encrypts what it stores: the one of [acEncryption] and the one it migrates
 * from; kind 23 is the app's stored preferences.
 */
class DualEncryptionMethodProvider(
    val migrationContext: MigrationContext,
    val acEncryption: Any?,
    val application: Application,
    val kind: Int,
)
