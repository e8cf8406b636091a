package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The help pages: one page per image id, each on the palette's fill colour for its position
 * (positions past the palette wrap around).
 */
public final class HelpPagerAdapter extends FragmentStatePagerAdapter {
    public static int[] imageResIds;
    public ColorSwatches palette;

    public HelpPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return HelpPageFragment.newInstance(imageResIds[position], palette.getCollectionColor(position));
    }

    @Override
    public int getCount() {
        return imageResIds == null ? 0 : imageResIds.length;
    }
}
