package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;

/**
 * Base holder for a layout with a floating action button, a toolbar holder, a list and a sliding
 * layout. Subclasses store the bound adapter, items and click listener through the abstract
 * setters.
 */
public abstract class FabListHolder extends AttachTracker {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final FloatingActionButton fab;
    public final ToolbarState contentHolder;
    public final RecyclerView recyclerView;

    public final CUISlidingLinearLayout slidingLayout;

    public ServerListViewModel adapter;
    public MenuItemState[] items;
    public View.OnClickListener clickListener;

    public FabListHolder(BindingComponent bindingComponent, View rootView, FloatingActionButton fab, ToolbarState contentHolder, RecyclerView recyclerView, CUISlidingLinearLayout slidingLayout) {
        super(4, rootView, bindingComponent);
        this.fab = fab;
        this.contentHolder = contentHolder;
        this.recyclerView = recyclerView;
        this.slidingLayout = slidingLayout;
    }

    public abstract void setItems(MenuItemState items[]);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setAdapter(ServerListViewModel adapter);
}
