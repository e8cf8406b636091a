package unnamed;

import android.view.MotionEvent;
import android.view.View;

/*
 * Library code that R8 merged into SearchTouchListener, parked here so that the app's touch
 * listener builds without it: Material's SearchView touch handling (the default branch) over
 * R8-renamed fields.
 */
final class SearchTouchListenerLibraryRoles implements View.OnTouchListener {
	public final int id;
	public final Object target;

	SearchTouchListenerLibraryRoles(final Object target, final int id) {
		this.id = id;
		this.target = target;
	}

	@Override
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		switch (id) {
			// Any id outside 0 to 6 lands here, and target must then be a material SearchView.
			default : {
				final int stability = com.google.android.material.search.SearchView.D0;
				final com.google.android.material.search.SearchView searchView = (com.google.android.material.search.SearchView) target;
				if (searchView.g()) {
					searchView.f();
				}
				return false;
			}
		}
	}
}
