/*
 * Contract for a popup that can be shown and dismissed, reports whether it is showing, and exposes
 * its presenter.
 */
package unnamed;

public interface Popup {
  PopupPresenter getPresenter();

  boolean isShowing();

  void show();

  void dismiss();
}
