package unnamed;

public final class ErrorCode extends EnumBase {
  public ErrorCode(String str, int i, String str2, String str3, int i2) {
    super(str, i, str2, str3, i2);
  }
}
