/*
 * Builds a table that maps each Layout.Alignment ordinal to a switch case number, filled once when
 * the class loads.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    // Maps Layout.Alignment ordinals to switch case indices.
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] values = new int[Layout.Alignment.values().length];
        try {
            // Only ALIGN_CENTER maps to 1; all other alignments keep 0.
            values[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$android$text$Layout$Alignment = values;
    }
}
