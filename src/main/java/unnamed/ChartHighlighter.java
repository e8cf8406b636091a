/*
 * Abstract base that keeps two untyped fields, host and state, whose contents depend on the
 * constructor used. Each concrete method casts them to one specific type: a radial chart for touch
 * highlighting, a broadcast receiver and its owner for registration, a query string for dashboard
 * search ranking, a two-int buffer for bounds, a context and cache for menu item wrapping. A
 * subclass must pair a constructor with the methods that expect its field types, or the casts
 * throw ClassCastException. Subclasses supply the abstract hooks, such as highlight creation,
 * filtering, distance and sort order.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MenuItem;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ChartHighlighter implements MF0 {
    public Object host;
    public Object state;

    /**
     * state becomes a list holding count fresh nm0 instances; a count of zero or less leaves it
     * empty.
     */
    public ChartHighlighter(int count) {
        this.state = new ArrayList();
        for (int i = 0; i < count; i++) {
            ((ArrayList) this.state).add(new nm0());
        }
    }

    /**
     * The two-slot array reused by updateBounds.
     */
    public ChartHighlighter() {
        this.state = new int[2];
    }

    public ChartHighlighter(Context context) {
        this.host = context;
    }

    public ChartHighlighter(String hostName, Rect bounds, List points, String type) {
        this.host = hostName;
        new Rect(bounds);
        Point[] pointArray = new Point[points.size()];
        for (int i = 0; i < points.size(); i++) {
            pointArray[i] = new Point((Point) points.get(i));
        }
        this.state = type;
    }

    public ChartHighlighter(pH source) {
        this.host = source;
        this.state = new Sz0(source);
    }

    public ChartHighlighter(Hn hn) {
        this.state = hn;
    }

    public ChartHighlighter(int i, int i2) {}

    /**
     * The subtraction is cast to float before dividing, so fraction(7, 3, 8) gives 0.5; a zero i3
     * gives infinity or NaN rather than an exception.
     */
    public static float fraction(int i, int i2, int i3) {
        return (float) (i - i2) / i3;
    }

    public abstract void apply(Dv dv);

    public abstract long computeDistance(String str, String str2);

    public abstract pD0 createHighlight(float v, float v1, int i);

    public abstract IntentFilter createFilter();

    public abstract String fetchBody() throws NotFoundException, sx0;

    public abstract int[] getIndices(int i);

    public abstract Object getValue(String str);

    public abstract SortOrder getSortOrder();

    public abstract boolean matches(String str);

    public abstract void onDraw();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onStopListening();

    @Override
    public pD0 a(float f, float f2) {
        ef1 dataSet;
        PieRadarChartBase radarChartBase = (PieRadarChartBase) this.host;
        // A touch where l(f, f2) exceeds the chart radius yields no highlight.
        if (radarChartBase.l(f, f2) > radarChartBase.getRadius()) {
            return null;
        }
        float m = radarChartBase.m(f, f2);
        if (radarChartBase instanceof PieChart) {
            radarChartBase.getAnimator().getClass();
            m /= 1.0F;
        }
        int n = radarChartBase.n(m);
        // A negative value from n means no index matched, so nothing is highlighted.
        if (n < 0) {
            return null;
        }
        ArrayList arrayList = radarChartBase.getData().i;
        if (arrayList == null || arrayList.isEmpty()) {
            dataSet = null;
        } else {
            // Pick the data set with the most entries
            Iterator it = arrayList.iterator();
            Object obj = it.next();
            while (it.hasNext()) {
                Object next = it.next();
                // Strict comparison keeps the earliest data set when sizes tie.
                if (((ef1) next).n.size() > ((ef1) obj).n.size()) {
                    obj = next;
                }
            }
            dataSet = (ef1) obj;
        }
        // The index is checked against the largest data set only, so a smaller set may still lack
        // an entry at n.
        if (n >= dataSet.n.size()) {
            return null;
        }
        return createHighlight(f, f2, n);
    }

    public void register() {
        // Unregistering first ensures the same receiver is never registered twice; an empty filter
        // then leaves nothing registered.
        unregisterReceiver();
        IntentFilter createFilter = createFilter();
        if (createFilter.countActions() == 0) {
            return;
        }
        // The receiver is created lazily and reused until unregisterReceiver clears it.
        if (((En) this.host) == null) {
            this.host = new En(this, 0);
        }
        ((Hn) this.state).h0.registerReceiver((En) this.host, createFilter);
    }

    public void unregisterReceiver() {
        En en = (En) this.host;
        if (en != null) {
            try {
                ((Hn) this.state).h0.unregisterReceiver(en);
            } catch (IllegalArgumentException unused) {
            }
            // Clearing host makes the next register build a new receiver.
            this.host = null;
        }
    }

    /**
     * Keeps, per collection, only dashboards whose names match and ranks the collection by the
     * largest computeDistance between the query in state and a kept name. Example: kept names at
     * distances 3 and 7 give rank 7; since j starts at 0, a rank is never negative. Collections
     * with no matches are dropped, and each kept one is rebuilt with the same id, name,
     * description, path and shared flag.
     */
    public ArrayList sortAndGroup(ArrayList entireCollection) {
        SortOrder sortOrder;
        String str = "Unhandled sort order: ";
        JJ0.h(entireCollection, "entireCollection");
        TypedDelegate result = new TypedDelegate(10, false);
        result.target = new ArrayList();
        sortOrder = getSortOrder();
        Iterator it = entireCollection.iterator();
        JJ0.g(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            JJ0.g(next, "next(...)");
            DashboardCollection collection = (DashboardCollection) next;
            ArrayList arrayList = new ArrayList();
            Iterator dashboards = collection.dashboards.iterator();
            long j = 0;
            while (dashboards.hasNext()) {
                Dashboard dashboard = (Dashboard) dashboards.next();
                if (matches(dashboard.name)) {
                    arrayList.add(dashboard);
                    long computeDistance = computeDistance((String) this.state, dashboard.name);
                    if (j < computeDistance) {
                        j = computeDistance;
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                DashboardCollection filtered = new DashboardCollection(collection.id, collection.name, collection.description, collection.path, arrayList, collection.shared);
                RankedCollection entry = new RankedCollection();
                entry.collection = filtered;
                entry.rank = j;
                ((ArrayList) result.target).add(entry);
            }
        }
        // Ordinal 0 keeps input order, 1 and 2 sort with ResultComparator in the matching mode,
        // and any other order throws IllegalStateException.
        switch (sortOrder.ordinal()) {
            case 0:
                return result.collectValues();
            case 1:
                Collections.sort((ArrayList) result.target, new ResultComparator(1));
                return result.collectValues();
            case 2:
                Collections.sort((ArrayList) result.target, new ResultComparator(2));
                return result.collectValues();
            default:
                StringBuilder sb = new StringBuilder(str);
                sb.append(sortOrder);
                throw new IllegalStateException(sb.toString());
        }
    }

    public abstract int[] getOffsets(int i);

    public abstract int getCount();

    public DashboardRepository getComponent() {
        // host must be an AppContainer; the repository comes from its dashboardRepository
        // provider.
        Object obj = ((AppContainer) this.host).dashboardRepository.get();
        JJ0.g(obj, "get(...)");
        return (DashboardRepository) obj;
    }

    public int[] updateBounds(int left, int right) {
        // Negative or equal bounds return null and leave the buffer unchanged; otherwise the same
        // array is filled and returned, so updateBounds(3, 8) gives [3, 8] and the next call
        // overwrites it.
        if (left < 0 || right < 0 || left == right) {
            return null;
        }
        int[] bounds = (int[]) this.state;
        bounds[0] = left;
        bounds[1] = right;
        return bounds;
    }

    public String getText() {
        String str = (String) this.host;
        if (str != null) {
            return str;
        }
        // When host is null, JJ0.l receives "text" and throw null raises a NullPointerException if
        // it returns.
        JJ0.l("text");
        throw null;
    }

    /**
     * Each sM1 item gets one V01 wrapper, cached in a lazily created map in state, so repeated
     * calls return the same wrapper; other items pass through unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof sM1) {
            sM1 supportMenuItem = (sM1) menuItem;
            QE1 qe1 = (QE1) this.state;
            if (qe1 == null) {
                this.state = new QE1(0);
            }
            MenuItem menuItem2 = (MenuItem) ((QE1) this.state).get(supportMenuItem);
            if (menuItem2 == null) {
                menuItem2 = new V01((Context) this.host, supportMenuItem);
                ((QE1) this.state).put(supportMenuItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }
}
