/*
 * A ChartHighlighter that also keeps its items as a list. Built from a HighlighterSource, it
 * stores a sorted copy of the source's items, leaving the source list as it was. The five-argument
 * constructor stores whatever list it is given, without sorting it.
 */
package unnamed;

import android.graphics.Rect;

import java.util.AbstractList;
import java.util.List;

public final class SortedChartHighlighter extends ChartHighlighter {
    public final AbstractList sorted;

    public SortedChartHighlighter(HighlighterSource source) {
        super(source.text, source.bounds, source.points, source.label);
        SortComparator sortComparator = new SortComparator(7);
        this.sorted = ListUtils.sortedCopy(source.items, sortComparator);
    }

    public SortedChartHighlighter(String str, Rect rect, List list, String str2, AbstractList abstractList) {
        super(str, rect, list, str2);
        // This list is kept as passed in and is not sorted here.
        this.sorted = abstractList;
    }
}
