package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * One object serving both as StateListener and as Function1.
 */
public interface PinStateCallbacks extends StateListener, Function1 {
}
