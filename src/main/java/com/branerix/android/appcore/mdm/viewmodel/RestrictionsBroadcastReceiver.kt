/*
 * Relays each received broadcast, whatever its intent holds, to the view model's restrictions
 * handler.
 */
package com.branerix.android.appcore.mdm.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import unnamed.MdmRestrictionsViewModel2

class RestrictionsBroadcastReceiver(
    private val viewModel: MdmRestrictionsViewModel2
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // onReceive returns without waiting; the coroutine is cancelled if the view model is
        // cleared first.
        viewModel.viewModelScope.launch {
            viewModel.handleRestrictionsChanged()
        }
    }
}
