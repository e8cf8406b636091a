/*
 * Immutable record of one startup moment as three long readings: epochMillis, elapsedRealtime and
 * uptimeMillis. equals, hashCode and toString all use all three.
 */
package unnamed;

public final class StartupTime {
  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StartupTime)) {
      return false;
    }
    StartupTime startupTime = (StartupTime) obj;
    // All three readings must match exactly; records that differ in any one reading are unequal.
    return this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis;
  }

  @Override
  public final int hashCode() {
    long epoch = this.epochMillis;
    long elapsed = this.elapsedRealtime;
    long uptime = this.uptimeMillis;
    // Each long is folded by xoring its high half into its low half; for example 4294967296 (1 <<
    // 32) folds to 1, the same as 1 itself.
    return (((((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32))));
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
    sb.append(this.epochMillis);
    sb.append(", elapsedRealtime=");
    sb.append(this.elapsedRealtime);
    sb.append(", uptimeMillis=");
    sb.append(this.uptimeMillis);
    sb.append("}");
    return sb.toString();
  }
}
