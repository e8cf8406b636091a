package unnamed;

import java.util.logging.Logger;

/**
 * Holds the single {@link Logger} for {@code Okio}.
 */
public abstract class OkioLog {
   /**
    * Named okio.Okio and created once, when this class is initialised.
    */
   public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
