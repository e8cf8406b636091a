package unnamed

import android.content.Intent

/**
 * Hands the switch accounts action to the account manager.
 */
private object SwitchAccountsLambda {

    suspend fun AppUnlockViewModel.onSwitchAccounts(intent: Intent?) {
        // Whether credentials are stored is read at the moment of this call.
        accountManager.handleUnlockAction(UnlockAction.SWITCH_ACCOUNTS, credentials.hasStoredCredentials(), intent)
    }
}
