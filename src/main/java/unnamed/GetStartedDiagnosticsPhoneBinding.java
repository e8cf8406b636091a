package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;

/**
 * Binding of cui_get_started_diagnostics_and_analytics_fragment_phone; the same slots as the
 * layout for taller screens.
 */
public final class GetStartedDiagnosticsPhoneBinding extends CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding {
    public final BottomButtonsBinding bottomButtonsBinding;

    public static final SparseIntArray viewIdsMap;
    /**
     * Dirty bits: 1 content field, 2 icon, 4 detail, 8 state, 16 rebind all. invalidateAll() sets 16 when
     * construction finishes.
     */
    public long dirtyFlags = -1L;
    public static final IncludedLayouts includedViews = new IncludedLayouts(8);

    @Override
    public final void bindState(DialogContent state) {
        this.stateHolder = state;
        synchronized(this) {
            // Bit 8 pairs with variable id 8, as checked in setVariable().
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void bindDetail(BooleanStateHolder state) {
        this.detailState = state;
        synchronized(this) {
            // Bit 4 pairs with variable id 24, not 4; setVariable() maps 24 to this method.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final void bindIcon(Drawable icon) {
        this.iconDrawable = icon;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed. A change to its field 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ContentBinding binding = (ContentBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.bindIcon((Drawable)variable);
        } else if (24 == variableId) {
            this.bindDetail((BooleanStateHolder)variable);
        } else if (8 == variableId) {
            this.bindState((DialogContent)variable);
        } else {
            // Returning false tells the caller the variable id belongs to no variable of this
            // binding.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change made during this pass marks the
        // binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DialogContent state = this.stateHolder;
        BooleanStateHolder stateFlags = this.detailState;
        Drawable icon = this.iconDrawable;
        // 18 is the icon bit 2 plus the rebind-all bit 16.
        long icons = 18L & dirtyFlags;
        CharSequence header = null;
        CharSequence description = null;
        ButtonModel[] buttons = null;

        // 24 is the state bit 8 plus 16. A null state leaves header, description and buttons null,
        // which clears the views.
        if (0L != (dirtyFlags & 24L)) {
            if (state != null) {
                header = state.header;
                buttons = state.bottomButtonDataArray;
                description = state.description;
            }
        }

        if (0L != icons) {
            this.imageView.setImageDrawable(icon);
        }

        if (0L != (dirtyFlags & 24L)) {
            TextViewBindingAdapter.setText(this.titleView, header);
            TextViewBindingAdapter.setText(this.subtitleView, description);
            this.bottomButtonsBinding.setButtons(buttons);
        }

        // 20 is the detail bit 4 plus 16.
        if (0L != (dirtyFlags & 20L)) {
            this.actions.setDetailState(stateFlags);
        }

        // The included bindings run on every pass, whatever this binding's flags.
        executeBindingsOn(this.bottomButtonsBinding);
        executeBindingsOn(this.actions);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 16 is left, which makes every section of executeBindings() rebind. The nested bindings
            // are invalidated too.
            this.dirtyFlags = 16L;
        }

        this.bottomButtonsBinding.invalidateAll();
        this.actions.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomButtonsBinding.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding has changes.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.bottomButtonsBinding.hasPendingBindings()) {
            return true;
        } else if (this.actions.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    static {
        // Included layouts fill slots 5 and 6. Slot 7 is found by view id, which gives the 8 slots
        // passed to mapBindings.
        includedViews.setIncludes(0, new String[]{"cui_frames_bottom_buttons"}, new int[]{5}, new int[]{CommonIds.cui_frames_bottom_buttons});
        includedViews.setIncludes(1, new String[]{"cui_get_started_diagnostics_and_analytics_content"}, new int[]{6}, new int[]{CuiResourceIds.cui_get_started_diagnostics_and_analytics_content});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(CuiIds.cui_frame_inner_container, 7);
    }

    public GetStartedDiagnosticsPhoneBinding(View rootView) {
        // Slots: 0 sliding layout, 1 container, 2 image, 3 title, 4 subtitle, 5 bottom buttons, 6
        // content, 7 scroll container.
        this(rootView, mapBindings(null, rootView, 8, includedViews, viewIdsMap));
    }

    private GetStartedDiagnosticsPhoneBinding(View rootView, Object[] binds) {
        super(null, rootView, (ImageView) binds[2], (ConstraintLayout)(binds[1]), (TextView)(binds[3]), (TextView)(binds[4]), (ContentBinding)(binds[6]), (CUISlidingConstraintLayout)(binds[0]));
        ScrollView frameInnerContainer = (ScrollView) binds[7];

        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ContentBinding contentBinding = this.actions;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }

        // Null when slot 5 is empty, hence the check before linking it to this binding.
        this.bottomButtonsBinding = (BottomButtonsBinding)binds[5];
        if (this.bottomButtonsBinding != null) {
            setContainedBinding(this.bottomButtonsBinding);
        }

        this.slidingLayout.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }
}
