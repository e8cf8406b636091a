/*
 * Immutable value type for one stack frame sample: program counter, symbol, optional file, offset
 * and importance. equals, hashCode and toString all use these five fields, so frames with equal
 * fields act as the same map key.
 */
package unnamed;

public final class StackFrame extends SampleBase {
  public final long pc;
  public final String symbol;
  public final String file;
  public final long offset;
  public final int importance;

  public StackFrame(long pc, String symbol, String file, long offset, int importance) {
    this.pc = pc;
    this.symbol = symbol;
    this.file = file;
    this.offset = offset;
    this.importance = importance;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StackFrame)) {
      return false;
    }
    StackFrame stackFrame = (StackFrame) ((SampleBase) obj);
    // symbol is compared with equals on this side, so it must not be null; file may be null and
    // then matches only another null.
    if (this.pc == stackFrame.pc && this.symbol.equals(stackFrame.symbol)) {
      String ownFile = this.file;
      String otherFile = stackFrame.file;
      if (ownFile != null ? ownFile.equals(otherFile) : otherFile == null) {
        if (this.offset == stackFrame.offset && this.importance == stackFrame.importance) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long pcValue = this.pc;
    // Each long is folded to an int by xoring its high and low halves. Fields are then mixed in
    // order by xor and multiplication by 1000003, and a null file adds 0.
    int hashCode = ((((((((int) (pcValue ^ (pcValue >>> 32))) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003) ^ (this.file == null ? 0 : this.file.hashCode())) * 1000003);
    long offsetValue = this.offset;
    return ((hashCode ^ ((int) (offsetValue ^ (offsetValue >>> 32)))) * 1000003) ^ this.importance;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Frame{pc=");
    sb.append(this.pc);
    sb.append(", symbol=");
    sb.append(this.symbol);
    sb.append(", file=");
    sb.append(this.file);
    sb.append(", offset=");
    sb.append(this.offset);
    sb.append(", importance=");
    return LabelBuilder.appendAndClose(sb, this.importance, "}");
  }
}
