package com.garrinix.android.views.external;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for the pages of a ViewPager, titled by the adapter's page titles. A tap on a tab
 * shows its page; a line under the current tab marks it, in the colour the colorizer gives.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** The colour of the line under the tab at a position. */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    public ViewPager viewPager;
    public TabColorizer tabColorizer;
    public int selectedTabTitleColor = Color.parseColor("#FF222222");
    public ViewPager.OnPageChangeListener pageChangeListener;
    public final TabStrip tabStrip;
    private ViewPager.OnPageChangeListener pagerListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabColorizer = colorizer;
        tabStrip.invalidate();
    }

    /** The colour of the current tab's title. */
    public void setSelectedTabTitleColor(int color) {
        selectedTabTitleColor = color;
        updateTitleColors();
    }

    /** Also told when the pager's page changes. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void updateTitleColors() {
        int current = viewPager != null ? viewPager.getCurrentItem() : -1;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(i == current ? selectedTabTitleColor : Color.parseColor("#FF222222"));
        }
    }

    public void setViewPager(ViewPager pager) {
        tabStrip.removeAllViews();
        if (viewPager != null && pagerListener != null) {
            viewPager.removeOnPageChangeListener(pagerListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pagerListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
                updateTitleColors();
                tabStrip.invalidate();
                View tab = tabStrip.getChildAt(position);
                if (tab != null) {
                    smoothScrollTo(tab.getLeft(), 0);
                }
            }
        };
        pager.addOnPageChangeListener(pagerListener);
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setTextColor(Color.parseColor("#FF222222"));
            tab.setAllCaps(true);
            tab.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateTitleColors();
        tabStrip.invalidate();
    }

    /** The tabs, with the line under the current one. */
    public final class TabStrip extends LinearLayout {
        public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (viewPager == null || getChildCount() == 0) {
                return;
            }
            int position = viewPager.getCurrentItem();
            View tab = getChildAt(position);
            if (tab == null) {
                return;
            }
            indicatorPaint.setColor(tabColorizer != null ? tabColorizer.getIndicatorColor(position) : Color.DKGRAY);
            float thickness = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - thickness, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
