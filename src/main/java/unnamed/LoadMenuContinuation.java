package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block DispatchTask2 kind 7 runs blocking on the default dispatcher: the visible items of the
 * presenter's menu, in menu order (empty while the presenter holds no menu).
 */
public final class LoadMenuContinuation implements Function2<CoroutineScope, Continuation<? super List<MenuItem>>, Object> {
    private final MenuPresenterBase presenter;

    public LoadMenuContinuation(MenuPresenterBase presenter, Continuation<?> completion) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super List<MenuItem>> continuation) {
        List<MenuItem> items = new ArrayList<>();
        Menu menu = presenter.menu;
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible()) {
                    items.add(item);
                }
            }
        }
        return items;
    }
}
