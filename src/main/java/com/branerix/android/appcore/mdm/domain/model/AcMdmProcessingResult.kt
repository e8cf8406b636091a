package com.branerix.android.appcore.mdm.domain.model

import unnamed.MdmSettingType

/**
 * What a restrictions sync changed.
 */
data class AcMdmProcessingResult(val changedSettings: Set<MdmSettingType>)
