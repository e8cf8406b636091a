/*
 * Default onResume and onStop both call refresh, and onReset does nothing; isRecoverable is true
 * only for JL1 instances.
 */
package unnamed;

public interface Refreshable extends Zg0 {
  void onEvent(Nf1 source, Of1 event, long time);

  default boolean isRecoverable() {
    return this instanceof JL1;
  }

  default void onResume() {
    refresh();
  }

  void refresh();

  default void onStop() {
    refresh();
  }

  default void onReset() {}
}
