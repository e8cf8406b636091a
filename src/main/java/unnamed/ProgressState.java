/*
 * Holds an integer state code whose text form is IN_PROGRESS for 0 and SUCCESS for any other
 * value.
 */
package unnamed;

public final class ProgressState extends ComposeLambdaUtils {

  public final int stateCode;

  public ProgressState(int stateCode) {
    super();
    this.stateCode = stateCode;
  }

  @Override
  public final String toString() {
    int state = this.stateCode;
    switch (state) {
      case 0:
        return "IN_PROGRESS";
      default:
        return "SUCCESS";
    }
  }
}
