/*
 * Shared collector that casts each emitted value to Unit and returns Unit at once; any other type
 * raises ClassCastException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
public final class UnitMapper implements FlowCollector {
  public static final UnitMapper INSTANCE = new UnitMapper();

  @Override
  public final Object emit(Object param, Continuation completion) {
    Unit data = (Unit) param;
    return Unit.INSTANCE;
  }
}
