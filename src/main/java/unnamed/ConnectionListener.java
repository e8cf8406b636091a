/*
 * Base listener for a connection: subclasses must handle each frame, while the default settings
 * callback only rejects null arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class ConnectionListener {
   public static final ModalWriter defaultSettings = new ModalWriter();

   public abstract void handleFrame(Frame frame);

   public void onSettings(Connection connection, Settings settings) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      Intrinsics.checkNotNullParameter(settings, "settings");
   }
}
