/*
 * Loads a drawable by first trying a themed lookup through ResourceDrawables, then falling back to
 * Resources.getDrawable with an explicit theme. A NoClassDefFoundError turns the themed path off
 * for the whole process through the volatile flag.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class DrawableLoader {

    public static volatile boolean useThemeCompat = true;

    public static Drawable loadDrawable(Context context, Context themedCtx, int drawableRes, Resources.Theme forcedTheme) {
        try {
            if (useThemeCompat) {
                return loadThemedDrawable(themedCtx, drawableRes, forcedTheme);
            }
        } catch (NoClassDefFoundError e) {
            // Once cleared, every later call goes straight to the fallback below.
            useThemeCompat = false;
        } catch (IllegalStateException e2) {
            // Rethrown when both contexts share a package; for another package's context the
            // drawable comes from that context's own getDrawable.
            if (context.getPackageName().equals(themedCtx.getPackageName())) {
                throw e2;
            }
            return themedCtx.getDrawable(drawableRes);
        } catch (Resources.NotFoundException e3) {
        }
        // Reached when the flag is off, after NoClassDefFoundError, or after
        // Resources.NotFoundException; with no forced theme the context's own theme is used.
        if (forcedTheme == null) {
            forcedTheme = themedCtx.getTheme();
        }
        Resources resources = themedCtx.getResources();
        // value is not used
        ThreadLocal cache = ResourceValues.a;
        return resources.getDrawable(drawableRes, forcedTheme);
    }

    public static Drawable loadThemedDrawable(Context ctx, int drawableRes, Resources.Theme forcedTheme) {
        Context themedCtx;
        if (forcedTheme != null) {
            // A forced theme makes the lookup go through a ContextThemeWrapper2 around ctx, set
            // from that theme and its resources' configuration.
            ContextThemeWrapper2 themedContext = new ContextThemeWrapper2(ctx);
            themedContext.b = forcedTheme;
            themedContext.a(themedContext.b.getResources().getConfiguration());
            themedCtx = themedContext;
        } else {
            themedCtx = ctx;
        }
        return ResourceDrawables.b(themedCtx, drawableRes);
    }
}
