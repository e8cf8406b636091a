/*
 * Shows a color picker and returns the chosen color to the caller. onCreate reads the start color,
 * accent color, picker type and default tab from the intent, and closes at once if any required
 * extra is absent. It then shows one picker fragment, or for the ALL type a two-page pager of
 * material and palette pickers. onColorSelected records the pick. Confirming or pressing back
 * packs the color into a result intent, plus the pager page for ALL.
 */
package com.garrinix.android.palettopia.picker;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrinix.android.R;

import unnamed.ClickDispatcher;
import unnamed.ColorPickerCallbacks;
import unnamed.ColorPickerPagerAdapter;
import unnamed.ColorPickerType;
import unnamed.MaterialColorPickerFragment;
import unnamed.MaterialPalette;
import unnamed.PaletteColorPickerFragment;
import unnamed.ThemeManager;
import unnamed.ViewIds;

public class ColorPickerActivity extends AppCompatActivity implements ColorPickerCallbacks
{

	public int currentColor;
	/**
	 * -999 marks that nothing has been picked yet; returnResult then sends currentColor back
	 * instead.
	 */
	public int selectedColor = -999;
	public int selectedPaletteTab = -1;
	public ColorPickerType colorPickerType;
	/**
	 * Set only for the ALL type, and only read behind the same type check.
	 */
	public ViewPager viewPager;

	@Override
	public final void onSelectionConfirmed()
	{
		// The result is set before finish so it reaches the caller.
		this.returnResult();
		this.finish();
	}

	public final void returnResult()
	{
		Intent intent = new Intent();
		// With no pick, selectedColor is still -999 and the start color from the intent goes back;
		// after onColorSelected(42), 42 is returned.
		intent.putExtra("extra_selected_color", selectedColor == -999 ? currentColor : selectedColor);
		if (colorPickerType == ColorPickerType.ALL)
		{
			// The page is read again here, so the result reports the page shown on exit, not the
			// page at the last pick.
			selectedPaletteTab = viewPager.getCurrentItem();
			intent.putExtra("extra_palette_position", selectedPaletteTab);
		}
		// The result code is 5238 whether or not a color was picked.
		setResult(5238, intent);
	}

	@Override
	public final void onBackPressed()
	{
		// Back also delivers the start or picked color rather than leaving the result unset.
		returnResult();
		super.onBackPressed();
	}

	@Override
	public final void onColorSelected(final int color)
	{
		selectedColor = color;
		if (colorPickerType == ColorPickerType.ALL)
		{
			selectedPaletteTab = viewPager.getCurrentItem();
			// Stores the page in this activity's intent under the same extra that onCreate reads
			// as the default tab.
			getIntent().putExtra("extra_default_pager_tab_item", selectedPaletteTab);
		}
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final Bundle extras = getIntent().getExtras();

		// All five extras must be present; otherwise the activity finishes with no layout and no
		// result set.
		if (extras == null || !extras.containsKey("extra_default_pager_tab_item") || !extras
				.containsKey("extra_current_color") || !extras.containsKey("extra_accent_color") || !extras
				.containsKey("extra_color_picker_type") || !extras.containsKey("extra_current_orientation"))
		{
			finish();
			return;
		}

		final Intent intent = getIntent();
		final int currentOrientation = intent.getIntExtra("extra_current_orientation", -212);
		colorPickerType = (ColorPickerType) intent.getSerializableExtra("extra_color_picker_type");
		final int accentColor = intent.getIntExtra("extra_accent_color", 0);
		final int defaultTab = intent.getIntExtra("extra_default_pager_tab_item", -1);
		currentColor = intent.getIntExtra("extra_current_color", ThemeManager.getInstance().getFactory(MaterialPalette.GREY).getShade(11));
		final FragmentManager fragmentManager;
		// MATERIAL and PALETTES each put a single fragment into the container.
		if (colorPickerType == ColorPickerType.MATERIAL || colorPickerType == ColorPickerType.PALETTES)
		{
			setContentView(R.layout.activity_color_picker);
			fragmentManager = getSupportFragmentManager();
			final FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
			if (colorPickerType == ColorPickerType.PALETTES)
			{
				beginTransaction.replace(ViewIds.color_picker_fragment_container, PaletteColorPickerFragment.newInstance(currentColor, accentColor, colorPickerType), null);
			}
			else
			{
				beginTransaction.replace(ViewIds.color_picker_fragment_container, MaterialColorPickerFragment.newInstance(currentColor, accentColor, colorPickerType), null);
			}
			// Either picker is shown, so the transaction is committed for both.
			beginTransaction.commitAllowingStateLoss();
		}
		else
		{
			if (colorPickerType != ColorPickerType.ALL)
			{
				// A null type also lands here, since it matches none of the three known types.
				throw new IllegalArgumentException("Unknown color picker type - " + colorPickerType);
			}
			setContentView(R.layout.activity_all_color_pickers);
			viewPager = (ViewPager) findViewById(ViewIds.color_picker_viewpager);
			final FragmentManager currentFragmentManager = getSupportFragmentManager();
			ColorPickerPagerAdapter adapter = new ColorPickerPagerAdapter(currentFragmentManager);
			ArrayList fragments = new ArrayList<>();
			adapter.fragments = fragments;
			SparseArray titles = new SparseArray<>();
			adapter.titles = titles;
			fragments.add(MaterialColorPickerFragment.newInstance(currentColor, accentColor, colorPickerType));
			titles.put(0, this.getString(R.string.material_color_picker_fragment_title));
			fragments.add(PaletteColorPickerFragment.newInstance(currentColor, accentColor, colorPickerType));
			titles.put(1, this.getString(R.string.default_color_picker_fragment_title));
			viewPager.setAdapter(adapter);
			// A value of -1 leaves the pager on its first page, the material picker.
			if (defaultTab != -1)
			{
				viewPager.setCurrentItem(defaultTab, false);
			}
			final PagerTabStrip tabStrip = (PagerTabStrip) this.findViewById(ViewIds.color_picker_page_tab_strip);
			// 16 is Gravity.CENTER_VERTICAL.
			tabStrip.setGravity(16);
			tabStrip.setTabIndicatorColor(accentColor);
			tabStrip.setTextColor(accentColor);
			final Button button = (Button) this.findViewById(ViewIds.all_color_picker_select_button);
			button.setTextColor(accentColor);
			button.setOnClickListener(new ClickDispatcher(this, 6));
		}
		// 4 is View.SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar; it runs for every
		// picker type, and together with the hidden action bar lets the picker fill the screen.
		this.getWindow().getDecorView().setSystemUiVisibility(4);
		final ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null)
		{
			supportActionBar.hide();
		}
	}

}
