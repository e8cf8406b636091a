/*
 * A LinearLayout that inflates the section layout into itself and sets the section's title
 * TextView from the row_section_label XML attribute.
 */
package com.branerix.android.commonui.core.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.Ids;
import unnamed.Layouts;
import unnamed.ResourceStyleable;

public class CUIRowSection extends LinearLayout {
    /**
     * This constructor inflates nothing, so the section has no title view.
     */
    public CUIRowSection(Context context) {
        super(context);
    }

    public CUIRowSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CUIRowSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(Layouts.cui_row_section, this, true);

        TypedArray typedAttributes = context.obtainStyledAttributes(attrs, ResourceStyleable.CUIRowSection,
                defStyleAttr, 0);

        TextView sectionLabel = findViewById(Ids.row_section_label);
        // When the attribute is absent, getText returns null and the label shows no text.
        sectionLabel.setText(typedAttributes.getText(ResourceStyleable.CUIRowSection_row_section_label));
        typedAttributes.recycle();
    }
}
