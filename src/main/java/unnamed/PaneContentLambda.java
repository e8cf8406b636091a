/*
 * Composable lambda for the notification manager screen's list-detail layout, with mode picking
 * its role. In the default mode it places a pane in the list-detail scaffold. The content of that
 * pane is a new instance of this class in mode 0, carrying the same flag, activity and state. Mode
 * 0 reads the current list view state and draws the lazy list with a remembered callback built
 * from the host activity.
 */
package unnamed;

import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity2;

public final class PaneContentLambda implements TriFunction {

    public final int mode;
    public final boolean isDetailOnly;
    public final NotificationManagerActivity2 hostActivity;
    public final StateMergeable uiState;

    public PaneContentLambda(boolean z, NotificationManagerActivity2 notificationManagerActivity2, StateMergeable state, int mode) {
        this.mode = mode;
        this.isDetailOnly = z;
        this.hostActivity = notificationManagerActivity2;
        this.uiState = state;
    }

    // Mode 0 renders the pane content, any other mode hosts the pane in the scaffold
    @Override
    public final Object invoke(Object obj, Object composerObj, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        StateMergeable stateMergeable = this.uiState;
        NotificationManagerActivity2 notificationManagerActivity2 = this.hostActivity;
        boolean z = this.isDetailOnly;
        switch (mode) {
            case 0: {
                PaneScope paneScope = (PaneScope) obj;
                UiComposer composer = (UiComposer) composerObj;
                ((Number) obj3).intValue();
                ParamChecks.checkNotNull(paneScope, "$this$AnimatedPane");
                int defaultInt = NotificationManagerActivity2.DEFAULT_INT;
                NotificationListViewState notificationListViewState = (NotificationListViewState) stateMergeable.getValue();
                // The list gets the inverse flag, so it is told whether the screen is not
                // detail-only.
                boolean notDetailOnly = !z;
                // startGroup and end bracket the remember step, so the cached callback keeps its
                // own slot group across recompositions.
                composer.startGroup(-1435064630);
                boolean changed = composer.changed(notificationManagerActivity2);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt only when the host activity changed or nothing has been
                // remembered yet. Otherwise every recomposition reuses one instance.
                if (changed || remembered == Slots.EMPTY) {
                    remembered = new DispatchLambda(notificationManagerActivity2, 18);
                    composer.updateRememberedValue(remembered);
                }
                NoArgCallback callback = (NoArgCallback) remembered;
                composer.end(false);
                LazyListUtils.LazyListContent(notificationListViewState, notDetailOnly, null, callback, composer, 0, 4);
                return unit;
            }
            default: {
                ScaffoldScope scaffoldScope = (ScaffoldScope) obj;
                UiComposer composer2 = (UiComposer) composerObj;
                int changedFlags = ((Number) obj3).intValue();
                ParamChecks.checkNotNull(scaffoldScope, "$this$ListDetailPaneScaffold");
                // Of changedFlags, only the bits in mask 0xe pass, and 0x30000 is then OR-ed in.
                // For example, 0x16 becomes 0x6 and then 0x30006.
                androidx.compose.material3.adaptive.layout.a.a(scaffoldScope, null, null, null, null,
                        LambdaFactory.composableLambda(-564337342, new PaneContentLambda(z, notificationManagerActivity2, stateMergeable, 0), composer2), composer2, changedFlags & 0xe | 0x30000);
                return unit;
            }
        }
    }
}
