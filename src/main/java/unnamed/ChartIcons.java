/*
 * Picks drawable resources for chart types and resolves colour resources within Compose.
 * chartIconRes rejects the five dashlet menu types, then switches on the enum ordinal to return a
 * selectable or plain icon for each chart type. composeColor reads a Context from the composer and
 * hands it, with a colour resource id, to s00.a.a. The two methods share no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.garrinix.android.R;

public abstract class ChartIcons {

    /**
     * Returns a drawable resource id with no fallback: menu types and unlisted ordinals both throw
     * IllegalArgumentException. The selectable flag only chooses between the ic_chart_*_selectable
     * and ic_fan_chart_* variants of the same chart.
     */
    public static final int chartIconRes(ItemType chartType, boolean selectable) {
        Intrinsics.checkNotNullParameter(chartType, "chartType");
        // Menu types are screened by identity first so they get their own message. Any other type
        // missing from the switch reaches the generic default.
        if (chartType == ItemType.VIEW_SELECTOR || chartType == ItemType.VISUAL_FILTER || chartType == ItemType.COLUMN_SELECTOR || chartType == ItemType.CREATE_NOTIFICATION || chartType == ItemType.DESCRIPTION) {
            throw new IllegalArgumentException("Cannot pass dashlet menu type, chart type expected");
        }
        // Cases are keyed on ItemType ordinals 5 to 25, so inserting, removing or reordering enum
        // constants shifts which icon each type gets. For example, ordinal 7 returns
        // ic_chart_bar_selectable when selectable is true and ic_fan_chart_bar when it is false.
        switch (chartType.ordinal()) {
        case 5:
            int areaIcon;
            if (selectable) {
                areaIcon = R.drawable.ic_chart_area_selectable;
            } else {
                areaIcon = R.drawable.ic_fan_chart_area;
            }
            return areaIcon;

        case 6:
            int areaSplineIcon;
            if (selectable) {
                areaSplineIcon = R.drawable.ic_chart_areaspline_selectable;
            } else {
                areaSplineIcon = R.drawable.ic_fan_chart_areaspline;
            }
            return areaSplineIcon;

        case 7:
            int barIcon;
            if (selectable) {
                barIcon = R.drawable.ic_chart_bar_selectable;
            } else {
                barIcon = R.drawable.ic_fan_chart_bar;
            }
            return barIcon;

        case 8:
            int bubbleIcon;
            if (selectable) {
                bubbleIcon = R.drawable.ic_chart_bubble_selectable;
            } else {
                bubbleIcon = R.drawable.ic_fan_chart_bubble;
            }
            return bubbleIcon;

        case 9:
            int columnIcon;
            if (selectable) {
                columnIcon = R.drawable.ic_chart_column_selectable;
            } else {
                columnIcon = R.drawable.ic_fan_chart_column;
            }
            return columnIcon;

        case 10:
            int crosstabIcon;
            if (selectable) {
                crosstabIcon = R.drawable.ic_chart_crosstab_selectable;
            } else {
                crosstabIcon = R.drawable.ic_fan_chart_crosstab;
            }
            return crosstabIcon;

        case 11:
            int donutIcon;
            if (selectable) {
                donutIcon = R.drawable.ic_chart_donut_selectable;
            } else {
                donutIcon = R.drawable.ic_fan_chart_donut;
            }
            return donutIcon;

        case 12:
            int semiDonutIcon;
            if (selectable) {
                semiDonutIcon = R.drawable.ic_chart_semidonut_selectable;
            } else {
                semiDonutIcon = R.drawable.ic_fan_chart_semidonut;
            }
            return semiDonutIcon;

        case 13:
            int funnelIcon;
            if (selectable) {
                funnelIcon = R.drawable.ic_chart_funnel_selectable;
            } else {
                funnelIcon = R.drawable.ic_fan_chart_funnel;
            }
            return funnelIcon;

        case 14:
            int geomapIcon;
            if (selectable) {
                geomapIcon = R.drawable.ic_chart_geomap_selectable;
            } else {
                geomapIcon = R.drawable.ic_fan_chart_geomap;
            }
            return geomapIcon;

        case 15:
            int lineIcon;
            if (selectable) {
                lineIcon = R.drawable.ic_chart_line_selectable;
            } else {
                lineIcon = R.drawable.ic_fan_chart_line;
            }
            return lineIcon;

        case 16:
            int pieIcon;
            if (selectable) {
                pieIcon = R.drawable.ic_chart_pie_selectable;
            } else {
                pieIcon = R.drawable.ic_fan_chart_pie;
            }
            return pieIcon;

        case 17:
            int pointsIcon;
            if (selectable) {
                pointsIcon = R.drawable.ic_chart_points_selectable;
            } else {
                pointsIcon = R.drawable.ic_fan_chart_points;
            }
            return pointsIcon;

        case 18:
            int pyramidIcon;
            if (selectable) {
                pyramidIcon = R.drawable.ic_chart_pyramid_selectable;
            } else {
                pyramidIcon = R.drawable.ic_fan_chart_pyramid;
            }
            return pyramidIcon;

        case 19:
            int scatterIcon;
            if (selectable) {
                scatterIcon = R.drawable.ic_chart_scatter_selectable;
            } else {
                scatterIcon = R.drawable.ic_fan_chart_scatter;
            }
            return scatterIcon;

        case 20:
            int splineIcon;
            if (selectable) {
                splineIcon = R.drawable.ic_chart_spline_selectable;
            } else {
                splineIcon = R.drawable.ic_fan_chart_spline;
            }
            return splineIcon;

        case 21:
            int tableIcon;
            if (selectable) {
                tableIcon = R.drawable.ic_chart_table_selectable;
            } else {
                tableIcon = R.drawable.ic_fan_chart_table;
            }
            return tableIcon;

        // Ordinals 22 to 25 all return the same combo icons, so these four types look alike.
        case 22:
            int comboIcon;
            if (selectable) {
                comboIcon = R.drawable.ic_chart_combo_selectable;
            } else {
                comboIcon = R.drawable.ic_fan_chart_combo;
            }
            return comboIcon;

        case 23:
            int comboIcon2;
            if (selectable) {
                comboIcon2 = R.drawable.ic_chart_combo_selectable;
            } else {
                comboIcon2 = R.drawable.ic_fan_chart_combo;
            }
            return comboIcon2;

        case 24:
            int comboIcon3;
            if (selectable) {
                comboIcon3 = R.drawable.ic_chart_combo_selectable;
            } else {
                comboIcon3 = R.drawable.ic_fan_chart_combo;
            }
            return comboIcon3;

        case 25:
            int comboIcon4;
            if (selectable) {
                comboIcon4 = R.drawable.ic_chart_combo_selectable;
            } else {
                comboIcon4 = R.drawable.ic_fan_chart_combo;
            }
            return comboIcon4;

        // Reached by a type that passed the menu check but has an ordinal outside 5 to 25. The
        // message appends the type's toString.
        default:
            throw new IllegalArgumentException((new StringBuilder("Unhandled chart type ")).append(chartType).toString());
        }
    }

    /**
     * Reads the composition local AndroidCompositionLocals_androidKt.b through composer.k and
     * casts it to Context; a value of another type throws ClassCastException. That context and
     * colorRes go to s00.a.a, whose long result is returned unchanged.
     */
    public static final long composeColor(int colorRes, X20 composer) {
        Object obj = composer.k(AndroidCompositionLocals_androidKt.b);
        return s00.a.a((Context)obj, colorRes);
    }
}
