/*
 * A SizeListener whose three callbacks all have empty bodies, so state, scroll and selection
 * events have no effect.
 */
package unnamed;

public final class EmptyPageChangeListener extends SizeListener {
  @Override // unnamed.SizeListener
  public final void onChange(int state) {
  }

  @Override // unnamed.SizeListener
  public final void onScroll(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override // unnamed.SizeListener
  public final void onSelect(int position) {
  }
}
