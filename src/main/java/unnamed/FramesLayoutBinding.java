/*
 * Binds a server list screen: a floating action button, a recycler list, an empty-state text, and
 * two included bindings for the app bar and the bottom buttons. Setters for items, click listener
 * and view model, plus three LiveData registrations, raise dirty bits. executeBindings clears
 * those bits, pushes the changed values onto the views, then runs the included bindings.
 * Invalidation, lifecycle owner and pending state are forwarded to the included bindings alongside
 * this one's.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;

/**
 * Binds the server list screen and its two included bindings. Dirty bits: 0x1 isEmpty (list),
 * 0x2 serverListState, 0x4 isEmpty (empty text), 0x8 toolbar, 0x10 items, 0x20 click listener,
 * 0x40 view model, 0x80 full rebind.
 */
public final class FramesLayoutBinding extends FabListHolder {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;
    public final BottomButtonsBinding bottomButtons;
    public final TextView titleView;

    static {
        // The root (index 0) holds the app bar in slot 5, and the view at index 1 holds the bottom
        // buttons in slot 6.
        IncludedLayouts includeInfo = new IncludedLayouts(8);
        INCLUDES = includeInfo;
        String[] appbarNames = {"cui_frames_appbar"};
        includeInfo.setIncludes(0, appbarNames, new int[]{5}, new int[]{R.layout.cui_frames_appbar});
        String[] bottomButtonsNames = {"cui_frames_bottom_buttons"};
        includeInfo.setIncludes(1, bottomButtonsNames, new int[]{6}, new int[]{R.layout.cui_frames_bottom_buttons});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The inner container is located by its view id and placed in slot 7.
        sparseIntArray.put(R.id.cui_frame_inner_container, 7);
    }

    public FramesLayoutBinding(View view) {
        // Eight slots: 0 sliding root, 1 constraint layout, 2 list, 3 empty text, 4 fab, 5 app bar
        // binding, 6 bottom buttons binding, 7 inner container.
        this(view, mapBindings(null, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private FramesLayoutBinding(View view, Object[] objArr) {
        super(null, view, (FloatingActionButton) objArr[4], (AppBarBinding) objArr[5], (RecyclerView) objArr[2], (CUISlidingLinearLayout) objArr[0]);
        CoordinatorLayout innerContainer = (CoordinatorLayout) objArr[7];
        this.fab.setTag(null);
        // setContainedBinding links the included binding to this one so the two are rebound
        // together.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        ((ConstraintLayout) objArr[1]).setTag(null);
        BottomButtonsBinding bottomButtonsBinding = (BottomButtonsBinding) objArr[6];
        this.bottomButtons = bottomButtonsBinding;
        if (bottomButtonsBinding != null) {
            setContainedBinding(bottomButtonsBinding);
        }
        TextView textView = (TextView) objArr[3];
        this.titleView = textView;
        textView.setTag(null);
        this.recyclerView.setTag(null);
        this.slidingLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 initial value with the full-rebind bit 0x80 and also invalidates both
        // included bindings.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets changes that land during this pass
            // schedule another one.
            this.dirtyFlags = 0L;
        }
        ButtonModel[] items = this.items;
        View.OnClickListener clickListener = this.clickListener;
        ServerListViewModel viewModel = this.viewModel;
        // l1 is set when the items or a full rebind changed; l2 when the click listener or a full
        // rebind did.
        long l1 = 0x90L & flags;
        long l2 = 0xa0L & flags;
        boolean hideList;
        boolean hideTitle;
        boolean fabEnabled;
        // 0xc7 means any of the three live values, the view model or a full rebind changed.
        if ((0xc7L & flags) != 0) {
            if ((flags & 0xc1L) != 0) {
                LiveData<Boolean> emptyForList;
                if (viewModel != null) {
                    // isEmpty is fetched twice and registered under ids 0 and 2, one for each
                    // view, so each visibility reacts to its own bit.
                    emptyForList = viewModel.isEmpty();
                } else {
                    emptyForList = null;
                }
                updateLiveDataRegistration(0, emptyForList);
                // With no view model or no value, safeUnbox yields false. The list is then shown,
                // the fab enabled and the empty text made invisible.
                hideList = safeUnbox(emptyForList != null ? emptyForList.getValue() : null);
            } else {
                hideList = false;
            }
            if ((flags & 0xc2L) != 0) {
                LiveData<Boolean> signingIn;
                if (viewModel != null) {
                    signingIn = viewModel.getServerListState();
                } else {
                    signingIn = null;
                }
                updateLiveDataRegistration(1, signingIn);
                // The fab is enabled only while no sign-in runs.
                fabEnabled = !safeUnbox(signingIn != null ? signingIn.getValue() : null);
            } else {
                fabEnabled = false;
            }
            if ((flags & 0xc4L) != 0) {
                LiveData<Boolean> emptyForTitle;
                if (viewModel != null) {
                    emptyForTitle = viewModel.isEmpty();
                } else {
                    emptyForTitle = null;
                }
                updateLiveDataRegistration(2, emptyForTitle);
                // The empty text is made invisible while the list holds servers.
                hideTitle = !safeUnbox(emptyForTitle != null ? emptyForTitle.getValue() : null);
            } else {
                hideTitle = false;
            }
        } else {
            hideTitle = false;
            hideList = false;
            fabEnabled = false;
        }
        if (l2 != 0) {
            this.fab.setOnClickListener(clickListener);
        }
        if ((flags & 0xc2L) != 0) {
            this.fab.setEnabled(fabEnabled);
        }
        if (l1 != 0) {
            this.bottomButtons.setButtons(items);
        }
        if ((0xc4L & flags) != 0) {
            ViewUtilsKt.setInvisible(this.titleView, hideTitle);
        }
        // The list is made invisible while it holds no server.
        if ((flags & 0xc1L) != 0) {
            ViewUtilsKt.setInvisible(this.recyclerView, hideList);
        }
        // Included bindings run after this one's own updates, so the items pushed above are
        // applied in the same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.bottomButtons);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock, which is released before the
        // included bindings are queried.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x80, which every mask in executeBindings includes.
            this.dirtyFlags = 0x80L;
        }
        this.header.invalidateAll();
        this.bottomButtons.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i1) {
        boolean z = false;
        // Field ids: 0 and 2 are the isEmpty values for the list and the empty text, 1 is the
        // sign-in state, and 3 is the app bar binding. Only change id 0 sets a bit.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    AppBarBinding toolbar = (AppBarBinding) obj;
                    if (i1 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                            z = true;
                        }
                    }
                    return z;
                }
                LiveData flow = (LiveData) obj;
                if (i1 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            }
            LiveData flow = (LiveData) obj;
            if (i1 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        LiveData flow = (LiveData) obj;
        if (i1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed on so the included bindings observe their LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.bottomButtons.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Variable ids: 6 items, 1 click listener, 24 view model. Any other id returns false.
        if (6 == i) {
            setItems((ButtonModel[]) obj);
        } else if (1 == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (24 == i) {
            setViewModel((ServerListViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Each setter stores its value, sets its bit, announces the change under the id
        // setVariable uses, and requests a rebind.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setItems(ButtonModel[] items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setViewModel(ServerListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
