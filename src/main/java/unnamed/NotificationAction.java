/*
 * Holds a notification action: an optional icon built from a resource id, a title, the
 * PendingIntent to fire and an empty extras bundle, marked available.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public IconCompat icon;
    public int iconResId;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final boolean available;
    public boolean authenticationRequired;

    public NotificationAction(final int iconRes, final String text, final PendingIntent pendingIntent) {
        IconCompat compat;
        // A resource id of 0 means no icon, so icon stays null and iconResId stays 0.
        if (iconRes == 0) {
            compat = null;
        }
        else {
            compat = IconCompat.a(iconRes);
        }
        final Bundle extras = new Bundle();
        this.authenticationRequired = true;
        this.icon = compat;
        if (compat != null) {
            final int type = compat.a;
            // A type of -1 means the type is read from the wrapped platform icon.
            if ((type == -1 ? ((Icon) compat.b).getType() : type) == 2) {
                this.iconResId = compat.b();
            }
        }
        // The title is stored as the result of NotificationTexts.of, not as the raw string.
        this.title = NotificationTexts.of(text);
        this.actionIntent = pendingIntent;
        this.extras = extras;
        this.available = true;
        this.authenticationRequired = true;
    }
}
