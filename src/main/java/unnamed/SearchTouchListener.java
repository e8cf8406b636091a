/*
 * One touch listener serving several screens: the constructor's id picks the branch and the type
 * target is cast to, so a mismatched pair throws ClassCastException when that branch casts. Most
 * branches return false so the view still handles the event; case 1 consumes ACTION_DOWN, and case
 * 3 returns the view's own result.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.garrinix.android.login.ui.GarrinixLoginActivity;
import com.garrinix.android.main.ui.MainActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment;


public final class SearchTouchListener implements View.OnTouchListener
{
	public final int id;
	public final Object target;

	public SearchTouchListener(final Object target, final int id) {
		super();
		this.id = id;
		this.target = target;
	}

	@Override
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		switch (id) {
			// Any id not listed closes the Material SearchView if it is showing.
			default : {
				final com.google.android.material.search.SearchView searchView = (com.google.android.material.search.SearchView) target;
				if (searchView.isShowing()) {
					searchView.hide();
				}
				return false;
			}
			case 5: {
				final int stability = MainActivity.stability;
				// Case 2 below does the same work.
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					final DashboardHostActivity mainActivity = (MainActivity) target;
					final DashboardJsBridgeFragment fragment = mainActivity.getDashboardFragment();
					if (fragment != null && fragment.isAdded()) {
						final DashboardWebViewFragment dashletFragment = mainActivity.getDashboardFragment();
						if (dashletFragment != null) {
							dashletFragment.hideSelectionViewIfShown();
							DashboardWebViewFragment.closeTooltipFrame();
						}
					}
				}
				return false;
			}
			case 6: {
				// The filter page's search button: the page's own touch handling.
				return ((FilterDetailFragment) target).getSearchTouchListener().onTouch(view, motionEvent);
			}
			case 4: {
				final TapTracker tapTracker = (TapTracker) target;
				if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
					// Example: a tap at 1200 after one recorded at 1000 gives elapsed 200, so
					// repeatedTap keeps its value. A tap at 1500 gives 500 and clears it, and a
					// negative gap also clears it.
					final long elapsed = System.currentTimeMillis() - tapTracker.lastTapTime;
					// Only taps within 300 ms of the previous one keep the repeated-tap state.
					if (elapsed < 0L || elapsed > 300L) {
						tapTracker.repeatedTap = false;
					}
					// onTap runs before the flag is set true and the time recorded, so it sees
					// whether this tap closely followed the previous one.
					tapTracker.onTap();
					tapTracker.repeatedTap = true;
					tapTracker.lastTapTime = System.currentTimeMillis();
				}
				return false;
			}
			case 3: {
				final int stability = DashboardWebViewFragment.initialFlag;
				final int action = motionEvent.getAction();
				final DashboardWebViewFragment fragment = (DashboardWebViewFragment) this.target;
				// ACTION_DOWN schedules actionQueue after 1000 ms and sets useFanMenu; an
				// ACTION_UP while useFanMenu is still set clears it and removes that pending
				// callback.
				if (action != MotionEvent.ACTION_DOWN) {
					if (action == MotionEvent.ACTION_UP) {
						if (fragment.useFanMenu) {
							fragment.useFanMenu = false;
							fragment.mainHandler.removeCallbacks(fragment.actionQueue);
						}
						if (!view.requestFocus()) {
							view.requestFocus();
						}
					}
				}
				else {
					fragment.mainHandler.postDelayed(fragment.actionQueue, 1000L);
					fragment.useFanMenu = true;
					if (!view.requestFocus()) {
						view.requestFocus();
					}
				}
				// Runs for every action: the touch position is stored on the fragment and the
				// event is forwarded to the fan menu before the view handles it.
				fragment.touchX = motionEvent.getX();
				fragment.touchY = motionEvent.getY();
				DashboardWebViewFragment.closeTooltipFrame();
				final View fanMenu = fragment.garrinixFanMenu;
				if (fanMenu == null) {
					// A null fan menu raises Kotlin's uninitialized-property exception, so the
					// throw after it is never reached.
					Intrinsics.throwUninitializedPropertyAccessException("acmeFanMenu");
					throw null;
				}
				fanMenu.dispatchTouchEvent(motionEvent);
				return view.onTouchEvent(motionEvent);
			}
			case 2: {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					final DashboardHostActivity dashboardHostActivity = (DashboardHostActivity) target;
					final DashboardJsBridgeFragment fragment = dashboardHostActivity.getDashboardFragment();
					if (fragment != null && fragment.isAdded()) {
						final DashboardWebViewFragment dashletFragment = dashboardHostActivity.getDashboardFragment();
						if (dashletFragment != null) {
							dashletFragment.hideSelectionViewIfShown();
							DashboardWebViewFragment.closeTooltipFrame();
						}
					}
				}
				return false;
			}
			case 1:
				if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
					final ServerListAdapter.Holder holder = (ServerListAdapter.Holder) target;
					final ServerListAdapter adapter = (ServerListAdapter) holder.getBindingAdapter();
					final CUIServerSettingsMainFragment cUIServerSettingsMainFragment = adapter.getFragment();
					final ItemTouchHelper touchHelper = cUIServerSettingsMainFragment.getItemTouchHelper();
					// A null helper throws Kotlin's uninitialized-property exception, so the
					// fragment must have its touch helper set before a row is touched.
					if (touchHelper == null) {
						Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
						throw null;
					}
					// Starts dragging only when the item allows drag movement and is still attached.
					touchHelper.startDrag(holder);
					// Returning true consumes the ACTION_DOWN, so the view's own onTouchEvent does
					// not receive it.
					return true;
				}
				return false;
			case 0: {
				((GarrinixLoginActivity)target).clearErrors();
				return  false;
			}
		}
	}
}
