/*
 * Implements the two-argument h callback of cz0 as four content blocks, chosen by variant, that
 * write into an X20 composer using an int flag word. Variants 0 and 3 open a layout node, fill it
 * with a measure policy, locals, a modifier and a hash, and place a kn.b title bar whose two slots
 * are wrapped by v90.e. Variants 1 and 2 read a view state from a g41 and pass it to a
 * DashboardNotificationActivity2 content method. Every callback passed on is kept in a composer
 * slot and rebuilt only when composer.h reports a changed view model or the slot holds the S20.a
 * marker. Each branch returns FX1.a.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity2;
import com.garrinix.android.notifications.ui.activity.ScheduleDashletNotificationActivity2;

public final class DashboardNotificationContent implements cz0 {
    /**
     * Chooses the branch in h: 0, 1, 2, or any other value for the default branch.
     */
    public final int variant;
    /**
     * Cast to DashboardNotificationActivity2 in variants 0 to 2 and to
     * ScheduleDashletNotificationActivity2 in the default branch, so it must be of the type the
     * variant expects.
     */
    public final AppCompatActivity activity;
    /**
     * Cast to V10 in variant 0, to DashboardNotificationViewModel in variant 1, and to
     * NotificationSettingsViewModel in variant 2 and the default branch.
     */
    public final Object target;
    /**
     * An Oy0 callback in variant 0 and a g41 holder of the view state in all the other branches.
     */
    public final Object argument;

    /**
     * Takes a DashboardNotificationActivity2 and a g41 argument; the second constructor takes any
     * AppCompatActivity and any argument and stores the same fields.
     */
    public DashboardNotificationContent(DashboardNotificationActivity2 activity, Object target, g41 argument, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.target = target;
        this.argument = argument;
    }

    public DashboardNotificationContent(Object target, AppCompatActivity activity, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // These locals are shared by the branches: modifier goes to Lw2.c, empty is the marker a
        // fresh composer slot holds, and unit is the value h always returns.
        a21 modifier = a21.a;
        AZ empty = S20.a;
        FX1 unit = FX1.a;
        Object argument = this.argument;
        Object target = this.target;
        AppCompatActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                {
                    X20 composer = (X20) obj;
                    // If the low two bits of the flag word equal 2 and composer.x() is true, the
                    // branch only calls composer.L() and writes nothing. For example, 6 & 3 = 2
                    // takes that path when x() is true, while 7 & 3 = 3 always builds the content.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The measure policy from E00.a, the composer's P value used as hash, its
                        // m() map and the materialized modifier are all read before V() starts the
                        // node.
                        G00 measurePolicy = E00.a(Wo.c, on0.k0, composer, 0);
                        int hash = composer.P;
                        Be1 localMap = composer.m();
                        d21 materialized = Lw2.c(composer, modifier);
                        K20.i.getClass();
                        XK0 factory = J20.b;
                        composer.V();
                        // When composer.O is true, a new node is created through the J20.b
                        // factory; otherwise e0() is called instead.
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        // The us2.b calls store the policy, the local map and the modifier on the
                        // node under J20.f, J20.e and J20.d, with the hash write coming between
                        // the last two.
                        us2.b(composer, J20.f, measurePolicy);
                        us2.b(composer, J20.e, localMap);
                        m20 setHash = J20.g;
                        // jT.s stores the hash under J20.g only when composer.O is true or the
                        // composer's current value differs from the hash; otherwise the write is
                        // skipped.
                        if (composer.O || !JJ0.b(composer.G(), hash)) {
                            jT.s(hash, composer, hash, setHash);
                        }
                        us2.b(composer, J20.d, materialized);
                        // Title bar: the first slot builds DashboardActivityContent for the
                        // activity, and the second wraps the Oy0 argument in CallbackContent. Each
                        // slot goes through v90.e with the composer.
                        kn.b(DashboardNotificationSingletons.titleContent, null,
                                v90.e(127791173, new DashboardActivityContent((DashboardNotificationActivity2) activity, 0), composer),
                                v90.e(2023420526, new CallbackContent((Oy0) argument, 1), composer), 0.0F, null, null, composer, 3462, 242);
                        // target then runs as a V10 with the same composer and 0 as its flag word,
                        // so it always builds its content.
                        Integer num = 0;
                        ((V10) target).h(composer, num);
                        // Ends the node sequence started with V(), after the title bar and the
                        // target content have been written into it.
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    X20 composer = (X20) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The view state is read from the g41 argument each time this branch
                        // builds, before the callback slot is checked.
                        DashboardNotificationViewState dashboardNotificationViewState = (DashboardNotificationViewState) ((g41) argument).getValue();
                        // The remembered callback is bracketed by composer.R with its own key and
                        // composer.p(false).
                        composer.R(1620603790);
                        DashboardNotificationViewModel dashboardNotificationViewModel = (DashboardNotificationViewModel) target;
                        boolean zH = composer.h(dashboardNotificationViewModel);
                        Object objG = composer.G();
                        // The stored DispatchLambda is reused unless composer.h says the view
                        // model changed or the slot still holds the S20.a marker; then a new one
                        // is made and stored with b0.
                        if (zH || objG == empty) {
                            objG = new DispatchLambda(dashboardNotificationViewModel, 17);
                            composer.b0(objG);
                        }
                        Ry0 oy = (Ry0) objG;
                        // Once the slot is closed, the activity's dashboardContent gets the state
                        // and the callback as Ry0, with 0 as the flag word.
                        composer.p(false);
                        ((DashboardNotificationActivity2) activity).dashboardContent(dashboardNotificationViewState, oy, composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    X20 composer = (X20) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Same state read as variant 1, but for a ScheduleNotificationViewState,
                        // followed by seven remembered callbacks on one
                        // NotificationSettingsViewModel.
                        ScheduleNotificationViewState scheduleNotificationViewState = (ScheduleNotificationViewState) ((g41) argument).getValue();
                        composer.R(1620669995);
                        NotificationSettingsViewModel notificationSettingsViewModel = (NotificationSettingsViewModel) target;
                        boolean zH = composer.h(notificationSettingsViewModel);
                        Object objG = composer.G();
                        if (zH || objG == empty) {
                            // The three text callbacks bind the view model's name, subject and
                            // body handlers by method name and signature. Each sits in its own
                            // keyed slot, so one can be rebuilt without touching the others.
                            objG = new PropertyBinder(1, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onNotificationNameChanged",
                                    "onNotificationNameChanged(Ljava/lang/String;)V", 0, 25);
                            composer.b0(objG);
                        }
                        QN0 qnVar = (QN0) objG;
                        composer.p(false);
                        // Stored in the slot as QN0 but passed on as Ry0, the single-argument
                        // callback type used for the text handlers here.
                        Ry0 oy = (Ry0) qnVar;
                        composer.R(1620672878);
                        boolean zH2 = composer.h(notificationSettingsViewModel);
                        Object objG2 = composer.G();
                        if (zH2 || objG2 == empty) {
                            objG2 = new PropertyBinder(1, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onNotificationSubjectChanged",
                                    "onNotificationSubjectChanged(Ljava/lang/String;)V", 0, 26);
                            composer.b0(objG2);
                        }
                        QN0 qnVar2 = (QN0) objG2;
                        composer.p(false);
                        Ry0 oy2 = (Ry0) qnVar2;
                        composer.R(1620675755);
                        boolean zH3 = composer.h(notificationSettingsViewModel);
                        Object objG3 = composer.G();
                        if (zH3 || objG3 == empty) {
                            objG3 = new PropertyBinder(1, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onNotificationBodyChanged",
                                    "onNotificationBodyChanged(Ljava/lang/String;)V", 0, 27);
                            composer.b0(objG3);
                        }
                        QN0 qnVar3 = (QN0) objG3;
                        composer.p(false);
                        Ry0 oy3 = (Ry0) qnVar3;
                        composer.R(1620678889);
                        boolean zH4 = composer.h(notificationSettingsViewModel);
                        Object objG4 = composer.G();
                        if (zH4 || objG4 == empty) {
                            // The four callbacks without arguments (run, delete clicked, delete
                            // dismissed, delete confirmed) are built as DispatchTask2 and passed
                            // on as Oy0.
                            objG4 = new DispatchTask2(0, notificationSettingsViewModel, NotificationSettingsViewModel.class, "runSelectedNotification",
                                    "runSelectedNotification()V", 0, 16);
                            composer.b0(objG4);
                        }
                        QN0 qnVar4 = (QN0) objG4;
                        composer.p(false);
                        Oy0 oy4 = (Oy0) qnVar4;
                        composer.R(1620682061);
                        boolean zH5 = composer.h(notificationSettingsViewModel);
                        Object objG5 = composer.G();
                        if (zH5 || objG5 == empty) {
                            objG5 = new DispatchTask2(0, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onDeleteNotificationClicked",
                                    "onDeleteNotificationClicked()V", 0, 17);
                            composer.b0(objG5);
                        }
                        QN0 qnVar5 = (QN0) objG5;
                        composer.p(false);
                        Oy0 oy5 = (Oy0) qnVar5;
                        composer.R(1620685423);
                        boolean zH6 = composer.h(notificationSettingsViewModel);
                        Object objG6 = composer.G();
                        if (zH6 || objG6 == empty) {
                            objG6 = new DispatchTask2(0, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onDeleteNotificationDismissed",
                                    "onDeleteNotificationDismissed()V", 0, 18);
                            composer.b0(objG6);
                        }
                        QN0 qnVar6 = (QN0) objG6;
                        composer.p(false);
                        Oy0 oy6 = (Oy0) qnVar6;
                        composer.R(1620688847);
                        boolean zH7 = composer.h(notificationSettingsViewModel);
                        Object objG7 = composer.G();
                        if (zH7 || objG7 == empty) {
                            objG7 = new DispatchTask2(0, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onDeleteNotificationConfirmed",
                                    "onDeleteNotificationConfirmed()V", 0, 19);
                            composer.b0(objG7);
                        }
                        QN0 qnVar7 = (QN0) objG7;
                        composer.p(false);
                        // The seven callbacks go to notificationSettingsContent in this order:
                        // name, subject, body, run, delete clicked, delete dismissed, delete
                        // confirmed.
                        Oy0 oy7 = (Oy0) qnVar7;
                        ((DashboardNotificationActivity2) activity).notificationSettingsContent(scheduleNotificationViewState, oy, oy2, oy3, oy4, oy5, oy6, oy7, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    X20 composer = (X20) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Opens the same layout node as variant 0, so the title bar and the
                        // settings content end up inside one V()/p(true) sequence.
                        G00 measurePolicy = E00.a(Wo.c, on0.k0, composer, 0);
                        int hash = composer.P;
                        Be1 localMap = composer.m();
                        d21 materialized = Lw2.c(composer, modifier);
                        K20.i.getClass();
                        XK0 factory = J20.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        us2.b(composer, J20.f, measurePolicy);
                        us2.b(composer, J20.e, localMap);
                        m20 setHash = J20.g;
                        if (composer.O || !JJ0.b(composer.G(), hash)) {
                            jT.s(hash, composer, hash, setHash);
                        }
                        us2.b(composer, J20.d, materialized);
                        NotificationSettingsViewModel notificationSettingsViewModel;
                        // The title bar has the same shape as variant 0, with
                        // ScheduleActivityContent in the first slot and a CallbackContent over the
                        // view model in the second. The view model cast made here is reused by
                        // every callback below.
                        kn.b(ScheduleDashletNotificationSingletons.titleContent, null,
                                v90.e(-1274539452, new ScheduleActivityContent((ScheduleDashletNotificationActivity2) activity, 0), composer),
                                v90.e(-1124675653, new CallbackContent(notificationSettingsViewModel = (NotificationSettingsViewModel) target, 2), composer), 0.0F, null, null, composer, 3462, 242);
                        // reading the static field makes sure the activity class is initialized
                        int defaultValue = ScheduleDashletNotificationActivity2.DEFAULT_INT;
                        // The state is read after the title bar is placed, so the title slots do
                        // not depend on it.
                        ScheduleNotificationViewState scheduleNotificationViewState = (ScheduleNotificationViewState) ((g41) argument).getValue();
                        // The same seven slots as variant 2, each under its own key, built from
                        // TextCallbackReference, DispatchTask2 and ScheduleCallbackReference.
                        composer.R(888150158);
                        boolean zH = composer.h(notificationSettingsViewModel);
                        Object objG = composer.G();
                        if (zH || objG == empty) {
                            objG = new TextCallbackReference(1, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onNotificationNameChanged",
                                    "onNotificationNameChanged(Ljava/lang/String;)V", 0, 7);
                            composer.b0(objG);
                        }
                        QN0 qnVar = (QN0) objG;
                        composer.p(false);
                        Ry0 oy = (Ry0) qnVar;
                        composer.R(888152049);
                        boolean zH2 = composer.h(notificationSettingsViewModel);
                        Object objG2 = composer.G();
                        if (zH2 || objG2 == empty) {
                            objG2 = new TextCallbackReference(1, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onNotificationSubjectChanged",
                                    "onNotificationSubjectChanged(Ljava/lang/String;)V", 0, 8);
                            composer.b0(objG2);
                        }
                        QN0 qnVar2 = (QN0) objG2;
                        composer.p(false);
                        Ry0 oy2 = (Ry0) qnVar2;
                        composer.R(888154030);
                        boolean zH3 = composer.h(notificationSettingsViewModel);
                        Object objG3 = composer.G();
                        if (zH3 || objG3 == empty) {
                            objG3 = new TextCallbackReference(1, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onNotificationBodyChanged",
                                    "onNotificationBodyChanged(Ljava/lang/String;)V", 0, 9);
                            composer.b0(objG3);
                        }
                        QN0 qnVar3 = (QN0) objG3;
                        composer.p(false);
                        Ry0 oy3 = (Ry0) qnVar3;
                        composer.R(888155916);
                        boolean zH4 = composer.h(notificationSettingsViewModel);
                        Object objG4 = composer.G();
                        if (zH4 || objG4 == empty) {
                            objG4 = new DispatchTask2(0, notificationSettingsViewModel, NotificationSettingsViewModel.class, "runSelectedNotification",
                                    "runSelectedNotification()V", 0, 29);
                            composer.b0(objG4);
                        }
                        QN0 qnVar4 = (QN0) objG4;
                        composer.p(false);
                        Oy0 oy4 = (Oy0) qnVar4;
                        composer.R(888157744);
                        boolean zH5 = composer.h(notificationSettingsViewModel);
                        Object objG5 = composer.G();
                        if (zH5 || objG5 == empty) {
                            objG5 = new ScheduleCallbackReference(0, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onDeleteNotificationClicked",
                                    "onDeleteNotificationClicked()V", 0, 0);
                            composer.b0(objG5);
                        }
                        QN0 qnVar5 = (QN0) objG5;
                        composer.p(false);
                        Oy0 oy5 = (Oy0) qnVar5;
                        composer.R(888159698);
                        boolean zH6 = composer.h(notificationSettingsViewModel);
                        Object objG6 = composer.G();
                        if (zH6 || objG6 == empty) {
                            // The new reference is stored with b0 and then assigned to objG6,
                            // which gives the same result as the slots that assign first.
                            ScheduleCallbackReference reference = new ScheduleCallbackReference(0, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onDeleteNotificationDismissed",
                                    "onDeleteNotificationDismissed()V", 0, 1);
                            composer.b0(reference);
                            objG6 = reference;
                        }
                        QN0 qnVar6 = (QN0) objG6;
                        composer.p(false);
                        Oy0 oy6 = (Oy0) qnVar6;
                        composer.R(888161714);
                        boolean zH7 = composer.h(notificationSettingsViewModel);
                        Object objG7 = composer.G();
                        if (zH7 || objG7 == empty) {
                            ScheduleCallbackReference reference = new ScheduleCallbackReference(0, notificationSettingsViewModel, NotificationSettingsViewModel.class, "onDeleteNotificationConfirmed",
                                    "onDeleteNotificationConfirmed()V", 0, 2);
                            composer.b0(reference);
                            objG7 = reference;
                        }
                        QN0 qnVar7 = (QN0) objG7;
                        composer.p(false);
                        // Unlike variant 2, the shared NotificationSettingsContent is called
                        // directly, with null after the seven callbacks and 0 as the flag word.
                        NotificationSettings.NotificationSettingsContent(scheduleNotificationViewState, oy, oy2, oy3, oy4, oy5, oy6, (Oy0) qnVar7, null, composer, 0);
                        // Ends the node begun by V(), after both the title bar and the settings
                        // content have been written.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
