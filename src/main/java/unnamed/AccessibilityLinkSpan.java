/*
 * A clickable text span that, when tapped, calls performAction with its action on the host's a
 * field, putting spanId into the Bundle so the handler can tell which span fired.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityLinkSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoWrapper host;
    public final int action;

    public AccessibilityLinkSpan(int spanId, NodeInfoWrapper host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.a.performAction(action, bundle);
    }
}
