package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;

public final class GetStartedDiagnosticsBinding extends SlidingItemHolder {
    public final BottomButtonsBinding bottomButtonsBinding;

    public static final SparseIntArray viewIdsMap;
    /**
     * Dirty bits: 1 content field, 2 icon, 4 detail, 8 state, 16 rebind all. j() sets 16 when
     * construction finishes.
     */
    public long dirtyFlags = -1L;
    public static final ck1 includedViews = new ck1(8);

    @Override
    public final void bindState(DialogContent state) {
        this.stateHolder = state;
        synchronized(this) {
            // Bit 8 pairs with variable id 8, as checked in v().
            this.dirtyFlags |= 8L;
        }

        this.c(8);
        this.p();
    }

    @Override
    public final void bindDetail(BooleanStateHolder state) {
        this.detailState = state;
        synchronized(this) {
            // Bit 4 pairs with variable id 24, not 4; v() maps 24 to this method.
            this.dirtyFlags |= 4L;
        }

        this.c(24);
        this.p();
    }

    @Override
    public final void bindIcon(Drawable icon) {
        this.iconDrawable = icon;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.c(2);
        this.p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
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
    public final boolean v(int variableId, Object variable) {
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
    public final void e() {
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
        MenuItemState[] buttons = null;

        // 24 is the state bit 8 plus 16. A null state leaves header, description and buttons null,
        // which clears the views.
        if (0L != (dirtyFlags & 24L)) {
            if (state != null) {
                header = state.header;
                buttons = state.bottomButtons;
                description = state.description;
            }
        }

        if (0L != icons) {
            this.imageView.setImageDrawable(icon);
        }

        if (0L != (dirtyFlags & 24L)) {
            yp2.f(this.titleView, header);
            yp2.f(this.subtitleView, description);
            this.bottomButtonsBinding.setButtons(buttons);
        }

        // 20 is the detail bit 4 plus 16.
        if (0L != (dirtyFlags & 20L)) {
            this.actions.setDetailState(stateFlags);
        }

        // The included bindings run on every pass, whatever this binding's flags.
        this.bottomButtonsBinding.f();
        this.actions.f();
    }

    @Override
    public final void j() {
        synchronized(this) {
            // Only bit 16 is left, which makes every section of e() rebind. The nested bindings
            // are invalidated too.
            this.dirtyFlags = 16L;
        }

        this.bottomButtonsBinding.j();
        this.actions.j();
        this.p();
    }

    @Override
    public final void s(hU0 lifecycleOwner) {
        super.s(lifecycleOwner);
        this.bottomButtonsBinding.s(lifecycleOwner);
        this.actions.s(lifecycleOwner);
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            // Work is pending if this binding or either included binding has changes.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.bottomButtonsBinding.h()) {
            return true;
        } else if (this.actions.h()) {
            return true;
        } else {
            return false;
        }
    }

    static {
        // Included layouts fill slots 5 and 6. Slot 7 is found by view id, which gives the 8 slots
        // passed to z12.l.
        includedViews.K(0, new int[]{5}, new int[]{CommonIds.cui_frames_bottom_buttons}, new String[]{"cui_frames_bottom_buttons"});
        includedViews.K(1, new int[]{6}, new int[]{CuiResourceIds.cui_get_started_diagnostics_and_analytics_content}, new String[]{"cui_get_started_diagnostics_and_analytics_content"});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(CuiIds.cui_frame_inner_container, 7);
    }

    public GetStartedDiagnosticsBinding(View rootView) {
        // Slots: 0 sliding layout, 1 container, 2 image, 3 title, 4 subtitle, 5 bottom buttons, 6
        // content, 7 scroll container.
        Object[] binds = z12.l(rootView, 8, includedViews, viewIdsMap);

        ImageView image = (ImageView) binds[2];
        ScrollView frameInnerContainer = (ScrollView) binds[7];

        super(null, rootView, image, (ConstraintLayout)(binds[1]), (TextView)(binds[3]), (TextView)(binds[4]), (ContentBinding)(binds[6]), (CUISlidingConstraintLayout)(binds[0]));

        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        z12 contentBinding = this.actions;
        if (contentBinding != null) {
            contentBinding.i = this;
        }

        // Null when slot 5 is empty, hence the check before linking it to this binding.
        this.bottomButtonsBinding = (BottomButtonsBinding)binds[5];
        if (this.bottomButtonsBinding != null) {
            this.bottomButtonsBinding.i = this;
        }

        this.slidingLayout.setTag(null);
        this.t(rootView);
        this.j();
    }
}
