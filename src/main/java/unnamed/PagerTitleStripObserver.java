/*
 * Forwards a ViewPager's scrolling, page selection and adapter swaps, plus the adapter's data-set
 * changes, to a PagerTitleStrip so its titles and their positions follow the pager. scrollState
 * keeps the last reported scroll state, which onPageSelected checks.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleStripObserver extends DataSetObserver implements OnPageChangeListener, OnAdapterChangeListener {
    public int scrollState;
    public final PagerTitleStrip strip;

    public PagerTitleStripObserver(PagerTitleStrip strip) {
        super();
        this.strip = strip;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapterBase pagerAdapterBase, PagerAdapterBase pagerAdapterBase2) {
        PagerTitleStrip pagerTitleStrip = this.strip;
        pagerTitleStrip.updateAdapter(pagerAdapterBase, pagerAdapterBase2);
    }

    @Override
    public final void onPageScrollStateChanged(int n) {
        this.scrollState = n;
    }

    @Override
    public final void onPageScrolled(int n, float f, int n2) {
        // Past the halfway point, the next page's index is passed with the unchanged offset. For
        // example, n 2 and f 0.7 give updateTextPositions(3, 0.7, false), while f 0.4 keeps 2.
        n2 = n;
        float f2 = f;
        if (f > 0.5f) {
            n2 = n + 1;
            f2 = f;
        }
        this.strip.updateTextPositions(n2, f2, false);
    }

    @Override
    public final void onPageSelected(int n) {
        // 0 is ViewPager.SCROLL_STATE_IDLE. While the pager is dragging or settling,
        // onPageScrolled positions the text instead.
        if (this.scrollState == 0) {
            PagerTitleStrip pagerTitleStrip = this.strip;
            pagerTitleStrip.updateText(pagerTitleStrip.a0.getCurrentItem(), pagerTitleStrip.a0.getAdapter());
            float f = pagerTitleStrip.f0;
            // A negative f0 is clamped to 0 before it is used.
            f = f >= 0.0f ? f : 0.0f;
            pagerTitleStrip.updateTextPositions(pagerTitleStrip.a0.getCurrentItem(), f, true);
        }
    }

    @Override
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.strip;
        pagerTitleStrip.updateText(pagerTitleStrip.a0.getCurrentItem(), pagerTitleStrip.a0.getAdapter());
        float f = pagerTitleStrip.f0;
        pagerTitleStrip.updateTextPositions(pagerTitleStrip.a0.getCurrentItem(), f >= 0.0f ? f : 0.0f, true);
    }
}
