/*
 * A card holding a grid of items that can be shown collapsed or expanded, with a button and a text
 * label that toggle between the two. onFinishInflate finds the child views by id and attaches one
 * shared listener to both toggle controls. onMeasure fits the grid's column count to the screen
 * width on every pass, and when needsMeasure is set it decides whether the toggle is needed and
 * records the content and expanded heights. Styled attributes supply the animation length,
 * collapse ratio and the two toggle icons.
 */
package com.garrinix.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrinix.android.R;

import unnamed.ClickDispatcher;

public class ExpandableLinearLayout extends LinearLayout {
    public int animationDuration;
    public float collapseRatio;
    /**
     * Starts true, so the toggle first shows the expand icon and the show-all text.
     */
    public boolean collapsed = true;
    public View expandCollapseButtonWrapper;
    public TextView expandCollapseButtonText;
    public int expandedHeight;
    public SparseBooleanArray expandedStates;
    public TextView expandableContentTitle;
    public int targetHeight;
    public ImageButton expandCollapseButton;
    public GridView gridView;
    public TextView itemCountView;
    public ImageView dashboardIcon;
    public Drawable expandIcon;
    public Drawable collapseIcon;
    /**
     * When true, onInterceptTouchEvent claims every touch, so child views receive none.
     */
    public boolean interceptTouches;
    /**
     * One-shot flag: onMeasure clears it after the full height calculation, and until it is set
     * again later passes only set columns and measure normally.
     */
    public boolean needsMeasure;
    public View expandableContent;
    public int totalContentHeight;
    /**
     * The row's position in its list: the key of its state in expandedStates.
     */
    public int position;

    /**
     * Reads no attributes, so duration, ratio and both icons keep their field defaults of 0, 0 and
     * null.
     */
    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(attributeSet);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(attributeSet);
    }

    public static View expandedLayoutOf(ExpandableLinearLayout layout) {
        return layout.getExpandedLinearLayout();
    }

    private View getExpandedLinearLayout() {
        return this;
    }

    private int getLineCount() {
        // Requires a grid with an adapter set and at least one item; an empty adapter throws
        // IllegalArgumentException.
        int count = this.gridView.getAdapter().getCount();
        if (count == 0) {
            throw new IllegalArgumentException("There are no items in the adapter");
        }
        float maxGridItemsInARow = getMaxGridItemsInARow();
        float f = count;
        // Example: 7 items with 3 per row gives ceil(7 / 3) = 3 lines; 3 or fewer items give 1.
        return f <= maxGridItemsInARow ? 1 : (int) Math.ceil(f / maxGridItemsInARow);
    }

    private float getMaxGridItemsInARow() {
        // Screen width over item width plus 8 dp of spacing, with the dp rounded to pixels. Both
        // operands are ints, so the division truncates before widening to float. Example: 1080 px
        // wide, 300 px items, xdpi 480 gives 8 × 3 = 24 and 1080 / 324 = 3.
        return getResources().getDisplayMetrics().widthPixels / (getResources().getDimensionPixelSize(R.dimen.dashboard_grid_item_width) + Math.round((getContext().getResources().getDisplayMetrics().xdpi / 160.0f) * 8));
    }

    public final void readAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ExpandableLinearLayout);
        // Defaults are 300 for the animation duration and 0.7 for the collapse ratio when the
        // attributes are absent.
        this.animationDuration = obtainStyledAttributes.getInt(1, 300);
        this.collapseRatio = obtainStyledAttributes.getFloat(0, 0.7f);
        this.expandIcon = obtainStyledAttributes.getDrawable(3);
        this.collapseIcon = obtainStyledAttributes.getDrawable(2);
        if (this.expandIcon == null) {
            this.expandIcon = getResources().getDrawable(R.drawable.ic_expand);
        }
        if (this.collapseIcon == null) {
            this.collapseIcon = getResources().getDrawable(R.drawable.ic_collapse);
        }
        // The TypedArray must be recycled after its last read and not used afterwards.
        obtainStyledAttributes.recycle();
    }

    public final void updateToggleState() {
        // Needs both toggle controls to be looked up first, which onFinishInflate does before
        // calling it.
        this.expandCollapseButton.setImageDrawable(this.collapsed ? this.expandIcon : this.collapseIcon);
        this.expandCollapseButtonText.setText(this.collapsed ? R.string.show_all : R.string.show_less);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.interceptTouches;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.gridView.setNumColumns((int) Math.ceil(getMaxGridItemsInARow()));
        // A GONE layout or a pass without the flag skips the height work and the line count, so an
        // empty adapter only throws on a flagged, visible pass.
        if (!this.needsMeasure || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        this.needsMeasure = false;
        // The toggle controls are hidden during the first measure, so a single-line grid keeps
        // them invisible when the method returns early below.
        this.expandCollapseButton.setVisibility(View.INVISIBLE);
        this.expandCollapseButtonText.setVisibility(View.INVISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getLineCount() <= 1) {
            return;
        }
        // Per-line height is the grid's measured height plus its top and bottom padding, times the
        // line count, plus the toggle wrapper. Example: 3 lines of 200 px with 10 px padding each
        // side and a 48 px wrapper give 3 × 220 + 48 = 708.
        this.totalContentHeight = (getLineCount() * (this.gridView.getMeasuredHeight() + this.gridView.getPaddingBottom() + this.gridView.getPaddingTop())) + this.expandCollapseButtonWrapper.getMeasuredHeight();
        if (this.collapsed) {
            setMinimumHeight(this.expandableContent.getMeasuredHeight());
        }
        this.expandCollapseButton.setVisibility(View.VISIBLE);
        this.expandCollapseButtonText.setVisibility(View.VISIBLE);
        // Measured again because the toggle controls are now visible and the minimum height may
        // have changed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.collapsed) {
            // Only a collapsed layout records its measured height here.
            this.expandedHeight = getMeasuredHeight();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.expandableContent = findViewById(R.id.expandable_content);
        this.expandableContentTitle = (TextView) this.expandableContent.findViewById(R.id.expandable_content_title);
        this.dashboardIcon = (ImageView) this.expandableContent.findViewById(R.id.dashboard_icon);
        this.itemCountView = (TextView) this.expandableContent.findViewById(R.id.expandable_content_item_count);
        this.gridView = (GridView) this.expandableContent.findViewById(R.id.expandable_view);
        this.expandCollapseButtonWrapper = findViewById(R.id.expand_collapse_button_wrapper);
        this.expandCollapseButtonText = (TextView) findViewById(R.id.expand_collapse_button_text);
        // Both the label and the image button share one listener, so a tap on either one triggers
        // the same handler.
        this.expandCollapseButtonText.setOnClickListener(this.toggleListener);
        this.expandCollapseButton = (ImageButton) findViewById(R.id.expand_collapse_button);
        this.expandCollapseButton.setOnClickListener(this.toggleListener);
        updateToggleState();
    }

    /**
     * Field initializers run right after the superclass constructor, so the listener exists before
     * onFinishInflate attaches it.
     */
    public final ClickDispatcher toggleListener = new ClickDispatcher(this, 10);
}
