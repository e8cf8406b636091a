/*
 * Click listener that moves the ViewPager attached to a PagerTabStrip by one page: direction 0
 * goes back one page, and any other value goes forward one.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerStepListener implements View.OnClickListener {

    public final int direction;

    public final PagerTabStrip pagerStrip;

    public PagerStepListener(PagerTabStrip pagerStrip, int direction) {
        this.direction = direction;
        this.pagerStrip = pagerStrip;
    }

    @Override
    public final void onClick(View view) {
        switch (direction) {
            // default covers every direction except 0, such as 1.
            default: {
                ViewPager viewPagerUp = pagerStrip.mPager;
                viewPagerUp.setCurrentItem(viewPagerUp.getCurrentItem() + 1);
                return;
            }
            case 0: {
                ViewPager viewPagerDown = pagerStrip.mPager;
                // The index is not bounds-checked here; e.g. on page 0 a back click passes -1 to
                // setCurrentItem.
                viewPagerDown.setCurrentItem(viewPagerDown.getCurrentItem() - 1);
                return;
            }
        }
    }
}
