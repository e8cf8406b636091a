/*
 * Abstract base type joining the Logger2 contract with Android's ServiceConnection callbacks,
 * adding no members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection implements Logger2, ServiceConnection {
}
