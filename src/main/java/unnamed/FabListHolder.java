package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;

/**
 * Binding of the server list screen (cui_server_settings_main_fragment): a floating action button,
 * the app bar ([header]), the list and a sliding layout. Subclasses store the bound view model,
 * bottom button models and add button listener through the abstract setters.
 */
public abstract class FabListHolder extends ViewDataBinding {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final FloatingActionButton fab;
    public final AppBarBinding header;
    public final RecyclerView recyclerView;

    public final CUISlidingLinearLayout slidingLayout;

    public ServerListViewModel viewModel;
    public ButtonModel[] items;
    public View.OnClickListener clickListener;

    public FabListHolder(Object bindingComponent, View rootView, FloatingActionButton fab, AppBarBinding header, RecyclerView recyclerView, CUISlidingLinearLayout slidingLayout) {
        super(bindingComponent, rootView, 3);
        this.fab = fab;
        this.header = header;
        this.recyclerView = recyclerView;
        this.slidingLayout = slidingLayout;
    }

    public abstract void setItems(ButtonModel items[]);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(ServerListViewModel viewModel);

    public static FabListHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_server_settings_main_fragment, root, attachToRoot);
    }
}
