/*
 * Builds a tooltip view, places it inside a container ViewGroup, and also serves as an object with
 * fixed kind values and empty dashboard callbacks. showTooltip measures the text to choose between
 * a single line and a wrapped fixed width. It then walks the six directions, starting at the
 * requested one; for each, computeAnchorPoint gives the point on the anchor and inflateTooltipView
 * returns a positioned box or null. The first non-null box is used; if none fits, a clamped
 * direction 1 box without an arrow is used instead. Colours chosen by severity are then applied to
 * the text, its background and the arrow, and the view is wrapped with its config in a Tooltip.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branerix.android.commonui.core.uicomponents.CUITriangleView;

import java.util.ArrayList;

/**
 * Eleven shared instances with kinds 1 to 11 are built once in the static block, and
 * ensureInstance lazily adds a kind 0 one; no method in this class reads kind, and the static
 * tooltip methods need no instance.
 */
public final class TooltipUrlHelper {
    /**
     * Null until ensureInstance runs, then holds the kind 0 object.
     */
    public static TooltipUrlHelper instance;
    public static final TooltipUrlHelper KIND_1;
    public static final TooltipUrlHelper KIND_2;
    public static final TooltipUrlHelper KIND_3;
    public static final TooltipUrlHelper KIND_4;
    public static final TooltipUrlHelper KIND_5;
    public static final TooltipUrlHelper KIND_6;
    public static final TooltipUrlHelper KIND_7;
    public static final TooltipUrlHelper KIND_8;
    public static final TooltipUrlHelper KIND_9;
    public static final TooltipUrlHelper KIND_10;
    public static final TooltipUrlHelper KIND_11;

    /** Selects which of the shared behaviours this instance provides. */
    public final int kind;

    public TooltipUrlHelper(int kind) {
        this.kind = kind;
    }

    static {
        // Kinds 1 to 11 go to KIND_1 to KIND_11 in order, each a distinct object created when the
        // class is initialised.
        TooltipUrlHelper tooltipUrlHelper = new TooltipUrlHelper(1);
        KIND_1 = tooltipUrlHelper;
        TooltipUrlHelper tooltipUrlHelper2 = new TooltipUrlHelper(2);
        KIND_2 = tooltipUrlHelper2;
        TooltipUrlHelper tooltipUrlHelper3 = new TooltipUrlHelper(3);
        KIND_3 = tooltipUrlHelper3;
        TooltipUrlHelper tooltipUrlHelper4 = new TooltipUrlHelper(4);
        KIND_4 = tooltipUrlHelper4;
        TooltipUrlHelper tooltipUrlHelper5 = new TooltipUrlHelper(5);
        KIND_5 = tooltipUrlHelper5;
        TooltipUrlHelper tooltipUrlHelper6 = new TooltipUrlHelper(6);
        KIND_6 = tooltipUrlHelper6;
        TooltipUrlHelper tooltipUrlHelper7 = new TooltipUrlHelper(7);
        KIND_7 = tooltipUrlHelper7;
        TooltipUrlHelper tooltipUrlHelper8 = new TooltipUrlHelper(8);
        KIND_8 = tooltipUrlHelper8;
        TooltipUrlHelper tooltipUrlHelper9 = new TooltipUrlHelper(9);
        KIND_9 = tooltipUrlHelper9;
        TooltipUrlHelper tooltipUrlHelper10 = new TooltipUrlHelper(10);
        KIND_10 = tooltipUrlHelper10;
        TooltipUrlHelper tooltipUrlHelper11 = new TooltipUrlHelper(11);
        KIND_11 = tooltipUrlHelper11;
    }

    /**
     * Inflates the tooltip described by the config. Starting at the requested direction, every
     * direction is tried in turn; if none fits, a clamped north tooltip without arrow is used.
     */
    public static Tooltip showTooltip(TooltipParams config) {
        Context context = config.container.getContext();
        Resources resources = context.getResources();
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean hideArrow = false;
        int direction = config.direction;
        // Direction 0 means no preferred side: the search starts at direction 1 and the arrow is
        // hidden even if a box fits.
        if (direction == 0) {
            direction = 1;
            hideArrow = true;
        }
        String text = config.text;
        Paint paint = new Paint();
        paint.setTextSize(resources.getDimension(R.dimen.tooltip_text_size));
        float measureText = paint.measureText(text);
        float dimension = resources.getDimension(R.dimen.tooltip_max_width);
        // Null means the text fits within tooltip_max_width on one line; otherwise the width is
        // fixed to that maximum and the text may wrap. Example: text measured at 300px with a
        // 240px maximum gives maxWidth 240.
        Integer maxWidth = measureText > dimension ? Integer.valueOf((int) dimension) : null;
        // Right-to-left layout that the application also declares support for (FLAG_SUPPORTS_RTL)
        boolean isRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
        View tooltipView = null;
        int[] directions = {1, 2, 3, 4, 5, 6};
        l1:
        for (int start = 0; start < directions.length; start++) {
            if (direction == directions[start]) {
                // index runs from start for six steps and wraps by subtracting the array length,
                // so requesting 4 tries 4, 5, 6, 1, 2, 3.
                for (int index = start; index < directions.length + start; index++) {
                    int candidate = directions[index >= directions.length ? index - directions.length : index];
                    // Each candidate gets its own anchor point because the edge used depends on
                    // the direction; a null result means the box would overflow, and the next
                    // direction is tried.
                    tooltipView = inflateTooltipView(inflater, config.container, candidate,
                            computeAnchorPoint(config, candidate, isRtl), text, maxWidth, false, isRtl);
                    if (tooltipView != null) {
                        break l1;
                    }
                }
                // Reached only when all six directions failed; clamp forces the direction 1 box
                // inside the container, and the arrow is hidden because the box may have moved
                // away from the anchor point.
                tooltipView = inflateTooltipView(inflater, config.container, 1,
                        computeAnchorPoint(config, 1, isRtl), text, maxWidth, true, isRtl);
                hideArrow = true;
                break;
            }
        }
        Severity severity = config.severity;
        // A null severity falls back to DEFAULT. Ordinal 1 picks the info attributes, 2 error, 3
        // warning, and any other the default pair; index 0 is the background colour attribute and
        // index 1 the text colour.
        int ordinal = (severity == null ? Severity.DEFAULT : severity).ordinal();
        int[] iArr = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? new int[]{R.attr.defaultTooltipBackgroundColor, R.attr.defaultTooltipTextColor} : new int[]{R.attr.warningTooltipBackgroundColor, R.attr.warningTooltipTextColor} : new int[]{R.attr.errorTooltipBackgroundColor, R.attr.errorTooltipTextColor} : new int[]{R.attr.infoTooltipBackgroundColor, R.attr.infoTooltipTextColor};
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{iArr[0]});
        // Colour 0 is used when the theme does not define the attribute; the TypedArray is
        // recycled right after reading, as the API requires.
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        TextView textView = (TextView) tooltipView.findViewById(R.id.tooltip_text);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(new int[]{iArr[1]});
        int textColor = obtainStyledAttributes2.getColor(0, 0);
        obtainStyledAttributes2.recycle();
        textView.setTextColor(textColor);
        // mutate gives this view its own drawable state, so setting the colour and stroke does not
        // alter other views inflated from the same background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground().mutate();
        gradientDrawable.setColor(color);
        // The stroke uses the fill colour, so it only widens the visible box by the stroke
        // dimension, rounded to whole pixels.
        gradientDrawable.setStroke(Math.round(resources.getDimension(R.dimen.tooltip_stroke)), color);
        textView.setBackground(gradientDrawable);
        CUITriangleView cUITriangleView = (CUITriangleView) tooltipView.findViewById(R.id.tooltip_arrow);
        if (hideArrow) {
            // The hidden arrow takes no space.
            cUITriangleView.setVisibility(View.GONE);
        } else {
            cUITriangleView.setColor(color);
        }
        return new Tooltip(tooltipView, config);
    }

    /**
     * Returns the point in container coordinates that the tooltip should touch. With an anchor
     * view, its drawing rect is mapped into container coordinates and an edge midpoint is chosen
     * by direction; without one, config.anchor is returned unchanged for every direction. Example:
     * an anchor rect with left 100, right 200, top 50 and bottom 80 gives (150, 80) for direction
     * 1 and (100, 65) for direction 2.
     */
    public static Point computeAnchorPoint(TooltipParams config, int direction, boolean isRtl) {
        Rect rect;
        if (config.anchorView != null) {
            rect = new Rect();
            config.anchorView.getDrawingRect(rect);
            config.container.offsetDescendantRectToMyCoords(config.anchorView, rect);
        } else {
            rect = null;
        }
        if (rect == null) {
            return config.anchor;
        }
        // Directions 5 and 6 follow reading order: in LTR, 5 uses the right edge and 6 the left,
        // and RTL swaps them.
        switch (direction - 1) {
            case 0:
                return new Point((rect.left + rect.right) / 2, rect.bottom);
            case 1:
                return new Point(rect.left, (rect.top + rect.bottom) / 2);
            case 2:
                return new Point((rect.left + rect.right) / 2, rect.top);
            case 3:
                return new Point(rect.right, (rect.top + rect.bottom) / 2);
            case 4:
                if (isRtl) {
                    return new Point(rect.left, (rect.top + rect.bottom) / 2);
                }
                return new Point(rect.right, (rect.top + rect.bottom) / 2);
            case 5:
                if (isRtl) {
                    return new Point(rect.right, (rect.top + rect.bottom) / 2);
                }
                return new Point(rect.left, (rect.top + rect.bottom) / 2);
            default:
                throw new IllegalStateException("Unknown tooltip direction.");
        }
    }

    /**
     * Inflates and positions a tooltip box; returns null when it does not fit in the container,
     * unless {@code clamp} forces it inside.
     */
    public static View inflateTooltipView(LayoutInflater layoutInflater, ViewGroup viewGroup, int direction, Point point, String text, Integer maxWidth, boolean clamp, boolean isRtl) {
        int layoutId;
        Resources resources = viewGroup.getContext().getResources();
        // Directions 5 and 6 reuse the west and east layouts, swapped in RTL, matching the edges
        // picked by computeAnchorPoint.
        switch (direction - 1) {
            case 0:
                layoutId = R.layout.soho_tooltip_north;
                break;
            case 1:
                layoutId = R.layout.soho_tooltip_east;
                break;
            case 2:
                layoutId = R.layout.soho_tooltip_south;
                break;
            case 3:
                layoutId = R.layout.soho_tooltip_west;
                break;
            case 4:
                layoutId = isRtl ? R.layout.soho_tooltip_east : R.layout.soho_tooltip_west;
                break;
            case 5:
                layoutId = isRtl ? R.layout.soho_tooltip_west : R.layout.soho_tooltip_east;
                break;
            default:
                throw new IllegalStateException("Unknown tooltip direction.");
        }
        View inflate = layoutInflater.inflate(layoutId, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.tooltip_text);
        textView.setText(text);
        // Without a maximum the text stays on one line; with one, the text view is fixed to that
        // width and wraps.
        if (maxWidth != null) {
            textView.getLayoutParams().width = maxWidth.intValue();
        } else {
            textView.setMaxLines(1);
        }
        // UNSPECIFIED specs measure the box at its natural size, so it is not limited
        // to the padded container. The fit checks below rely on that size.
        inflate.measure(View.MeasureSpec.makeMeasureSpec(viewGroup.getWidth() - viewGroup.getPaddingLeft() - viewGroup.getPaddingRight(), View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(viewGroup.getHeight() - viewGroup.getPaddingTop() - viewGroup.getPaddingBottom(), View.MeasureSpec.UNSPECIFIED));
        // Offset of the box relative to the anchor point, as a fraction of its size
        PointF pointF;
        switch (direction - 1) {
            case 0:
                pointF = new PointF(-0.5f, 0.0f);
                break;
            case 1:
                pointF = new PointF(-1.0f, -0.5f);
                break;
            case 2:
                pointF = new PointF(-0.5f, -1.0f);
                break;
            case 3:
                pointF = new PointF(0.0f, -0.5f);
                break;
            case 4:
                pointF = isRtl ? new PointF(-1.0f, -0.5f) : new PointF(0.0f, -0.5f);
                break;
            case 5:
                pointF = isRtl ? new PointF(0.0f, -0.5f) : new PointF(-1.0f, -0.5f);
                break;
            default:
                throw new IllegalStateException("Unknown tooltip direction.");
        }
        // Example: a 120x40 box at direction 1 anchored at (150, 80) gets left 90 and top 80,
        // centred below the point; at direction 3 anchored at (150, 50) it gets top 10, above the
        // point.
        int left = Math.round((pointF.x * inflate.getMeasuredWidth()) + point.x);
        int top = Math.round((pointF.y * inflate.getMeasuredHeight()) + point.y);
        if (clamp) {
            // Clamping keeps left between 0 and the width minus the box width; because min runs
            // before max, a box wider than the container lands at 0. Example: width 400, box 120
            // and left 320 give 280, and then the left padding is subtracted.
            inflate.setX(Math.max(Math.min(viewGroup.getWidth() - inflate.getMeasuredWidth(), left), 0) - viewGroup.getPaddingLeft());
            inflate.setY(Math.max(Math.min(viewGroup.getHeight() - inflate.getMeasuredHeight(), top), 0) - viewGroup.getPaddingTop());
        } else {
            int rightPastContainer = (inflate.getMeasuredWidth() + left) - viewGroup.getWidth();
            // Each overflow value is how far the box crosses the padded inner edge on that side,
            // and a positive value means it sticks out. Example: width 400, padding 16 and a
            // 120-wide box at left 300 give overflowRight 36.
            int overflowRight = rightPastContainer + viewGroup.getPaddingRight();
            int bottomPastContainer = (inflate.getMeasuredHeight() + top) - viewGroup.getHeight();
            int overflowBottom = bottomPastContainer + viewGroup.getPaddingBottom();
            int overflowLeft = viewGroup.getPaddingLeft() - left;
            int overflowTop = viewGroup.getPaddingTop() - top;
            // Only north and south boxes may shift sideways; the others may only shift vertically
            boolean sideways;
            switch (direction) {
                case 1:
                case 3:
                    sideways = false;
                    break;
                case 2:
                case 4:
                case 5:
                case 6:
                    sideways = true;
                    break;
                default:
                    throw new NullPointerException();
            }
            if (overflowRight > 0) {
                if (sideways) {
                    return null;
                }
                float f = overflowRight;
                // A shift is allowed only up to half of the box width left over after the arrow's
                // long side, so the arrow, moved by the same amount, stays within the box.
                // Continuing the example with tooltip_triangle_long 20: 36 is within 50, so left
                // becomes 264 and the arrow moves 36px right.
                if (!(f <= (inflate.getMeasuredWidth() - resources.getDimension(R.dimen.tooltip_triangle_long)) / 2.0f)) {
                    return null;
                }
                left -= overflowRight;
                // Shifting left can push a box wider than the inner area past the left padding,
                // which also rejects this direction.
                if (left < viewGroup.getPaddingLeft()) {
                    return null;
                }
                inflate.findViewById(R.id.tooltip_arrow).setTranslationX(f);
            } else if (overflowLeft > 0) {
                // Moving right is also refused when the box is wider than the padded inner width,
                // since it cannot fit either way; the arrow moves left by the same amount the box
                // moves right.
                if (sideways
                        || !(overflowLeft <= (inflate.getMeasuredWidth() - resources.getDimension(R.dimen.tooltip_triangle_long)) / 2.0f)
                        || inflate.getMeasuredWidth() > (viewGroup.getWidth() - viewGroup.getPaddingLeft()) - viewGroup.getPaddingRight()) {
                    return null;
                }
                inflate.findViewById(R.id.tooltip_arrow).setTranslationX(-overflowLeft);
                left += overflowLeft;
            }
            if (overflowBottom > 0) {
                // Vertical shifts use the same limit based on half the height; the box moves up
                // and the arrow's top margin grows by the shift to keep it at the anchor height.
                if (!sideways || !(overflowBottom <= (inflate.getMeasuredHeight() - resources.getDimension(R.dimen.tooltip_triangle_long)) / 2.0f)) {
                    return null;
                }
                top -= overflowBottom;
                if (top < viewGroup.getPaddingTop()) {
                    return null;
                }
                ((ViewGroup.MarginLayoutParams) inflate.findViewById(R.id.tooltip_arrow).getLayoutParams()).topMargin += overflowBottom;
            } else if (overflowTop > 0) {
                // Moving down is refused when the box is taller than the padded inner height;
                // otherwise the arrow is translated up by the shift.
                if (!sideways
                        || !(overflowTop <= (inflate.getMeasuredHeight() - resources.getDimension(R.dimen.tooltip_triangle_long)) / 2.0f)
                        || inflate.getMeasuredHeight() > (viewGroup.getHeight() - viewGroup.getPaddingTop()) - viewGroup.getPaddingBottom()) {
                    return null;
                }
                inflate.findViewById(R.id.tooltip_arrow).setTranslationY(-overflowTop);
                top += overflowTop;
            }
            float x;
            // The container is checked by its simple class name, so any class named
            // ConstraintLayout takes the LTR formula. Otherwise the RTL x is the signed distance
            // from the padded right edge to the box's right edge. Example: width 400, paddingRight
            // 16, left 100 and box 120 give 120 + 100 - 400 + 16 = -164, since the right edge at
            // 220 is 164px short of 384.
            if (isRtl && !viewGroup.getClass().getSimpleName().equals("ConstraintLayout")) {
                x = inflate.getMeasuredWidth() + ((left - viewGroup.getWidth()) + viewGroup.getPaddingRight());
            } else {
                x = left - viewGroup.getPaddingLeft();
            }
            inflate.setX(x);
            // Both axes subtract the container's padding from the computed container coordinate,
            // as the clamped branch does.
            inflate.setY(top - viewGroup.getPaddingTop());
        }
        return inflate;
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one kind 0 object; later
     * calls leave it untouched.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new TooltipUrlHelper(0);
        }
    }

    // The dashboard page callbacks (filters, sub-menu indexes, drill across, actions, a dismissed
    // prompt and three without arguments), all doing nothing here.
    public void h() {
    }

    /**
     * The raw list is ignored, so null or empty input has no effect.
     */
    public void onSubMenuIndexesChanged(ArrayList listOfIndexesOfSubMenu) {
    }

    public void j() {
    }

    public void l() {
    }

    public void onActionSelected(int selectedAction) {
    }

    public void s(String s) {
    }

    public void onDashboardSelected(String collectionId, String dashboardId) {
    }

    /**
     * Like the other callbacks, it ignores its argument, so passing null or an empty list changes
     * nothing.
     */
    public void onFiltersChanged(ArrayList listOfAllFilters) {
    }
}
