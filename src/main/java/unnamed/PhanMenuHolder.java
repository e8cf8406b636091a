/*
 * Wraps one PhanMenu reference so it can be passed around as a single final value.
 */
package unnamed;

import com.garrinix.android.phan.PhanMenu;

public final class PhanMenuHolder {
  public final PhanMenu menu;

  public PhanMenuHolder(PhanMenu menu) {
    this.menu = menu;
  }
}
