package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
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

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class TooltipUrlHelper implements q50, P10, P90, SnapshotPolicy, uf1, WT0, uK, LD1, Supplier, WY1, Or0, vM1, DataSourceContract, og1 {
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

    public TooltipUrlHelper(int i) {
        this.kind = i;
    }

    static {
        // One shared instance per kind from 1 to 11. Kind 0 is created only by ensureInstance.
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
        // Direction 0 means none was requested. It is tried as direction 1 with the arrow hidden.
        if (direction == 0) {
            direction = 1;
            hideArrow = true;
        }
        String text = config.text;
        Paint paint = new Paint();
        paint.setTextSize(resources.getDimension(Dimens.tooltip_text_size));
        float measureText = paint.measureText(text);
        float dimension = resources.getDimension(Dimens.tooltip_max_width);
        // A maximum width is set only when the measured text is wider than tooltip_max_width, so
        // the text wraps. Otherwise it stays null and the text is kept to one line.
        Integer maxWidth = measureText > dimension ? Integer.valueOf((int) dimension) : null;
        // Right-to-left layout that the application also declares support for (FLAG_SUPPORTS_RTL)
        boolean isRtl = context.getResources().getConfiguration().getLayoutDirection() == 1
                && (context.getApplicationInfo().flags & 4194304) == 4194304;
        View tooltipView = null;
        int[] directions = FormatUtil.enumValues(6);
        // Finds the requested direction, then tries every direction from there, wrapping round.
        // With six directions and a start at index 2, the order is 2, 3, 4, 5, 0, 1. The first one
        // that fits is kept.
        l1:
        for (int start = 0; start < FormatUtil.enumValues(6).length; start++) {
            if (direction == directions[start]) {
                for (int index = start; index < directions.length + start; index++) {
                    // Wraps the index back into the array. For example, index 7 of 6 becomes 1.
                    int candidate = directions[index >= directions.length ? index - directions.length : index];
                    tooltipView = inflateTooltipView(inflater, config.container, candidate,
                            computeAnchorPoint(config, candidate, isRtl), text, maxWidth, false, isRtl);
                    if (tooltipView != null) {
                        break l1;
                    }
                }
                // No direction fits, so the box is placed as direction 1 and clamped inside the
                // container. The arrow is hidden because it may no longer point at the anchor.
                tooltipView = inflateTooltipView(inflater, config.container, 1,
                        computeAnchorPoint(config, 1, isRtl), text, maxWidth, true, isRtl);
                hideArrow = true;
                break;
            }
        }
        Severity severity = config.severity;
        int ordinal = (severity == null ? Severity.DEFAULT : severity).ordinal();
        // Ordinal 1 picks the info colours, 2 error, 3 warning, and anything else, including a
        // null severity, the default colours.
        int[] iArr = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? new int[]{Attrs.defaultTooltipBackgroundColor, Attrs.defaultTooltipTextColor} : new int[]{Attrs.warningTooltipBackgroundColor, Attrs.warningTooltipTextColor} : new int[]{Attrs.errorTooltipBackgroundColor, Attrs.errorTooltipTextColor} : new int[]{Attrs.infoTooltipBackgroundColor, Attrs.infoTooltipTextColor};
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{iArr[0]});
        int color = obtainStyledAttributes.getColor(0, 0);
        // Each TypedArray is recycled as soon as its colour has been read.
        obtainStyledAttributes.recycle();
        TextView textView = (TextView) tooltipView.findViewById(Ids.tooltip_text);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(new int[]{iArr[1]});
        int color2 = obtainStyledAttributes2.getColor(0, 0);
        obtainStyledAttributes2.recycle();
        textView.setTextColor(color2);
        // Mutated so that recolouring does not change other drawables loaded from the same
        // background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground().mutate();
        gradientDrawable.setColor(color);
        // The stroke uses the fill colour, so the border blends into the background.
        gradientDrawable.setStroke(Math.round(resources.getDimension(Dimens.tooltip_stroke)), color);
        textView.setBackground(gradientDrawable);
        CUITriangleView cUITriangleView = (CUITriangleView) tooltipView.findViewById(Ids.tooltip_arrow);
        if (hideArrow) {
            // 8 is View.GONE, so the hidden arrow takes no space.
            cUITriangleView.setVisibility(8);
        } else {
            cUITriangleView.setColor(color);
        }
        return new Tooltip(tooltipView, config);
    }

    public static Point computeAnchorPoint(TooltipParams config, int direction, boolean z) {
        Rect rect;
        if (config.anchorView != null) {
            rect = new Rect();
            config.anchorView.getDrawingRect(rect);
            // Converts the anchor's bounds into container coordinates, the same space the tooltip
            // is positioned in.
            config.container.offsetDescendantRectToMyCoords(config.anchorView, rect);
        } else {
            rect = null;
        }
        // Without an anchor, the configured position is used unchanged for every direction.
        if (rect == null) {
            return config.anchor;
        }
        switch (FormatUtil.enumOrdinal(direction)) {
            case 0:
                return new Point((rect.left + rect.right) / 2, rect.bottom);
            case 1:
                return new Point(rect.left, (rect.top + rect.bottom) / 2);
            case 2:
                return new Point((rect.left + rect.right) / 2, rect.top);
            case 3:
                return new Point(rect.right, (rect.top + rect.bottom) / 2);
            case 4:
                // Start and end map to the left or right edge depending on layout direction.
                // inflateTooltipView makes the same choice for the layout and the offset.
                if (z) {
                    return new Point(rect.left, (rect.top + rect.bottom) / 2);
                }
                return new Point(rect.right, (rect.top + rect.bottom) / 2);
            case 5:
                if (z) {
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
    public static View inflateTooltipView(LayoutInflater layoutInflater, ViewGroup viewGroup, int direction, Point point, String str, Integer num, boolean clamp, boolean isRtl) {
        int layoutId;
        Resources resources = viewGroup.getContext().getResources();
        switch (FormatUtil.enumOrdinal(direction)) {
            case 0:
                layoutId = Layouts.soho_tooltip_north;
                break;
            case 1:
                layoutId = Layouts.soho_tooltip_east;
                break;
            case 2:
                layoutId = Layouts.soho_tooltip_south;
                break;
            case 3:
                layoutId = Layouts.soho_tooltip_west;
                break;
            case 4:
                layoutId = isRtl ? Layouts.soho_tooltip_east : Layouts.soho_tooltip_west;
                break;
            case 5:
                layoutId = isRtl ? Layouts.soho_tooltip_west : Layouts.soho_tooltip_east;
                break;
            default:
                throw new IllegalStateException("Unknown tooltip direction.");
        }
        View inflate = layoutInflater.inflate(layoutId, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(Ids.tooltip_text);
        textView.setText(str);
        if (num != null) {
            // A fixed width makes long text wrap. Without one, the text is kept to a single line.
            textView.getLayoutParams().width = num.intValue();
        } else {
            textView.setMaxLines(1);
        }
        // Spec mode 0 is UNSPECIFIED, so the box is measured at its natural size and not limited
        // to the padded container. The fit checks below rely on that size.
        inflate.measure(View.MeasureSpec.makeMeasureSpec(viewGroup.getWidth() - viewGroup.getPaddingLeft() - viewGroup.getPaddingRight(), 0), View.MeasureSpec.makeMeasureSpec(viewGroup.getHeight() - viewGroup.getPaddingTop() - viewGroup.getPaddingBottom(), 0));
        // Offset of the box relative to the anchor point, as a fraction of its size
        PointF pointF;
        switch (FormatUtil.enumOrdinal(direction)) {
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
        // Top-left corner of the box, from the anchor point and the fractional offset. For a box
        // 200 wide, anchor x 300 and offset -0.5, the left edge is 200.
        int round = Math.round((pointF.x * inflate.getMeasuredWidth()) + point.x);
        int round2 = Math.round((pointF.y * inflate.getMeasuredHeight()) + point.y);
        if (clamp) {
            // Keeps the box within 0 and the container size minus the box size. Then the same
            // padding offset as the unclamped path is subtracted.
            inflate.setX(Math.max(Math.min(viewGroup.getWidth() - inflate.getMeasuredWidth(), round), 0) - viewGroup.getPaddingLeft());
            inflate.setY(Math.max(Math.min(viewGroup.getHeight() - inflate.getMeasuredHeight(), round2), 0) - viewGroup.getPaddingTop());
        } else {
            // Overflow is how far the box crosses a padded container edge; only positive values
            // count. For a container 1000 wide with right padding 16 and a box 200 wide whose left
            // edge is at 850, the right overflow is 200 + 850 - 1000 + 16 = 66.
            int measuredWidth = (inflate.getMeasuredWidth() + round) - viewGroup.getWidth();
            int overflowRight = measuredWidth + viewGroup.getPaddingRight();
            int measuredHeight = (inflate.getMeasuredHeight() + round2) - viewGroup.getHeight();
            int overflowBottom = measuredHeight + viewGroup.getPaddingBottom();
            int overflowLeft = viewGroup.getPaddingLeft() - round;
            int overflowTop = viewGroup.getPaddingTop() - round2;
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
            // Directions 1 and 3 may only shift horizontally and all others only vertically.
            // Horizontal overflow is handled before vertical overflow.
            if (overflowRight > 0) {
                if (sideways) {
                    return null;
                }
                float f = overflowRight;
                // The shift may be at most half of the box width minus the arrow length, so the
                // arrow stays on the box. A box 200 wide with a 20-long arrow may shift up to 90.
                if (!(f <= (inflate.getMeasuredWidth() - resources.getDimension(Dimens.tooltip_triangle_long)) / 2.0f)) {
                    return null;
                }
                round -= overflowRight;
                if (round < viewGroup.getPaddingLeft()) {
                    return null;
                }
                // The box moves left by the overflow and the arrow moves right by the same amount,
                // so it still points at the anchor.
                inflate.findViewById(Ids.tooltip_arrow).setTranslationX(f);
            } else if (overflowLeft > 0) {
                // Fails if this box may not shift horizontally, if the shift would leave the arrow
                // off the box, or if the box is wider than the padded container.
                if (sideways
                        || !(overflowLeft <= (inflate.getMeasuredWidth() - resources.getDimension(Dimens.tooltip_triangle_long)) / 2.0f)
                        || inflate.getMeasuredWidth() > (viewGroup.getWidth() - viewGroup.getPaddingLeft()) - viewGroup.getPaddingRight()) {
                    return null;
                }
                inflate.findViewById(Ids.tooltip_arrow).setTranslationX(-overflowLeft);
                round += overflowLeft;
            }
            if (overflowBottom > 0) {
                if (!sideways || !(overflowBottom <= (inflate.getMeasuredHeight() - resources.getDimension(Dimens.tooltip_triangle_long)) / 2.0f)) {
                    return null;
                }
                // Moves the box up by the overflow. The arrow's top margin grows by the same
                // amount to stay level with the anchor.
                round2 -= overflowBottom;
                if (round2 < viewGroup.getPaddingTop()) {
                    return null;
                }
                ((ViewGroup.MarginLayoutParams) inflate.findViewById(Ids.tooltip_arrow).getLayoutParams()).topMargin += overflowBottom;
            } else if (overflowTop > 0) {
                // Fails if this box may not shift vertically, if the shift limit for the arrow is
                // exceeded, or if the box is taller than the padded container.
                if (!sideways
                        || !(Math.abs(round2) <= (inflate.getMeasuredHeight() - resources.getDimension(Dimens.tooltip_triangle_long)) / 2.0f)
                        || inflate.getMeasuredHeight() > (viewGroup.getHeight() - viewGroup.getPaddingTop()) - viewGroup.getPaddingBottom()) {
                    return null;
                }
                // The box moves down by the overflow and the arrow is translated up to compensate.
                inflate.findViewById(Ids.tooltip_arrow).setTranslationY(-overflowTop);
                round2 += overflowTop;
            }
            float x;
            // Under right-to-left layout, parents other than ConstraintLayout get an x measured
            // from the right edge. The parent is matched only by its simple class name.
            if (isRtl && !viewGroup.getClass().getSimpleName().equals("ConstraintLayout")) {
                x = inflate.getMeasuredWidth() + ((round - viewGroup.getWidth()) + viewGroup.getPaddingRight());
            } else {
                x = round - viewGroup.getPaddingLeft();
            }
            inflate.setX(x);
            inflate.setY(round2 - viewGroup.getPaddingTop());
        }
        return inflate;
    }

    /**
     * True only when index starts a "%" followed by two hex digits, all before limit. For "%4A",
     * index + 2 must still be below limit.
     */
    public static boolean isPercentEncodedAt(int index, int limit, String encoded) {
        return index + 2 < limit && encoded.charAt(index) == '%' && CZ1.q(encoded.charAt(index + 1)) != -1 && CZ1.q(encoded.charAt(index + 2)) != -1;
    }

    /** Bits of {@code flags}: 1 start at 0, 2 end at the length, 4 keep '+' as is. */
    public static String decodeUrlComponent(int pos, int limit, int flags, String encoded) {
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = encoded.length();
        }
        boolean plusIsSpace = (flags & 4) == 0;
        int start = pos;
        // Finds the first '%' or, when it counts as a space, '+'. If there is none, the range is
        // returned as a substring and no buffer is built.
        while (pos < limit) {
            char charAt = encoded.charAt(pos);
            if (charAt == '%' || (charAt == '+' && plusIsSpace)) {
                // Copies the part before the first escape unchanged, then decodes the rest.
                CJ buffer = new CJ();
                buffer.x0(start, pos, encoded);
                while (pos < limit) {
                    int codePointAt = encoded.codePointAt(pos);
                    // Each valid escape writes one byte, so "%4A" writes 0x4A. A '%' without two
                    // hex digits before limit, as in "%zz" or a trailing "%4", is copied
                    // literally.
                    if (codePointAt == 37 && pos + 2 < limit) {
                        int high = CZ1.q(encoded.charAt(pos + 1));
                        int low = CZ1.q(encoded.charAt(pos + 2));
                        if (high != -1 && low != -1) {
                            buffer.s0((high << 4) + low);
                            pos += 3;
                            continue;
                        }
                    } else if (codePointAt == 43 && plusIsSpace) {
                        buffer.s0(32);
                        pos++;
                        continue;
                    }
                    // Any other code point is copied as is. The index advances by one or two chars
                    // for surrogate pairs.
                    buffer.z0(codePointAt);
                    pos += Character.charCount(codePointAt);
                }
                return buffer.m0();
            }
            pos++;
        }
        // Also covers the empty range: pos equal to limit gives "".
        return encoded.substring(start, limit);
    }

    public static yH1 getBaseDescriptor(eS descriptor) {
        // Follows the first overridden descriptor while k() is 2. Returns null if that step yields
        // none.
        while ((descriptor instanceof gS) && ((gS) descriptor).k() == 2) {
            Collection overridden = ((gS) descriptor).t();
            descriptor = (gS) c00.b0(overridden);
            if (descriptor == null) {
                return null;
            }
        }
        return descriptor.r();
    }

    /** Splits a query into alternating names and values; a name without '=' gets a null value. */
    public static ArrayList parseQueryParams(String encodedQuery) {
        // Names and values alternate in the list. For example, "a=1&b&c=" gives a, "1", b, null,
        // c, "".
        ArrayList arrayList = new ArrayList<>();
        int i = 0;
        // Runs while i is at most the length, so "" yields one empty name with a null value. A
        // trailing '&' adds another empty name.
        while (i <= encodedQuery.length()) {
            int end = uL1.w(encodedQuery, '&', i, 4);
            if (end == -1) {
                end = encodedQuery.length();
            }
            int equalsIndex = uL1.w(encodedQuery, '=', i, 4);
            // An '=' that lies past the next '&' belongs to a later pair, so this name has no
            // value.
            if (equalsIndex == -1 || equalsIndex > end) {
                String substring = encodedQuery.substring(i, end);
                arrayList.add(substring);
                arrayList.add(null);
            } else {
                String substring2 = encodedQuery.substring(i, equalsIndex);
                arrayList.add(substring2);
                String substring3 = encodedQuery.substring(equalsIndex + 1, end);
                arrayList.add(substring3);
            }
            i = end + 1;
        }
        return arrayList;
    }

    /** Appends alternating names and values as a query string. */
    public static void joinToString$default(ArrayList arrayList, StringBuilder builder) {
        // Walks even indices from 0 in steps of 2. Names are at even positions and values at the
        // following odd ones. An empty list appends nothing.
        ZI0 progression = cd2.g(cd2.h(0, arrayList.size()), 2);
        int index = progression.X;
        int last = progression.Y;
        int step = progression.Z;
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                String name = (String) arrayList.get(index);
                String value = (String) arrayList.get(index + 1);
                // An '&' goes before every pair except the first.
                if (index > 0) {
                    builder.append('&');
                }
                builder.append(name);
                // A null value writes the name alone, matching parseQueryParams.
                if (value != null) {
                    builder.append('=');
                    builder.append(value);
                }
                if (index == last) {
                    return;
                }
                index += step;
            }
        }
    }

    /**
     * Synchronized, so concurrent callers create only one kind-0 instance.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new TooltipUrlHelper(0);
        }
    }

    /**
     * Percent-encodes the characters of {@code input} that are in {@code encodeSet} or not printable ASCII.
     * Bits of {@code flags}: 1 start at 0, 2 end at the length, 8 input is not already encoded,
     * 0x10 not strict, 0x20 '+' is not a space, 0x40 no unicode allowed.
     */
    public static String encodeUrlComponent(String input, int pos, int limit, String encodeSet, int flags) {
        boolean alreadyEncoded;
        boolean strict;
        boolean plusIsSpace;
        boolean unicodeAllowed;
        String plus;
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = input.length();
        }
        if ((flags & 8) != 0) {
            alreadyEncoded = false;
        } else {
            alreadyEncoded = true;
        }
        if ((flags & 16) != 0) {
            strict = false;
        } else {
            strict = true;
        }
        if ((flags & 32) != 0) {
            plusIsSpace = false;
        } else {
            plusIsSpace = true;
        }
        if ((flags & 64) != 0) {
            unicodeAllowed = false;
        } else {
            unicodeAllowed = true;
        }
        // Fast path: scans for the first code point that needs encoding. If none does, the range
        // is returned as a substring.
        int index = pos;
        while (true) {
            if (index >= limit) {
                return input.substring(pos, limit);
            }
            int codePointAt = input.codePointAt(index);
            // Needs encoding when it is a control character, DEL, non-ASCII where unicode is not
            // allowed, in encodeSet, a '%' that must be escaped, or a '+' that means a space.
            if (codePointAt < 32 || codePointAt == 127 || ((codePointAt >= 128 && !unicodeAllowed) || uL1.p(encodeSet, (char) codePointAt) || ((codePointAt == 37 && (!alreadyEncoded || (strict && !isPercentEncodedAt(index, limit, input)))) || (codePointAt == 43 && plusIsSpace)))) {
                break;
            }
            index += Character.charCount(codePointAt);
        }
        CJ buffer = new CJ();
        buffer.x0(pos, index, input);
        CJ utf8Buffer = null;
        // From the first code point needing encoding onwards, the text is rebuilt in a buffer. The
        // prefix before it has already been copied.
        while (index < limit) {
            int codePointAt2 = input.codePointAt(index);
            // Tabs, line feeds, form feeds and carriage returns are dropped from already encoded input
            if (!alreadyEncoded || (codePointAt2 != 9 && codePointAt2 != 10 && codePointAt2 != 12 && codePointAt2 != 13)) {
                // A '+' that means a space is written as "+" when the input is already encoded,
                // and as "%2B" otherwise.
                if (codePointAt2 != 43 || !plusIsSpace) {
                    // In strict mode a '%' is kept only when two hex digits follow it. Otherwise
                    // it is escaped as a literal percent sign.
                    if (codePointAt2 < 32 || codePointAt2 == 127 || ((codePointAt2 >= 128 && !unicodeAllowed) || uL1.p(encodeSet, (char) codePointAt2) || (codePointAt2 == 37 && (!alreadyEncoded || (strict && !isPercentEncodedAt(index, limit, input)))))) {
                        if (utf8Buffer == null) {
                            utf8Buffer = new CJ();
                        }
                        utf8Buffer.z0(codePointAt2);
                        // Each byte of the code point becomes '%' plus two hex digits, high nibble
                        // first. Byte 0x2F gives '%', the digit for 2, then the digit for F.
                        while (!utf8Buffer.h()) {
                            int b = utf8Buffer.B() & 255;
                            buffer.s0(37);
                            char[] hexDigits = uF0.k;
                            buffer.s0(hexDigits[(b >> 4) & 15]);
                            buffer.s0(hexDigits[b & 15]);
                        }
                    } else {
                        buffer.z0(codePointAt2);
                    }
                } else {
                    if (alreadyEncoded) {
                        plus = "+";
                    } else {
                        plus = "%2B";
                    }
                    buffer.y0(plus);
                }
            }
            index += Character.charCount(codePointAt2);
        }
        return buffer.m0();
    }

    public boolean isEquivalentType(Ke0 a, Ke0 b, cz0 equivalentCallables, boolean allowCopiesFromTheSameBase) {
        Ke0 aOwner = a.q_2();
        Ke0 bOwner = b.q_2();
        if ((aOwner instanceof gS) || (bOwner instanceof gS)) {
            return ((Boolean) equivalentCallables.h(aOwner, bOwner)).booleanValue();
        }
        return isSameDescriptor(aOwner, bOwner, allowCopiesFromTheSameBase);
    }

    @Override
    public Class a() {
        return ByteBuffer.class;
    }

    @Override
    public wM1 b(uM1 model) {
        return new Gy0(model.a, model.b, model.c, model.d, model.e);
    }

    @Override
    public boolean c(Object o, Object o1) {
        // Always reports the two values as different.
        return false;
    }

    @Override
    public Object convert(Object o) {
        return (ku1) o;
    }

    @Override
    public boolean d(AY classDescriptor, Qi0 function) {
        return true;
    }

    @Override
    public void e(Object o) {
    }

    @Override
    public void f(fU0 value) {
    }

    @Override
    public Iterable g(Object o) {
        YY descriptor = (AY) o;
        int ignored = kS0.p;
        Collection supertypes = descriptor.H().d();
        Et0 sequence = AB1.m(c00.A(supertypes), iS0.b0);
        return new up(sequence, 2);
    }

    @Override
    public void h() {
    }

    @Override
    public void onSubMenuIndexesChanged(ArrayList listOfIndexesOfSubMenu) {
    }

    @Override
    public void j() {
    }

    @Override
    public vb1 k(long size, TQ0 layoutDirection, Dh0 density) {
        switch (this.kind) {
            case 17: {
                float inset = density.J(tZ.a);
                return new tb1(new cq1(0.0f, -inset, nF1.d(size), nF1.b(size) + inset));
            }
            default:
                return new tb1(wd2.a(0L, size));
        }
    }

    @Override
    public void l() {
    }

    @Override
    public Object m(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public Object n(F11 container) {
        Object executor = container.h(new xk1(mU0.class, Executor.class));
        return mA2.a((Executor) executor);
    }

    @Override
    public void onActionSelected(int selectedAction) {
    }

    @Override
    public int p(int i) {
        return i;
    }

    @Override
    public void q(fU0 value) {
        value.m();
    }

    @Override
    public int r(int i) {
        return i;
    }

    @Override
    public void s(String s) {
    }

    @Override
    public void onDashboardSelected(String collectionId, String dashboardId) {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "NeverEqualPolicy";
            case 29:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    @Override
    public Object u() {
        return new ConcurrentHashMap<>();
    }

    @Override
    public void onFiltersChanged(ArrayList listOfAllFilters) {
    }

    public boolean isSameDescriptor(Ke0 declarationDescriptor, Ke0 declarationDescriptor2, boolean z) {
        boolean b;
        if ((declarationDescriptor instanceof AY) && (declarationDescriptor2 instanceof AY)) {
            YY first = (AY) declarationDescriptor;
            YY second = (AY) declarationDescriptor2;
            b = Intrinsics.areEqual(first.H(), second.H());
        } else if ((declarationDescriptor instanceof nW1) && (declarationDescriptor2 instanceof nW1)) {
            b = isSameIndexedType((nW1) declarationDescriptor, (nW1) declarationDescriptor2, z, m20.q0);
        } else if ((declarationDescriptor instanceof eS) && (declarationDescriptor2 instanceof eS)) {
            eS first = (eS) declarationDescriptor;
            eS second = (eS) declarationDescriptor2;
            boolean equals = first.equals(second);
            b = true;
            if (!equals) {
                // Unequal when the names differ, when both are t01 with different e0(), or when
                // they share an owner, unless z is set and both resolve to the same base
                // descriptor. They are also unequal if either passes ni0.o, or if the owners are
                // not equivalent.
                if (!Intrinsics.areEqual(first.getName(), second.getName())
                        || first instanceof t01 && second instanceof t01 && ((t01) first).e0() != ((t01) second).e0()
                        || Intrinsics.areEqual(first.q_2(), second.q_2()) && (!z || !Intrinsics.areEqual(getBaseDescriptor(first), getBaseDescriptor(second)))
                        || ni0.o(first) || ni0.o(second)
                        || !isEquivalentType(first, second, m20.p0, z)) {
                    b = false;
                } else {
                    jF1 equivalence = new jF1(3, first, second, z);
                    Gb1 overridingChecker = new Gb1(equivalence);
                    // Both must be overridable by each other
                    if (overridingChecker.m(first, second, null, true).c() != 1
                            || overridingChecker.m(second, first, null, true).c() != 1) {
                        b = false;
                    }
                }
            }
        } else if ((declarationDescriptor instanceof Wb1) && (declarationDescriptor2 instanceof Wb1)) {
            b = Intrinsics.areEqual(((Xb1) declarationDescriptor).b0, ((Xb1) declarationDescriptor2).b0);
        } else {
            b = Intrinsics.areEqual(declarationDescriptor, declarationDescriptor2);
        }
        return b;
    }

    public boolean isSameIndexedType(nW1 a, nW1 b, boolean b2, cz0 equivalentCallables) {
        if (a.equals(b)) {
            return true;
        }
        // Distinct descriptors with the same owner are never the same. Otherwise the owners must
        // be equivalent and the indexes equal.
        if (Intrinsics.areEqual(a.q_2(), b.q_2())) {
            return false;
        }
        if (!isEquivalentType(a, b, equivalentCallables, b2)) {
            return false;
        }
        if (a.getIndex() == b.getIndex()) {
            return true;
        }
        return false;
    }

    public void registerEncoders(so0 encoderConfig) {
        encoderConfig.a(Mx2.class, hm2.a);
        encoderConfig.a(lC2.class, jt2.a);
        encoderConfig.a(Px2.class, km2.a);
        encoderConfig.a(dy2.class, qm2.a);
        encoderConfig.a(Xx2.class, nm2.a);
        encoderConfig.a(ay2.class, tm2.a);
        encoderConfig.a(fv2.class, Rj2.a);
        encoderConfig.a(cv2.class, Nj2.a);
        encoderConfig.a(Sw2.class, sl2.a);
        encoderConfig.a(KB2.class, es2.a);
        encoderConfig.a(Zu2.class, Mj2.a);
        encoderConfig.a(Vu2.class, Ij2.a);
        encoderConfig.a(Uz2.class, ep2.a);
        encoderConfig.a(dD2.class, Lk2.a);
        encoderConfig.a(Cw2.class, Xk2.a);
        encoderConfig.a(V22.class, Gk2.a);
        encoderConfig.a(Wz2.class, jp2.a);
        encoderConfig.a(vB2.class, Rr2.a);
        encoderConfig.a(FB2.class, Vr2.a);
        encoderConfig.a(rB2.class, Or2.a);
        encoderConfig.a(py2.class, Km2.a);
        encoderConfig.a(bD2.class, ti2.a);
        encoderConfig.a(sy2.class, Pm2.a);
        encoderConfig.a(jA2.class, Op2.a);
        encoderConfig.a(pA2.class, Xp2.a);
        encoderConfig.a(nA2.class, Vp2.a);
        encoderConfig.a(lA2.class, Rp2.a);
        encoderConfig.a(LA2.class, Bq2.a);
        encoderConfig.a(MA2.class, Fq2.a);
        encoderConfig.a(PA2.class, Mq2.a);
        encoderConfig.a(NA2.class, Iq2.a);
        encoderConfig.a(my2.class, Hm2.a);
        encoderConfig.a(RA2.class, Oq2.a);
        encoderConfig.a(TA2.class, Wq2.a);
        encoderConfig.a(VA2.class, Zq2.a);
        encoderConfig.a(XA2.class, er2.a);
        encoderConfig.a(fB2.class, or2.a);
        encoderConfig.a(dB2.class, sr2.a);
        encoderConfig.a(JA2.class, pq2.a);
        encoderConfig.a(ex2.class, Nl2.a);
        encoderConfig.a(FA2.class, vq2.a);
        encoderConfig.a(zA2.class, sq2.a);
        encoderConfig.a(HA2.class, yq2.a);
        encoderConfig.a(IB2.class, as2.a);
        encoderConfig.a(zC2.class, Ct2.a);
        encoderConfig.a(eu2.class, Mi2.a);
        encoderConfig.a(oZ1.class, Ei2.a);
        encoderConfig.a(Vt2.class, zi2.a);
        encoderConfig.a(au2.class, Ii2.a);
        encoderConfig.a(ju2.class, Ui2.a);
        encoderConfig.a(hu2.class, Qi2.a);
        encoderConfig.a(lu2.class, Yi2.a);
        encoderConfig.a(xu2.class, bj2.a);
        encoderConfig.a(zu2.class, fj2.a);
        encoderConfig.a(Du2.class, pj2.a);
        encoderConfig.a(Hu2.class, tj2.a);
        encoderConfig.a(pe2.class, ci2.a);
        encoderConfig.a(se2.class, ki2.a);
        encoderConfig.a(qe2.class, gi2.a);
        encoderConfig.a(Yw2.class, Fl2.a);
        encoderConfig.a(jv2.class, Vj2.a);
        encoderConfig.a(gc2.class, xe2.a);
        encoderConfig.a(dc2.class, Ee2.a);
        encoderConfig.a(Wv2.class, zk2.a);
        encoderConfig.a(kc2.class, He2.a);
        encoderConfig.a(ic2.class, Je2.a);
        encoderConfig.a(Xc2.class, of2.a);
        encoderConfig.a(Uc2.class, Cf2.a);
        encoderConfig.a(rc2.class, Me2.a);
        encoderConfig.a(nc2.class, Qe2.a);
        encoderConfig.a(wd2.class, eg2.a);
        encoderConfig.a(od2.class, hg2.a);
        encoderConfig.a(Fd2.class, qg2.a);
        encoderConfig.a(Ed2.class, Ug2.a);
        encoderConfig.a(ne2.class, Uh2.a);
        encoderConfig.a(ke2.class, Yh2.a);
        encoderConfig.a(Kd2.class, Yg2.a);
        encoderConfig.a(Hd2.class, hh2.a);
        encoderConfig.a(Od2.class, lh2.a);
        encoderConfig.a(Md2.class, ph2.a);
        encoderConfig.a(RC2.class, qs2.a);
        encoderConfig.a(DC2.class, Yj2.a);
        encoderConfig.a(LC2.class, Fm2.a);
        encoderConfig.a(JC2.class, Dm2.a);
        encoderConfig.a(FC2.class, Pk2.a);
        encoderConfig.a(PC2.class, ms2.a);
        encoderConfig.a(NC2.class, hs2.a);
        encoderConfig.a(TC2.class, vs2.a);
        encoderConfig.a(HC2.class, wl2.a);
        encoderConfig.a(ZC2.class, Ht2.a);
        encoderConfig.a(XC2.class, Kt2.a);
        encoderConfig.a(VC2.class, Et2.a);
        encoderConfig.a(OB2.class, Bs2.a);
        encoderConfig.a(Vw2.class, Al2.a);
        encoderConfig.a(ix2.class, Rl2.a);
        encoderConfig.a(St2.class, wi2.a);
        encoderConfig.a(Fw2.class, fl2.a);
        encoderConfig.a(bx2.class, Il2.a);
        encoderConfig.a(aw2.class, Dk2.a);
        encoderConfig.a(qv2.class, hk2.a);
        encoderConfig.a(tv2.class, jk2.a);
        encoderConfig.a(mv2.class, dk2.a);
        encoderConfig.a(xv2.class, lk2.a);
        encoderConfig.a(jy2.class, Am2.a);
        encoderConfig.a(gy2.class, wm2.a);
        encoderConfig.a(bc2.class, ue2.a);
        encoderConfig.a(tC2.class, rt2.a);
        encoderConfig.a(xC2.class, yt2.a);
        encoderConfig.a(vC2.class, tt2.a);
        encoderConfig.a(Pt2.class, pi2.a);
        encoderConfig.a(Su2.class, Ej2.a);
        encoderConfig.a(Ou2.class, Bj2.a);
        encoderConfig.a(Lu2.class, yj2.a);
        encoderConfig.a(Oz2.class, Mo2.a);
        encoderConfig.a(Tz2.class, Uo2.a);
        encoderConfig.a(Rz2.class, Po2.a);
        encoderConfig.a(Sc2.class, if2.a);
        encoderConfig.a(Pc2.class, lf2.a);
        encoderConfig.a(Xz2.class, op2.a);
        encoderConfig.a(dA2.class, zp2.a);
        encoderConfig.a(Zz2.class, sp2.a);
        encoderConfig.a(bA2.class, wp2.a);
        encoderConfig.a(cd2.class, Gf2.a);
        encoderConfig.a(ad2.class, Jf2.a);
        encoderConfig.a(YB2.class, Vs2.a);
        encoderConfig.a(WB2.class, Ss2.a);
        encoderConfig.a(oC2.class, mt2.a);
        encoderConfig.a(rC2.class, nt2.a);
        encoderConfig.a(rA2.class, bq2.a);
        encoderConfig.a(xA2.class, lq2.a);
        encoderConfig.a(tA2.class, eq2.a);
        encoderConfig.a(vA2.class, iq2.a);
        encoderConfig.a(Lw2.class, ol2.a);
        encoderConfig.a(Cd2.class, kg2.a);
        encoderConfig.a(zd2.class, mg2.a);
        encoderConfig.a(Iw2.class, kl2.a);
        encoderConfig.a(fw2.class, Uk2.a);
        encoderConfig.a(fA2.class, Cp2.a);
        encoderConfig.a(hA2.class, Jp2.a);
        encoderConfig.a(gA2.class, Gp2.a);
        encoderConfig.a(ld2.class, Zf2.a);
        encoderConfig.a(fd2.class, ag2.a);
        encoderConfig.a(iz2.class, Un2.a);
        encoderConfig.a(lz2.class, Xn2.a);
        encoderConfig.a(oz2.class, bo2.a);
        encoderConfig.a(Gc2.class, Xe2.a);
        encoderConfig.a(Cc2.class, bf2.a);
        encoderConfig.a(Zy2.class, Kn2.a);
        encoderConfig.a(cz2.class, Mn2.a);
        encoderConfig.a(fz2.class, Qn2.a);
        encoderConfig.a(zc2.class, Se2.a);
        encoderConfig.a(vc2.class, Ve2.a);
        encoderConfig.a(rz2.class, go2.a);
        encoderConfig.a(uz2.class, lo2.a);
        encoderConfig.a(Bz2.class, qo2.a);
        encoderConfig.a(Dz2.class, vo2.a);
        encoderConfig.a(Mc2.class, df2.a);
        encoderConfig.a(Jc2.class, ff2.a);
        encoderConfig.a(SB2.class, Es2.a);
        encoderConfig.a(QB2.class, Hs2.a);
        encoderConfig.a(lx2.class, Vl2.a);
        encoderConfig.a(sx2.class, bm2.a);
        encoderConfig.a(px2.class, Zl2.a);
        encoderConfig.a(wx2.class, em2.a);
        encoderConfig.a(hB2.class, vr2.a);
        encoderConfig.a(iB2.class, zr2.a);
        encoderConfig.a(Zd2.class, Dh2.a);
        encoderConfig.a(Wd2.class, Hh2.a);
        encoderConfig.a(aC2.class, Zs2.a);
        encoderConfig.a(ZA2.class, hr2.a);
        encoderConfig.a(bB2.class, kr2.a);
        encoderConfig.a(Td2.class, vh2.a);
        encoderConfig.a(Qd2.class, zh2.a);
        encoderConfig.a(UB2.class, Js2.a);
        encoderConfig.a(Wy2.class, Ym2.a);
        encoderConfig.a(Ty2.class, Gn2.a);
        encoderConfig.a(Ky2.class, un2.a);
        encoderConfig.a(Hy2.class, rn2.a);
        encoderConfig.a(Ny2.class, yn2.a);
        encoderConfig.a(Qy2.class, Cn2.a);
        encoderConfig.a(Ey2.class, mn2.a);
        encoderConfig.a(vy2.class, Vm2.a);
        encoderConfig.a(By2.class, gn2.a);
        encoderConfig.a(yy2.class, cn2.a);
        encoderConfig.a(Iz2.class, Do2.a);
        encoderConfig.a(Hv2.class, uk2.a);
        encoderConfig.a(Fz2.class, Ao2.a);
        encoderConfig.a(Lz2.class, Ho2.a);
        encoderConfig.a(Dv2.class, rk2.a);
        encoderConfig.a(Lv2.class, xk2.a);
        encoderConfig.a(LB2.class, ys2.a);
        encoderConfig.a(kB2.class, Cr2.a);
        encoderConfig.a(gC2.class, gt2.a);
        encoderConfig.a(nB2.class, Lr2.a);
        encoderConfig.a(mB2.class, Gr2.a);
        encoderConfig.a(cC2.class, bt2.a);
        encoderConfig.a(ee2.class, Mh2.a);
        encoderConfig.a(be2.class, Qh2.a);
        encoderConfig.a(fC2.class, dt2.a);
        encoderConfig.a(d00.class, ok2.a);
    }
}
