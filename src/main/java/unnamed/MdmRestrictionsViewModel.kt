/*
 * Extends MdmRestrictionsViewModel2 and, at construction, starts two coroutines in viewModelScope:
 * one loads cached restriction data and the other observes restriction changes. Managed-server
 * processing is overridden so that it only logs a debug message.
 */
package unnamed

import android.app.Application
import android.content.RestrictionsManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MdmRestrictionsViewModel(
    private val application: Application,
    restrictionsManager: RestrictionsManager,
    mdmManager: MdmManager,
    private val enableAnalyticsUseCase: AnalyticsConsentManager,
    logger: LogcatLogger?
) : MdmRestrictionsViewModel2(application, restrictionsManager, mdmManager, logger) {

    init {
        viewModelScope.launch { loadCachedRestrictionData() }
        viewModelScope.launch { observeRestrictionChanges() }
    }

    override suspend fun processManagedServers() {
        logger?.logDebug("MDM custom restrictions processing called")
    }
}
