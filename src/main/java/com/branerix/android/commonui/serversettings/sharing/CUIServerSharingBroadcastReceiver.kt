package com.branerix.android.commonui.serversettings.sharing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import unnamed.ServerSharingResult
import unnamed.ServerSharingState

/**
 * Marks server settings sharing as succeeded when it is received.
 */
@Keep
class CUIServerSharingBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The intent's contents are never read; any delivery to this receiver marks the share as
        // succeeded.
        ServerSharingState.result = ServerSharingResult.SUCCEEDED
    }
}
