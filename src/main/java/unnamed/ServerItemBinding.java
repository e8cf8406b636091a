/*
 * Data binding for one server row in a list. Seven setters each store a variable, set its dirty
 * bit and notify its property id before requesting a rebind. The bits are server 1, row click 2,
 * highlighted 4, selection click 8, long click 16, editable 32 and dimmed 64. executeBindings
 * takes and clears the bits under the lock and updates only the views whose inputs changed. Bit
 * 128, set by invalidateAll, counts as a change to everything. Construction wires the nine views
 * from mapBindings and schedules that first full bind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.appcore.model.serversettings.AcIServer;

import kotlin.jvm.internal.Intrinsics;

public final class ServerItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    /**
     * Bound variables; each is written only by its setter, which also marks its dirty bit.
     */
    public View.OnClickListener clickListener;
    public AcIServer server;
    public Boolean editable;
    public Boolean highlighted;
    public Boolean dimmed;
    public View.OnClickListener rowClickListener;
    public View.OnLongClickListener longClickListener;
    public final ImageView leadingIcon;
    public final ImageView selectionIcon;
    public final ImageView reorderIcon;
    public final ImageView overflowIcon;
    public final TextView titleView;
    public final FrameLayout backgroundView;
    public final TextView subtitleView;
    // Bits 0x01-0x40 mark changed variables, 0x80 requests a full rebind
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final FrameLayout trailingContainer;

    public ServerItemBinding(View view) {
        // Looks up the nine views of the row layout by binding index.
        this(view, mapBindings(null, view, 9, null, null));
    }

    /**
     * Binding indices: 0 background frame, 1 root constraint layout, 2 leading icon, 3 overflow, 4
     * title, 5 subtitle, 6 selection, 7 reorder, 8 trailing container.
     */
    private ServerItemBinding(View view, Object[] mapBindings) {
        super(null, view, 0);
        ImageView leading = (ImageView) mapBindings[2];
        ImageView selection = (ImageView) mapBindings[6];
        ImageView reorder = (ImageView) mapBindings[7];
        ImageView overflow = (ImageView) mapBindings[3];
        TextView title = (TextView) mapBindings[4];
        FrameLayout background = (FrameLayout) mapBindings[0];
        TextView subtitle = (TextView) mapBindings[5];
        this.leadingIcon = leading;
        this.selectionIcon = selection;
        this.reorderIcon = reorder;
        this.overflowIcon = overflow;
        this.titleView = title;
        this.backgroundView = background;
        this.subtitleView = subtitle;
        // Overwritten by invalidateAll below, which sets only the full-rebind bit.
        this.dirtyFlags = -1L;
        leading.setTag(null);
        selection.setTag(null);
        reorder.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        FrameLayout trailing = (FrameLayout) mapBindings[8];
        this.trailingContainer = trailing;
        trailing.setTag(null);
        overflow.setTag(null);
        title.setTag(null);
        background.setTag(null);
        subtitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Dimmed toggles the trailing container; bit 64, property 11.
     */
    public final void setDimmed(Boolean dimmed) {
        this.dimmed = dimmed;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Each view update below is guarded by a mask of the variable bits it reads plus 128. For
     * example, 136 = 128 | 8 guards the selection click listener.
     */
    @Override
    protected final void executeBindings() {
        long flags;
        // Snapshots and clears dirtyFlags under the lock, so a setter called meanwhile marks fresh
        // bits for a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AcIServer acIServer = this.server;
        View.OnClickListener rowListener = this.rowClickListener;
        Boolean highlightedValue = this.highlighted;
        View.OnClickListener selectionListener = this.clickListener;
        View.OnLongClickListener longListener = this.longClickListener;
        Boolean editableValue = this.editable;
        Boolean dimmedValue = this.dimmed;
        boolean isEditable;
        int notSelected;
        boolean notEditable;
        boolean hideOverflowIcon;
        Drawable mdmDrawable;
        int typefaceStyle;
        String name;
        String url;
        // 161 = 128 | 32 | 1: selection and editability are derived when the server, editable or
        // everything changed.
        if ((flags & 161) != 0) {
            int selected;
            if (acIServer != null) {
                selected = acIServer.isSelected() ? 1 : 0;
            } else {
                selected = 0;
            }
            if ((flags & 129) != 0) {
                // Bits 1024 and up only record which branch was taken, on the local copy. Of
                // these, only 65536, which marks editable, is read again, at the reorder icon.
                flags |= selected != 0 ? 2048L : 1024L;
            }
            // safeUnbox turns a null Boolean into false.
            isEditable = safeUnbox(editableValue);
            if ((flags & 129) != 0) {
                // Style 1 is Typeface.BOLD and style 0 is NORMAL, so a selected server gets a bold
                // title; the style is computed only when the server or everything changed.
                typefaceStyle = selected;
            } else {
                typefaceStyle = 0;
            }
            notSelected = selected ^ 1;
            notEditable = !isEditable;
            if ((flags & 161) != 0) {
                flags |= selected == 0 ? 524288L : 262144L;
            }
            if ((flags & 161) != 0) {
                if (!isEditable) {
                    flags |= 131072L;
                } else {
                    flags |= 65536L;
                }
            }
            // The overflow icon is hidden when the row is not editable, evaluated only for
            // editable or full changes (160 = 128 | 32).
            hideOverflowIcon = (flags & 160) != 0 ? notEditable : false;
            long serverFlags = flags & 129;
            // Name, url and isMdmServer are read only when the server or everything changed; a
            // null server gives null texts and no drawable.
            if (serverFlags != 0) {
                boolean mdmServer;
                if (acIServer != null) {
                    name = acIServer.getName();
                    url = acIServer.getUrl();
                    mdmServer = acIServer.isMdmServer();
                } else {
                    name = null;
                    url = null;
                    mdmServer = false;
                }
                if (serverFlags != 0) {
                    flags |= mdmServer ? 8192L : 4096L;
                }
                // The indicator drawable is loaded from the title's context and shown only for
                // servers where isMdmServer is true.
                mdmDrawable = mdmServer ? AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.ic_mdm_indication_lunchbox_24dp) : null;
            } else {
                mdmDrawable = null;
                name = null;
                url = null;
            }
        } else {
            isEditable = false;
            typefaceStyle = 0;
            mdmDrawable = null;
            hideOverflowIcon = false;
            name = null;
            notSelected = 0;
            notEditable = false;
            url = null;
        }
        // 132 = 128 | 4: a highlighted row resolves the theme's windowBackground attribute, and
        // otherwise 0 marks that the background is cleared.
        long highlightFlags = flags & 132;
        int backgroundAttr;
        if (highlightFlags != 0) {
            boolean isHighlighted = safeUnbox(highlightedValue);
            if (highlightFlags != 0) {
                flags |= isHighlighted ? 32768L : 16384L;
            }
            if (isHighlighted) {
                backgroundAttr = android.R.attr.windowBackground;
            } else {
                backgroundAttr = 0;
            }
        } else {
            backgroundAttr = 0;
        }
        long dimmedFlags = flags & 192;
        int trailingVisibility;
        if (dimmedFlags != 0) {
            boolean isDimmed = safeUnbox(dimmedValue);
            if (dimmedFlags != 0) {
                flags |= isDimmed ? 512L : 256L;
            }
            if (isDimmed) {
                // Dimmed rows drop the trailing container from layout.
                trailingVisibility = View.GONE;
            } else {
                trailingVisibility = View.VISIBLE;
            }
        } else {
            trailingVisibility = View.VISIBLE;
        }
        // When editable is set, the reorder icon is hidden if the server is null or cannot be
        // reordered. The next step forces it hidden whenever the row is not editable, so it shows
        // only for an editable, reorderable server.
        boolean hideReorderIcon = (flags & 65536) != 0 ? !(acIServer != null ? acIServer.canBeReordered() : false) : false;
        long iconFlags = flags & 161;
        // The leading icon is hidden unless the server is selected and the row is not editable.
        // For example, selected and editable hides it, while selected and not editable shows it.
        boolean hideLeadingIcon = iconFlags != 0 ? notSelected != 0 ? true : isEditable : false;
        if (iconFlags != 0) {
            if (notEditable) {
                hideReorderIcon = true;
            }
        } else {
            hideReorderIcon = false;
        }
        if (iconFlags != 0) {
            ViewUtilsKt.setInvisible(this.leadingIcon, hideLeadingIcon);
            ViewUtilsKt.setInvisible(this.reorderIcon, hideReorderIcon);
        }
        if ((flags & 136) != 0) {
            ImageView selection = this.selectionIcon;
            Intrinsics.checkNotNullParameter(selection, "view");
            selection.setOnClickListener(selectionListener);
        }
        // The selection and overflow icons get opposite states: editable hides the selection icon,
        // and not editable hides the overflow icon.
        if ((flags & 160) != 0) {
            ViewUtilsKt.setInvisible(this.selectionIcon, isEditable);
            ViewUtilsKt.setInvisible(this.overflowIcon, hideOverflowIcon);
        }
        // Bits 130 and 144 rebind the row click and long click listeners on the root layout.
        if ((flags & 130) != 0) {
            this.rootLayout.setOnClickListener(rowListener);
        }
        if ((flags & 144) != 0) {
            View root = this.rootLayout;
            Intrinsics.checkNotNullParameter(root, "view");
            root.setOnLongClickListener(longListener);
        }
        // The selectable background depends on no variable, so it is set only on a full rebind.
        if ((flags & 128) != 0) {
            View root = this.rootLayout;
            root.setBackground(AppCompatResources.getDrawable(root.getContext(), R.drawable.cui_list_selectable_item_background));
        }
        if ((flags & 192) != 0) {
            this.trailingContainer.setVisibility(trailingVisibility);
        }
        if ((flags & 129) != 0) {
            TextView title = this.titleView;
            if (mdmDrawable != null) {
                // Compound drawables are drawn at their bounds, so the intrinsic size must be set
                // first or the icon would not appear.
                mdmDrawable.setBounds(0, 0, mdmDrawable.getIntrinsicWidth(), mdmDrawable.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = title.getCompoundDrawablesRelative();
            // Only the start drawable is replaced; top, end and bottom are kept, and a null
            // drawable removes the indicator.
            title.setCompoundDrawablesRelative(mdmDrawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
            ViewUtilsKt.setTextIfChanged(this.titleView, name);
            TextView styledTitle = this.titleView;
            Intrinsics.checkNotNullParameter(styledTitle, "view");
            styledTitle.setTypeface(null, typefaceStyle);
            ViewUtilsKt.setTextIfChanged(this.subtitleView, url);
        }
        if ((flags & 132) != 0) {
            View background = this.backgroundView;
            Intrinsics.checkNotNullParameter(background, "view");
            if (backgroundAttr == 0) {
                background.setBackground(null);
            } else {
                Context context = background.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Resolves the theme attribute to a color, defaulting to 0 when there is none, and
                // recycles the TypedArray once it has been read.
                TypedArray typedArray = context.obtainStyledAttributes(new int[]{backgroundAttr});
                Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
                int color = typedArray.getColor(0, 0);
                typedArray.recycle();
                background.setBackgroundColor(color);
            }
        }
    }

    /**
     * True while any dirty bit, whether for a variable or a full rebind, is still unprocessed.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, since 128 alone already covers every view update.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind.
     */
    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int propertyId) {
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter, casting the value. Ids 7, 9, 10, 11, 16,
     * 17 and 18 are handled; any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (16 == variableId) {
            setServer((AcIServer) obj);
        } else if (17 == variableId) {
            setRowClickListener((View.OnClickListener) obj);
        } else if (9 == variableId) {
            setHighlighted((Boolean) obj);
        } else if (7 == variableId) {
            setClickListener((View.OnClickListener) obj);
        } else if (18 == variableId) {
            setLongClickListener((View.OnLongClickListener) obj);
        } else if (10 == variableId) {
            setEditable((Boolean) obj);
        } else {
            if (11 != variableId) {
                return false;
            }
            setDimmed((Boolean) obj);
        }
        return true;
    }

    /**
     * Server drives the title, subtitle, indicator and icon states; bit 1, property 16.
     */
    public final void setServer(AcIServer server) {
        this.server = server;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Row click on the root layout; bit 2, property 17.
     */
    public final void setRowClickListener(View.OnClickListener listener) {
        this.rowClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Long click on the root layout; bit 16, property 18.
     */
    public final void setLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Click on the selection icon; bit 8, property 7.
     */
    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Highlight sets the background frame's color; bit 4, property 9.
     */
    public final void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Editable swaps the selection and overflow icons and gates the reorder icon; bit 32, property
     * 10.
     */
    public final void setEditable(Boolean editable) {
        this.editable = editable;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
