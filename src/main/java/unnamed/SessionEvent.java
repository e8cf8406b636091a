/*
 * Value object for a session-start event that holds session details and app info. The event type
 * is fixed to EventType.SESSION_START, so it feeds hashCode and toString but is not compared in
 * equals.
 */
package unnamed;

public final class SessionEvent {

  public final SessionDetails sessionData;
  public final AppInfo applicationInfo;

  public SessionEvent(SessionDetails sessionData, AppInfo applicationInfo) {
    this.sessionData = sessionData;
    this.applicationInfo = applicationInfo;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SessionEvent)) return false;

    SessionEvent that = (SessionEvent) other;

    that.getClass();
    if (!this.sessionData.equals(that.sessionData)) return false;
    if (!this.applicationInfo.equals(that.applicationInfo)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Computed as ((SESSION_START hash * 31) + sessionData hash) * 31 + applicationInfo hash. Both
    // fields must be non-null, or this method and equals throw NullPointerException.
    return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (EventType.SESSION_START.hashCode() * 31)) * 31);
  }

  @Override
  public final String toString() {
    return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
  }
}
