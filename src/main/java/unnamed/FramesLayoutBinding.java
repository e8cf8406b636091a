package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;

/**
 * Binds the frames layout and two included bindings. Dirty bits: 0x1 serverSelectionTrigger, 0x2
 * pendingChanges, 0x4 pendingChangesView, 0x8 toolbar, 0x10 items, 0x20 click listener, 0x40
 * adapter, 0x80 full rebind.
 */
public final class FramesLayoutBinding extends FabListHolder {
    public static final IncludeInfo INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x80.
     */
    public long dirtyFlags = -1L;
    public final BottomButtonsBinding bottomButtons;
    public final TextView titleView;

    static {
        // Eight bound views: included layouts sit at slot 5 (app bar) and slot 6 (bottom buttons),
        // and slot 7 is found by view id.
        IncludeInfo includeInfo = new IncludeInfo(8);
        INCLUDES = includeInfo;
        String[] appbarNames = {"cui_frames_appbar"};
        includeInfo.setIncludes(0, new int[]{5}, new int[]{CommonIds.cui_frames_appbar}, appbarNames);
        String[] bottomButtonsNames = {"cui_frames_bottom_buttons"};
        includeInfo.setIncludes(1, new int[]{6}, new int[]{CommonIds.cui_frames_bottom_buttons}, bottomButtonsNames);
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(TestIds.cui_frame_inner_container, 7);
    }

    public FramesLayoutBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private FramesLayoutBinding(View view, Object[] objArr) {
        // Slot layout: 0 sliding layout, 1 constraint layout, 2 recycler view, 3 title, 4 fab, 5
        // toolbar, 6 bottom buttons, 7 inner container.
        super(null, view, (FloatingActionButton) objArr[4], (ToolbarState) objArr[5], (RecyclerView) objArr[2], (CUISlidingLinearLayout) objArr[0]);
        CoordinatorLayout innerContainer = (CoordinatorLayout) objArr[7];
        FloatingActionButton floatingActionButton = this.fab;
        floatingActionButton.setTag(null);
        BaseBinding contentBinding = this.contentHolder;
        // Each included binding points back to this binding as its container.
        if (contentBinding != null) {
            contentBinding.containingBinding = this;
        }
        ((ConstraintLayout) objArr[1]).setTag(null);
        BottomButtonsBinding bottomButtonsBinding = (BottomButtonsBinding) objArr[6];
        this.bottomButtons = bottomButtonsBinding;
        if (bottomButtonsBinding != null) {
            bottomButtonsBinding.containingBinding = this;
        }
        TextView textView = (TextView) objArr[3];
        this.titleView = textView;
        textView.setTag(null);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setTag(null);
        CUISlidingLinearLayout cUISlidingLinearLayout = this.slidingLayout;
        cUISlidingLinearLayout.setTag(null);
        setRootTag(view);
        // Must run after bottomButtons is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override // unnamed.BaseBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuItemState[] items = this.items;
        View.OnClickListener clickListener = this.clickListener;
        ServerListViewModel adapter = this.adapter;
        // l1 tracks items or a full rebind, and l2 tracks the click listener or a full rebind.
        long l1 = 0x90L & flags;
        long l2 = 0xa0L & flags;
        boolean r;
        boolean z;
        boolean z1;
        // 0xc7 means any of the three live values, the adapter or a full rebind changed.
        if ((0xc7L & flags) != 0) {
            if ((flags & 0xc1L) != 0) {
                LiveValue s0;
                if (adapter != null) {
                    s0 = adapter.serverSelectionTrigger;
                } else {
                    s0 = null;
                }
                updateVariadicRegistration(0, s0);
                r = BaseBinding.unboxBoolean(s0 != null ? (Boolean) s0.getValue() : null);
            } else {
                r = false;
            }
            if ((flags & 0xc2L) != 0) {
                LiveValue p0;
                if (adapter != null) {
                    p0 = adapter.pendingChanges;
                } else {
                    p0 = null;
                }
                updateVariadicRegistration(1, p0);
                // The fab is enabled only when pendingChanges is false.
                z1 = !BaseBinding.unboxBoolean(p0 != null ? (Boolean) p0.getValue() : null);
            } else {
                z1 = false;
            }
            if ((flags & 0xc4L) != 0) {
                LiveValue j0;
                if (adapter != null) {
                    j0 = adapter.pendingChangesView;
                } else {
                    j0 = null;
                }
                updateVariadicRegistration(2, j0);
                // The title is made invisible when pendingChangesView is false.
                z = !BaseBinding.unboxBoolean(j0 != null ? (Boolean) j0.getValue() : null);
            } else {
                z = false;
            }
        } else {
            z = false;
            r = false;
            z1 = false;
        }
        if (l2 != 0) {
            FloatingActionButton fabButton = this.fab;
            Intrinsics.checkNotNullParameter(fabButton, "view");
            ClickBindings.setOnClick(fabButton, clickListener);
        }
        if ((flags & 0xc2L) != 0) {
            this.fab.setEnabled(z1);
        }
        if (l1 != 0) {
            this.bottomButtons.setItems(items);
        }
        if ((0xc4L & flags) != 0) {
            ViewUtilsKt.setInvisible(this.titleView, z);
        }
        // The recycler view is made invisible while serverSelectionTrigger is true.
        if ((flags & 0xc1L) != 0) {
            ViewUtilsKt.setInvisible(this.recyclerView, r);
        }
        // The included bindings run on every pass, whatever bits are set here.
        this.contentHolder.executePendingBindings();
        this.bottomButtons.executePendingBindings();
    }

    @Override // unnamed.BaseBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either included binding has work left.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentHolder.hasPendingBindings()) {
            return true;
        }
        if (this.bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // unnamed.BaseBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is inside every mask used in executeBindings, so every view is refreshed. The
            // children are invalidated separately.
            this.dirtyFlags = 0x80L;
        }
        this.contentHolder.invalidateAll();
        this.bottomButtons.invalidateAll();
        requestRebind();
    }

    @Override // unnamed.BaseBinding
    public final boolean onFieldChange(int i, int i1, Object obj) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    ToolbarState toolbar = (ToolbarState) obj;
                    if (i1 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                            z = true;
                        }
                    }
                    return z;
                }
                LiveValue flow = (LiveValue) obj;
                if (i1 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            }
            LiveValue flow = (LiveValue) obj;
            if (i1 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        LiveValue flow = (LiveValue) obj;
        if (i1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override // unnamed.BaseBinding
    public final void setLifecycleOwner(LifecycleOwnerRef owner) {
        super.setLifecycleOwner(owner);
        this.contentHolder.setLifecycleOwner(owner);
        this.bottomButtons.setLifecycleOwner(owner);
    }

    @Override // unnamed.BaseBinding
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Variable ids: 6 items, 1 click listener, 24 adapter. Any other id returns false.
        if (6 == i) {
            setItems((MenuItemState[]) obj);
        } else if (1 == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (24 == i) {
            setAdapter((ServerListViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override // unnamed.FabListHolder
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // Notifies with the variable id first, then schedules the general rebind.
        requestRebind(1);
        requestRebind();
    }

    @Override // unnamed.FabListHolder
    public final void setItems(MenuItemState[] items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        requestRebind(6);
        requestRebind();
    }

    @Override // unnamed.FabListHolder
    public final void setAdapter(ServerListViewModel adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        requestRebind(24);
        requestRebind();
    }
}
