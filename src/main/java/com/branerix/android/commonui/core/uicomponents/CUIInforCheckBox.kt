package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * The check box a CUIRowItem shows at its end for CheckboxType.CHECKBOX: a frame holding the
 * check box itself ([checkBox]).
 */
class CUIInforCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val checkBox: CompoundButton = MaterialCheckBox(context)

    init {
        addView(checkBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
