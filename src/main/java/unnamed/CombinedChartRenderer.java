/*
 * Composite renderer that forwards every drawing callback to each sub-renderer in the order of the
 * renderers list. Highlights are split so each sub-renderer receives only those tied to its own
 * data. The chart is held weakly, and the highlight and rebuild paths stop when it has been
 * collected.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class CombinedChartRenderer extends Jd0 {
    public ArrayList renderers;
    public WeakReference chartRef;
    public ArrayList tempList;

    public CombinedChartRenderer(qX chartAnimator, q22 chartViewPort) {
        super(chartAnimator, chartViewPort);
    }

    @Override
    public final void g1(Canvas canvas) {
        Iterator it = this.renderers.iterator();
        while (it.hasNext()) {
            ((Jd0) it.next()).g1(canvas);
        }
    }

    @Override
    public final void h1(Canvas canvas) {
        Iterator it = this.renderers.iterator();
        while (it.hasNext()) {
            ((Jd0) it.next()).h1(canvas);
        }
    }

    @Override
    public final void i1(Canvas canvas, pD0[] highlightArr) {
        // Each sub-renderer is matched to its data by type, then to that data's position in the
        // combined chart's data list.
        int i;
        Chart chart = (Chart) this.chartRef.get();
        if (chart == null) {
            return;
        }
        Iterator it = this.renderers.iterator();
        while (it.hasNext()) {
            Jd0 jd0 = (Jd0) it.next();
            Object data = null;
            if (jd0 instanceof pu) {
                data = ((pu) jd0).c0.getBarData();
            } else if (jd0 instanceof qU0) {
                data = ((qU0) jd0).c0.getLineData();
            } else if (jd0 instanceof hV) {
                data = ((hV) jd0).c0.getCandleData();
            } else if (jd0 instanceof ux1) {
                data = ((ux1) jd0).c0.getScatterData();
            } else if (jd0 instanceof yJ) {
                data = ((yJ) jd0).c0.getBubbleData();
            }
            // Unknown renderer types, or data missing from the list, get index -1.
            int dataIndex = data == null ? -1 : ((CombinedData) chart.getData()).getAllData().indexOf(data);
            // The scratch list is cleared per renderer; toArray copies it, so reuse does not alter
            // arrays already passed on.
            ArrayList arrayList = this.tempList;
            arrayList.clear();
            for (pD0 highlight : highlightArr) {
                i = highlight.e;
                // A highlight passes when its e equals the data index or is -1. Example: e values
                // 0, 1, -1 with index 1 send the second and third highlights to that renderer.
                if (i == dataIndex || i == -1) {
                    arrayList.add(highlight);
                }
            }
            jd0.i1(canvas, (pD0[]) arrayList.toArray(new pD0[arrayList.size()]));
        }
    }

    @Override
    public final void j1(Canvas canvas) {
        Iterator it = this.renderers.iterator();
        while (it.hasNext()) {
            ((Jd0) it.next()).j1(canvas);
        }
    }

    @Override
    public final void k1() {
        Iterator it = this.renderers.iterator();
        while (it.hasNext()) {
            ((Jd0) it.next()).k1();
        }
    }

    public final void createSubRenderers() {
        // The list is cleared before the chart is checked, so a collected chart leaves no
        // renderers.
        this.renderers.clear();
        CombinedChart combinedChart = (CombinedChart) this.chartRef.get();
        if (combinedChart == null) {
            return;
        }
        S00[] drawOrder = combinedChart.getDrawOrder();
        // Ordinals map 0 to bar, 1 to bubble, 2 to line, 3 to candle and 4 to scatter data.
        for (S00 s00 : drawOrder) {
            int ordinal = s00.ordinal();
            if (ordinal == 0) {
                combinedChart.getBarData();
            } else if (ordinal == 1) {
                combinedChart.getBubbleData();
            } else if (ordinal == 2) {
                combinedChart.getLineData();
            } else if (ordinal == 3) {
                combinedChart.getCandleData();
            } else if (ordinal == 4) {
                combinedChart.getScatterData();
            }
        }
    }
}
