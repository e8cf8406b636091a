/*
 * Composable body of a settings screen, called with content padding, the composer and change
 * flags. It lays out one vertically scrolling column padded by both the content padding and the
 * window insets. It then emits, in order: general (security link, turbo toggle, request timeout
 * row with its dropdown); advanced (hardware acceleration and lazy-load toggles); account (change
 * password); server info; and app info with privacy and terms links. Toggle values are read from
 * the state holders at each composition, and clicks go to the captured callbacks. When the flags
 * show nothing changed and the composer allows skipping, the whole body is skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.layout.FillElement;

import com.garrinix.android.R;

import java.util.WeakHashMap;

public final class SettingsContent implements Function3 {
    public final Function0 onSecurityClick;
    public final StateMergeable forceTurboState;
    public final Function0 onForceTurboChange;
    public final boolean isTablet;
    public final StateMergeable hardwareAccelerationState;
    public final Function0 onHardwareAccelerationChange;
    public final StateMergeable lazyLoadState;
    public final Function0 onLazyLoadChange;
    public final Function0 onChangePasswordClick;
    public final String serverName;
    public final String serverVersion;
    public final String appVersion;
    public final String webcodeVersion;
    public final Function0 onPrivacyClick;
    public final Function0 onTermsClick;
    public final StateMergeable requestTimeoutState;
    public final StateMergeable timeoutMenuExpanded;
    public final Function1 onTimeoutChange;

    public SettingsContent(Function0 onSecurityClick, StateMergeable forceTurboState, Function0 onForceTurboChange, boolean isTablet, StateMergeable hardwareAccelerationState, Function0 onHardwareAccelerationChange, StateMergeable lazyLoadState, Function0 onLazyLoadChange, Function0 onChangePasswordClick, String serverName, String serverVersion, String appVersion, String webcodeVersion, Function0 onPrivacyClick, Function0 onTermsClick, StateMergeable requestTimeoutState, StateMergeable timeoutMenuExpanded, Function1 onTimeoutChange) {
        this.onSecurityClick = onSecurityClick;
        this.forceTurboState = forceTurboState;
        this.onForceTurboChange = onForceTurboChange;
        this.isTablet = isTablet;
        this.hardwareAccelerationState = hardwareAccelerationState;
        this.onHardwareAccelerationChange = onHardwareAccelerationChange;
        this.lazyLoadState = lazyLoadState;
        this.onLazyLoadChange = onLazyLoadChange;
        this.onChangePasswordClick = onChangePasswordClick;
        this.serverName = serverName;
        this.serverVersion = serverVersion;
        this.appVersion = appVersion;
        this.webcodeVersion = webcodeVersion;
        this.onPrivacyClick = onPrivacyClick;
        this.onTermsClick = onTermsClick;
        this.requestTimeoutState = requestTimeoutState;
        this.timeoutMenuExpanded = timeoutMenuExpanded;
        this.onTimeoutChange = onTimeoutChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        // If bits 6 of changed are clear, the padding's state is unknown, so it is worked out
        // here: 4 when composer.changed sees a different padding, 2 when it is the same.
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Content is emitted unless the masked flags equal 18 and skipping is allowed. For
        // example, a computed changed of 4 gives 4 & 19 = 0, not 18, so the body runs.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            final Modifier modifier = androidx.compose.foundation.layout.b.e(ScrollSupport.scroll(ModifierCompanion.INSTANCE, ScrollSupport.rememberState(composer)), contentPadding);
            WeakHashMap viewMap = WindowInsetsHolder.viewMap;
            WindowInsetsHolder insetsHolder = InsetsHolderAccess.current(composer);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            WindowInsetsSpec insets = insetsHolder.insets;
            // Window insets are turned into padding with the current density and stacked on the
            // modifier that already holds the scroll and content padding.
            Modifier paddedModifier = androidx.compose.foundation.layout.b.e(modifier, new InsetsPaddingValues(insets, density));
            ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int compositeKeyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier2 = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeFactory nodeFactory = UiNodeOps.nodeFactory;
            // Each layout node here follows the same order. The node is created while inserting,
            // otherwise the existing one is reused. Then the measure policy, composition locals,
            // key hash and modifier are set, and the node is later closed with end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setLocals = UiNodeOps.setCompositionLocals;
            NodeUpdater.set(composer, setLocals, localMap);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered hash differs from the
            // current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Outlines.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composer, setModifier, modifier2);
            SettingsHeader.header(R.string.settings_item_general, composer, 6);
            SettingsLink.link(R.string.settings_item_security, this.onSecurityClick, composer, 6);
            // The turbo toggle has no description (null), and its checked value is read from
            // forceTurboState on every composition.
            SettingsSwitch.toggle(R.string.settings_item_force_turbo_chart, null, (Boolean) this.forceTurboState.getValue(), this.onForceTurboChange, composer, 384, 11);
            FillElement fillElement = androidx.compose.foundation.layout.c.a;
            // The timeout row and its dropdown share one box that fills the available space and
            // aligns children to the top start.
            BoxPolicy h = BoxLayout.measurePolicy(Alignments.topStart, false);

            int compositeKeyHash2 = composer.compoundKeyHash;
            LocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier modifier3 = ModifierMaterializer.materialize(composer, fillElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, h);
            NodeUpdater.set(composer, setLocals, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                Outlines.applyKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, modifier3);
            // The row's label comes from the currently selected RequestTimeout.
            String s = StringResources.get(TimeoutLabels.labelRes((RequestTimeout) this.requestTimeoutState.getValue()), composer);

            // The callback is built only when the slot holds the empty marker, so one instance is
            // reused across recompositions. It captures the expanded-state holder, not a snapshot
            // of its value. The fixed group key keeps this slot in place.
            composer.startReplaceGroup(-1123995653);
            Object g = composer.rememberedValue();
            EmptyMarker empty = ComposeEmptyKey.EMPTY;
            final StateMergeable menuExpanded = this.timeoutMenuExpanded;
            if (g == empty) {
                StateAction action1 = new StateAction(menuExpanded, 1);
                composer.updateRememberedValue(action1);
                g = action1;
            }
            Function0 actionCallback2 = (Function0) g;
            composer.end(false);
            SettingsText.item(R.string.settings_item_request_timeout, s, actionCallback2, composer, 390, 0);
            // Reading the expanded value here ties the dropdown's visibility to the state holder,
            // so flipping it recomposes this part.
            boolean booleanValue = ((Boolean) menuExpanded.getValue()).booleanValue();
            composer.startReplaceGroup(-1123988944);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // A second action on the same holder, built with argument 2, remembered the same
                // way and passed to dropdownMenu with the expanded flag.
                StateAction action2 = new StateAction(menuExpanded, 2);
                composer.updateRememberedValue(action2);
                remembered2 = action2;
            }
            Function0 actionCallback22 = (Function0) remembered2;
            composer.end(false);

            // The menu's items come from a remembered composable lambda that holds onTimeoutChange
            // and the expanded holder.
            ComposableLambda content = ComposableLambdas.remember(483376120, new DropdownMenuContent(this.onTimeoutChange, menuExpanded), composer);

            Menus.dropdownMenu(booleanValue, actionCallback22, null, 0L, null, null, null, 0L, 0f, 0f, content, composer, 48);
            // Closes the box node opened for the timeout row; the sections below go back into the
            // column.
            composer.end(true);
            Dividers.divider(null, 0.0f, 0L, composer, 0);
            SettingsHeader.header(R.string.settings_item_advanced, composer, 6);
            // The description depends on isTablet: a tablet text on tablets and a phone text
            // otherwise.
            SettingsSwitch.toggle(R.string.settings_item_hardware_acceleration, this.isTablet ? R.string.setting_item_hardware_acceleration_desc : R.string.setting_item_hardware_acceleration_desc_phone, (Boolean) this.hardwareAccelerationState.getValue(), this.onHardwareAccelerationChange, composer, 384, 3);
            SettingsSwitch.toggle(R.string.settings_item_lazy_load_content, R.string.setting_item_lazy_load_content_desc, (Boolean) this.lazyLoadState.getValue(), this.onLazyLoadChange, composer, 3456, 3);

            Dividers.divider(null, 0.0f, 0L, composer, 0);

            SettingsHeader.header(R.string.settings_item_account, composer, 6);
            composer.startReplaceGroup(233550452);
            final Function0 onChangePasswordClick = this.onChangePasswordClick;
            // Unlike the dropdown callbacks, this wrapper is rebuilt whenever composer.changed
            // reports a different onChangePasswordClick. That way the remembered wrapper never
            // keeps calling an earlier function.
            boolean clickChanged = composer.changed(onChangePasswordClick);
            Object password = composer.rememberedValue();

            if (clickChanged || password == empty) {
                TaskDispatcher task2 = new TaskDispatcher(onChangePasswordClick, 21);
                composer.updateRememberedValue(task2);
                password = task2;
            }
            Function0 actionCallback23 = (Function0) password;
            composer.end(false);

            SettingsLink.link(R.string.settings_item_change_password, actionCallback23, composer, 6);
            Dividers.divider(null, 0.0f, 0L, composer, 0);
            SettingsHeader.header(R.string.settings_item_server_info, composer, 6);
            // Server and app info rows are display only; their click action is null.
            SettingsText.item(R.string.settings_item_server_name, this.serverName, null, composer, 6, 4);
            SettingsText.item(R.string.settings_item_server_version, this.serverVersion, null, composer, 6, 4);
            Dividers.divider(null, 0.0f, 0L, composer, 0);
            SettingsHeader.header(R.string.settings_item_app_info, composer, 6);
            SettingsText.item(R.string.settings_item_app_version, this.appVersion, null, composer, 6, 4);
            SettingsText.item(R.string.settings_item_webcode_version, this.webcodeVersion, null, composer, 6, 4);
            SettingsLink.link(R.string.settings_item_privacy, this.onPrivacyClick, composer, 6);
            SettingsLink.link(R.string.settings_item_terms_of_service, this.onTermsClick, composer, 6);
            // Closes the scrolling column node, ending all content of this body.
            composer.end(true);
            return Unit.INSTANCE;
        }
        // Skipped path: the composer jumps to the end of this group and keeps what it emitted last
        // time.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
