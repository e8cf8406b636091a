/*
 * Shows a paged help walkthrough whose images arrive as resource ids in the launching intent.
 * onCreate wires a ViewPager to a pager adapter, a circle page indicator, skip, done and next
 * buttons, and a page-change listener built with this activity. updateNavigation and
 * updateBackgroundColor each take a page position: the first swaps skip and next for done on the
 * last page, the second tints the bottom bar from the palette. Both read fields set in onCreate,
 * so they must not run before it.
 */
package com.garrinix.android.help.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.garrinix.android.views.external.CirclePageIndicator;


import unnamed.ActionClickListener;
import unnamed.ClickDispatcher2;
import unnamed.ColorPalette;
import unnamed.HelpPageChangeListener;
import unnamed.HelpPagerAdapter;
import unnamed.InsetsListener;
import unnamed.LayoutIds;
import unnamed.PaletteType;
import unnamed.ThemeManager;
import unnamed.ViewIds2;

public class MainHelpActivity extends FragmentActivity {

  public static final int INITIAL_PAGE = 0;

  public ColorPalette palette;
  public View bottomBar;
  public Button skipButton;
  public Button doneButton;
  public ImageButton nextButton;
  public int[] imageResIds;

  @Override
  public final void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0));
    setContentView(LayoutIds.activity_help);

    imageResIds = getIntent().getIntArrayExtra("extra_image_res_ids");
    // With no images there is nothing to page, so the activity finishes; the return keeps the
    // views and listeners below from being set up.
    if (imageResIds == null || imageResIds.length <= 0) {
      finish();
      return;
    }

    palette = ThemeManager.getInstance().getPalette(PaletteType.DEFAULT);
    bottomBar = findViewById(ViewIds2.help_bottom_bar);
    // Called only after palette and bottomBar are set, because updateBackgroundColor dereferences
    // both.
    updateBackgroundColor(INITIAL_PAGE);

    ClickDispatcher2 clickListener = new ClickDispatcher2(this, 20);
    skipButton = (Button) findViewById(ViewIds2.help_skip_button);
    skipButton.setOnClickListener(clickListener);
    skipButton.bringToFront();

    doneButton = (Button) findViewById(ViewIds2.help_done_button);
    doneButton.setOnClickListener(clickListener);
    doneButton.bringToFront();

    FragmentManager fragmentManager = getSupportFragmentManager();
    int[] resIds = imageResIds;
    ColorPalette adapterPalette = palette;
    HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(fragmentManager);
    if (resIds == null || resIds.length == 0) {
      throw new IllegalStateException("Data set should not be null");
    }
    // The adapter keeps the image ids in a static field
    HelpPagerAdapter.imageResIds = resIds;
    helpPagerAdapter.palette = adapterPalette;

    ViewPager helpPager = (ViewPager) findViewById(ViewIds2.help_pager);
    helpPager.setAdapter(helpPagerAdapter);
    HelpPageChangeListener pageChangeListener = new HelpPageChangeListener(this, 1);
    helpPager.addOnPageChangeListener(pageChangeListener);

    CirclePageIndicator pageIndicator = (CirclePageIndicator) findViewById(ViewIds2.help_indicator);
    pageIndicator.setViewPager(helpPager);

    nextButton = (ImageButton) findViewById(ViewIds2.help_next_button);
    nextButton.setOnClickListener(new ActionClickListener(5, this, helpPager));
    // Run once so the buttons match the first page; with a single image, position 0 is also the
    // last, so only the done button shows.
    updateNavigation(INITIAL_PAGE);

    View insetsTarget = bottomBar;
    InsetsListener insetsListener = new InsetsListener(13);
    ViewCompat.setOnApplyWindowInsetsListener(insetsTarget, insetsListener);
  }

  public final void updateNavigation(int position) {
    // Example: with 4 images, positions 0 to 2 show skip and next, and position 3 shows only done.
    boolean last = (position == imageResIds.length - 1);
    skipButton.setVisibility(last ? View.GONE : View.VISIBLE);
    doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
  }

  public final void updateBackgroundColor(int position) {
    ColorPalette colors = this.palette;
    if (position < 0) {
      throw new IllegalArgumentException(
          "Index cannot be negative for getDarkColor(), you passed " + position);
    }
    // For 3 colors, position 4 reads index 4 % 3 = 1; a colorCount of 0 sends every position to
    // the modulo, which throws ArithmeticException.
    int colorCount = colors.colorCount;
    int[] darkColors = (int[]) colors.strokeColors;
    // Positions beyond the palette wrap around
    int color = position < colorCount ? darkColors[position] : darkColors[position % colorCount];
    bottomBar.setBackgroundColor(color);
  }
}
