package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
public final class UnitMapper implements iv0 {
  public static final UnitMapper INSTANCE = new UnitMapper();

  @Override
  public final Object p(Object param, Continuation completion) {
    Unit data = (Unit) param;
    return Unit.INSTANCE;
  }
}
