/*
 * Task that acts on a FilterListActivity according to mode: 0 reloads the selected filter, 1
 * dismisses progress, 2 clears loadingShown, and any other value re-enables the apply menu item.
 */
package unnamed;

import android.view.Menu;

import com.garrinix.android.R;
import com.garrinix.android.filter.ui.FilterListActivity;

public final class FilterListRunnable implements Runnable {
	public final FilterListActivity activity;
	public final int mode;
	
	public FilterListRunnable(FilterListActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
	
	/**
	 * The boolean is ignored; this form always uses mode 0.
	 */
	public FilterListRunnable(FilterListActivity activity, boolean intentionallyEmpty) {
		this.mode = 0;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch(mode){
			case 0:
				activity.reloadSelectedFilter();
				break;
			case 1:
				activity.dismissProgress();
				break;
			case 2:
				activity.loadingShown = false;
				break;
			default:
				// The options menu may be null, and then nothing is enabled.
				Menu menu = activity.optionsMenu;
				if (menu != null)
					menu.findItem(R.id.action_apply).setEnabled(true);
		}
	}
}
