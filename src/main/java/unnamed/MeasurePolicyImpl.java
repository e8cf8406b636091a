/*
 * A measure policy that passes its layout direction to a PopupLayout and takes no space itself. It
 * ignores its measurables and constraints, and lays out a 0 by 0 result with no alignment lines
 * and a placement that does nothing.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import java.util.List;

public final class MeasurePolicyImpl implements PZ0 {

    public final PopupLayout popupLayout;

    public final TQ0 layoutDirection;

    public MeasurePolicyImpl(PopupLayout popup, TQ0 direction) {
        popupLayout = popup;
        layoutDirection = direction;
    }

    @Override
    public final FilterSource g(ValueFactory scope, List measurables, long constraints) {
        // Runs on every measure pass, so direction changes reach the popup the next time layout is
        // measured.
        popupLayout.setParentLayoutDirection(layoutDirection);
        NoOpPlacement placementBlock = NoOpPlacement.INSTANCE;
        return scope.buildLayout(0, 0, EmptyAlignmentLines.INSTANCE, placementBlock);
    }
}
