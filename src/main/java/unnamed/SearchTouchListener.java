package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.garrinix.android.login.ui.GarrinixLoginActivity;
import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.views.external.RippleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment;

import java.util.WeakHashMap;

/**
 * The id picks both the branch and the type target is cast to, so each id must be built with its
 * matching target.
 */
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
			case 5: {
				final int stability = MainActivity.stability;
				// Action 0 is ACTION_DOWN and 1 is ACTION_UP; case 2 below does the same work.
				if (motionEvent.getAction() == 0) {
					final DashboardHostActivity mainActivity = (MainActivity) target;
					final Lx0 c1 = mainActivity.dashboardFragment;
					if (c1 != null && c1.D()) {
						final DashletFragment c2 = mainActivity.dashboardFragment;
						if (c2 != null) {
							c2.hideSelectionIfShown();
							DashletFragment.closeTooltipFrame();
						}
					}
				}
				return false;
			}
			case 6: {
				final int stability = FilterDetailFragment.stability;
				if (motionEvent.getActionMasked() == 1) {
					final FilterDetailFragment filterDetailFragment = (FilterDetailFragment) target;
					filterDetailFragment.hasPendingSelection = true;
					view.performClick();
					final SearchView searchView = filterDetailFragment.searchView;
					if (searchView == null) {
						Intrinsics.throwUninitializedPropertyAccessException("searchView");
						throw null;
					}
					searchView.setIconified(false);
					final FloatingActionButton floatingActionButton = filterDetailFragment.searchFAB;
					if (floatingActionButton == null) {
						Intrinsics.throwUninitializedPropertyAccessException("searchFAB");
						throw null;
					}
					// 8 is View.GONE.
					floatingActionButton.setVisibility(8);
					final View rippleView = filterDetailFragment.rippleView;
					if (rippleView == null) {
						Intrinsics.throwUninitializedPropertyAccessException("rippleView");
						throw null;
					}
					rippleView.bringToFront();
					// Start the ripple from the centre of the touched view.
					motionEvent.setLocation(
							view.getRight() - (view.getWidth() / 2),
							view.getBottom() - (view.getHeight() / 2));
					final RippleView rippleView2 = filterDetailFragment.rippleView;
					if (rippleView2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("rippleView");
						throw null;
					}
					rippleView2.onTouchEvent(motionEvent);
					// Runs 300 ms later.
					view.postDelayed(new IndexedRunnable(filterDetailFragment, 12), 300L);
					filterDetailFragment.searchCallback.B(true);
				} else {
					if(motionEvent.getActionMasked() == 0) {
						// Returning true on ACTION_DOWN keeps later events of the gesture,
						// including the ACTION_UP handled above, coming to this listener.
						return true;
					}
				}
				return false;
			}
			case 4: {
				final TapTracker tapTracker = (TapTracker) target;
				if(motionEvent.getAction() == 1) {
					final long elapsed = System.currentTimeMillis() - tapTracker.lastTapTime;
					// Only taps within 300 ms of the previous one keep the repeated-tap state.
					if (elapsed < 0L || elapsed > 300L) {
						tapTracker.repeatedTap = false;
					}
					tapTracker.onTap();
					// Set after onTap, so onTap sees the value from before this tap.
					tapTracker.repeatedTap = true;
					tapTracker.lastTapTime = System.currentTimeMillis();
				}
				return false;
			}
			case 3: {
				final int stability = DashletFragment.stability;
				final int action = motionEvent.getAction();
				final DashletFragment fragment = (DashletFragment) this.target;
				if (action != 0) {
					if (action == 1) {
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
					// ACTION_DOWN queues actionQueue for 1000 ms later, and ACTION_UP cancels it
					// while useFanMenu is still true.
					fragment.mainHandler.postDelayed(fragment.actionQueue, 1000L);
					fragment.useFanMenu = true;
					if (!view.requestFocus()) {
						view.requestFocus();
					}
				}
				// Every action, not just down and up, records the position and is passed to the
				// fan menu.
				fragment.touchX = motionEvent.getX();
				fragment.touchY = motionEvent.getY();
				DashletFragment.closeTooltipFrame();
				final View fanMenu = fragment.fanMenu;
				if (fanMenu == null) {
					Intrinsics.throwUninitializedPropertyAccessException("acmeFanMenu");
					throw null;
				}
				fanMenu.dispatchTouchEvent(motionEvent);
				// The view's own handling decides whether the event is consumed.
				return view.onTouchEvent(motionEvent);
			}
			case 2: {
				final int stability = DashboardHostActivity.stability;
				if (motionEvent.getAction() == 0) {
					final DashboardHostActivity dashboardHostActivity = (DashboardHostActivity) target;
					final Lx0 fragment = dashboardHostActivity.dashboardFragment;
					if (fragment != null && fragment.D()) {
						final DashletFragment dashletFragment = dashboardHostActivity.dashboardFragment;
						if (dashletFragment != null) {
							dashletFragment.hideSelectionIfShown();
							DashletFragment.closeTooltipFrame();
						}
					}
				}
				return false;
			}
			case 1:
				if (motionEvent.getActionMasked() == 0) {
					final SettingsViewHolder holder = (SettingsViewHolder) target;
					final SettingsListAdapter adapter = holder.adapter;
					final CUIServerSettingsMainFragment cUIServerSettingsMainFragment = adapter.fragment;
					final ItemTouchHelper touchHelper = cUIServerSettingsMainFragment.touchHelper;
					if (touchHelper == null) {
						Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
						throw null;
					}
					// Starts dragging only when the item allows drag movement and is still attached.
					touchHelper.startDrag(holder);
					// ACTION_DOWN is consumed even when no drag starts.
					return true;
				}
				return false;
			case 0: {
				final int stability = GarrinixLoginActivity.stability;
				((GarrinixLoginActivity)target).clearErrors();
				return  false;
			}
		}
		// The other ids (Material's SearchView) are library code, parked in
		// SearchTouchListenerLibraryRoles.java.
		return false;
	}
}
