package unnamed;

public final class UnitMapper implements iv0 {
  public static final UnitMapper INSTANCE = new UnitMapper();

  @Override
  public final Object p(Object param, h50 completion) {
    FX1 data = (FX1) param;
    return FX1.a;
  }
}
