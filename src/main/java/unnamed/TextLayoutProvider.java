/*
 * Contract whose methods each build a list of layout items. Most take a SessionPool plus an
 * anchor, a row or a type selector, while the trigger and group methods take an item, a
 * TriggerRegistry or a GroupType and return an ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface TextLayoutProvider {
    List createSegments(SessionPool token, AnchorNode anchor, int row, int column, TimeRangeMessage messages);

    List buildHighlights(SessionPool token, HighlightType type);

    List buildLayers(SessionPool token, AnchorNode anchor, int row);

    List collectBounds(SessionPool token, RegionType type);

    List collectTargets(SessionPool token, RegionType type);

    ArrayList resolveTriggers(ListHolder item, TriggerRegistry registry);

    List buildClipRegions(SessionPool token, AnchorNode anchor, int row);

    ArrayList flattenGroups(GroupType type);

    ArrayList mergeGroups(GroupItem item, TriggerRegistry registry);
}
