package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.garrinix.android.help.activity.MainHelpActivity;

/**
 * Page change listener of the help pager. Kind 1: the help screen (target a MainHelpActivity),
 * whose bottom bar takes the selected page's colour and whose Skip/Next/Done buttons follow the
 * page.
 */
public final class HelpPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Object target;
    public final int kind;

    public HelpPageChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 1:
                MainHelpActivity activity = (MainHelpActivity) target;
                activity.updateBackgroundColor(position);
                activity.updateNavigation(position);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
