/*
 * Passes the fallback line-spacing flag to a StaticLayout.Builder, a builder method available from
 * API level 28.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class LineSpacingHelper {
    public static final void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }
}
