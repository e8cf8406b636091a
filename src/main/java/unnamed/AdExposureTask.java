/*
 * Runs one ad unit exposure callback on the session's listener, read from the session when the
 * task runs. Event type 0 ends the exposure for the stored ad unit id and any other value begins
 * it, passing the inherited Y value along.
 */
package unnamed;

public final class AdExposureTask extends hd2 {
  public final int eventType;
  public final String adUnitId;
  public final md2 adSession;

  public AdExposureTask(md2 adSession, String adUnitId, int type) {
    super(adSession, true);
    this.eventType = type;
    this.adUnitId = adUnitId;
    this.adSession = adSession;
  }

  @Override
  public final void a() {
    switch (this.eventType) {
      case 0:
        {
          oc2 adListener = this.adSession.h;
          W92.i(adListener);
          adListener.endAdUnitExposure(this.adUnitId, this.Y);
        }
        break;
      default:
        {
          oc2 adListener = this.adSession.h;
          W92.i(adListener);
          adListener.beginAdUnitExposure(this.adUnitId, this.Y);
        }
        break;
    }
  }
}
