/*
 * Static helpers that create a LineBreakConfig builder and apply a LineBreakConfig to a
 * StaticLayout builder. Both need API level 33 or higher.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public abstract class LineBreakConfigUtil {
    public static LineBreakConfig.Builder createBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
