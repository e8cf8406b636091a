/*
 * Builds the login screen's parts for a composer. Each function packs per-argument check results
 * into a dirty mask and skips its body when every slot holds the false-result bit and composer.x()
 * is true. It caches factories and update lambdas in composer slots, then gives its original
 * arguments to the scope from composer.r(). LoginContent turns the login flows into values, runs
 * an error snackbar effect and renders LoginContentBody. fromJavaName maps Java TLS protocol names
 * to sS1 constants.
 */
package unnamed;

public abstract class LoginScreenKt {
    public static final void AppNameText(SpannedText appName, X20 composer, int changed) {
        JJ0.h(appName, "appName");
        composer.T(-1576060969);
        // Each argument gets a three-bit slot: appName gives 4 or 2 and the null check gives 32 or
        // 16, depending on whether the check returns true. Example: both false with changed 0
        // gives 18, and 18 & 0x13 is 18, so only composer.L() runs when composer.x() is true.
        int dirty = (composer.h(appName) ? 4 : 2) | changed | (composer.f(null) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        }
        else {
            ComposableDispatchSlot empty = ComposeStatics.EMPTY;
            // With a null text only group 1216837860 is opened and closed, and nothing else is
            // emitted.
            if (appName.text != null) {
                composer.R(1216415051);
                composer.R(-99307396);
                Object factory = composer.G();
                // The factory is stored only when the value from composer.G() equals
                // ComposeStatics.EMPTY, so later passes reuse the same AppNameTextFactory
                // instance.
                if (factory == empty) {
                    factory = AppNameTextFactory.INSTANCE;
                    composer.b0(factory);
                }

                TypeResolverContract factoryReference = (TypeResolverContract) factory;
                composer.p(false);
                Function2Holder factoryFunction = (Function2Holder) factoryReference;
                d21 modifier = androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "AppNameText");
                composer.R(-99304888);
                // The update lambda is rebuilt when slot 1 reads 32, when composer.h(appName) is
                // true, or when the slot is empty; otherwise the cached DispatchLambda is reused.
                boolean invalid = (dirty & 0x70) == 32 | composer.h(appName);
                Object update = composer.G();
                if (invalid || update == empty) {
                    update = new DispatchLambda(appName, 12);
                    composer.b0(update);
                }

                UnaryFunction updateFunction = (UnaryFunction) update;
                composer.p(false);
                EmbeddedViewKt.EmbeddedView(factoryFunction, modifier, updateFunction, composer, 54);
                composer.p(false);
            }
            else {
                composer.R(1216837860);
                composer.p(false);
            }
        }

        ScopedStateHandle scope = composer.r();
        if (scope != null) {
            // The callback captures the caller's changed mask and appName, not the computed dirty
            // bits.
            scope.callback = new ContinuationDispatcher(changed, 0, appName);
        }
    }

    public static final void LoginContent(ScreenScope screenScope, int logoRes, SpannedText appName, long backgroundColor,
            ActionCallback2 onLoginClicked, gv0 loginButtonEnabledFlow, gv0 loginInProgressFLow,
            ActionCallback2 onSettingsClicked, StoryCollector rememberLoginCheckedFlow, gv0 rememberLoginVisibleFlow,
            UnaryFunction rememberLoginClicked, String howToGetCodeText, ActionCallback2 onHowToGetQrCodeClicked,
            MessageSource errorMessageFlow, X20 composer, int changed) {
        JJ0.h(appName, "appName");
        JJ0.h(onLoginClicked, "onLoginClicked");
        JJ0.h(loginButtonEnabledFlow, "loginButtonEnabledFlow");
        JJ0.h(loginInProgressFLow, "loginInProgressFLow");
        JJ0.h(onSettingsClicked, "onSettingsClicked");
        JJ0.h(rememberLoginCheckedFlow, "rememberLoginCheckedFlow");
        JJ0.h(rememberLoginVisibleFlow, "rememberLoginVisibleFlow");
        JJ0.h(rememberLoginClicked, "rememberLoginClicked");
        JJ0.h(onHowToGetQrCodeClicked, "onHowToGetQrCodeClicked");
        JJ0.h(errorMessageFlow, "errorMessageFlow");
        composer.T(-1335249211);
        // Slots follow argument order, three bits each from bit 1: screenScope 4/2, logoRes 32/16,
        // appName 256/128 and the null check 2048/1024. They continue up to
        // rememberLoginCheckedFlow at 1<<29/1<<28, and the last five arguments restart at 4/2 in
        // dirtyLate.
        int withScope = changed | (composer.f(screenScope) ? 4 : 2) | (composer.d(logoRes) ? 32 : 16);
        int withAppName = withScope | (composer.h(appName) ? 256 : 128);
        int withDefault = withAppName | (composer.f(null) ? 2048 : 1024);
        int dirty = withDefault | (composer.e(backgroundColor) ? 16384 : 8192) | (composer.h(onLoginClicked) ? 131072 : 65536)
                | (composer.h(loginButtonEnabledFlow) ? 1048576 : 524288) | (composer.h(loginInProgressFLow) ? 8388608 : 4194304)
                | (composer.h(onSettingsClicked) ? 67108864 : 33554432)
                | (composer.h(rememberLoginCheckedFlow) ? 536870912 : 268435456);
        int dirtyLate = (composer.h(rememberLoginVisibleFlow) ? 4 : 2) | (composer.h(rememberLoginClicked) ? 32 : 16)
                | (composer.f(howToGetCodeText) ? 256 : 128)
                | (composer.h(onHowToGetQrCodeClicked) ? 2048 : 1024) | (composer.h(errorMessageFlow) ? 16384 : 8192);
        // 0x12492492 is the false-result bit of all ten slots in dirty, and 9362 is the same for
        // the five slots of dirtyLate. The body is skipped only when every slot has that bit, bit
        // 0 of changed is clear, and composer.x() is true.
        if ((0x12492493 & dirty) == 306783378 && (dirtyLate & 0x2493) == 9362 && composer.x()) {
            composer.L();
        }
        else {
            composer.R(1451560351);
            Object hostState = composer.G();
            ComposableDispatchSlot empty = ComposeStatics.EMPTY;
            // The StateHolder2 for the snackbar is created once, when its slot is empty, and is
            // reused on later passes.
            if (hostState == empty) {
                hostState = new StateHolder2();
                composer.b0(hostState);
            }

            StateHolder2 snackbarState = (StateHolder2) hostState;
            composer.p(false);
            Boolean falseValue = Boolean.FALSE;
            // Each flow's slot is shifted down to bits 1 to 3 and 0x30 is added. For
            // rememberLoginCheckedFlow a true check gives 1<<29 >> 27 = 4, so the value passed is
            // 0x34.
            boolean rememberLoginChecked = (Boolean) FlowState.asState(rememberLoginCheckedFlow, falseValue, composer, dirty >> 27 & 0xe | 0x30);
            Boolean trueValue = Boolean.TRUE;
            boolean loginButtonEnabled = (Boolean) FlowState.asState(loginButtonEnabledFlow, trueValue, composer, dirty >> 18 & 0xe | 0x30);
            int progressChanged = dirty >> 21 & 0xe | 0x30;
            // Both values come from the same flow with the same arguments. notInProgress is the
            // negation, and both are handed separately to the body.
            boolean notInProgress = !(Boolean) FlowState.asState(loginInProgressFLow, falseValue, composer, progressChanged);
            boolean inProgress = (Boolean) FlowState.asState(loginInProgressFLow, falseValue, composer, progressChanged);
            boolean rememberLoginVisible = (Boolean) FlowState.asState(rememberLoginVisibleFlow, trueValue, composer, dirtyLate & 0xe | 0x30);
            String dismissLabel = AppContainerHolder.getStringResource(Strings.cui_core_general_dismiss_action, composer);
            composer.R(1451582683);
            // The ErrorSnackbarEffect is rebuilt when the check on errorMessageFlow or on
            // dismissLabel returns true, or when the slot is empty. A different dismiss string
            // therefore recreates it.
            boolean invalid = composer.h(errorMessageFlow) | composer.f(dismissLabel);
            Object effect = composer.G();
            if (invalid || effect == empty) {
                effect = new ErrorSnackbarEffect(errorMessageFlow, snackbarState, dismissLabel, null);
                composer.b0(effect);
            }

            SuspendFunction2 effectBlock = (SuspendFunction2) effect;
            composer.p(false);
            EffectRunner.run(composer, effectBlock, errorMessageFlow);
            // The flag values read above are captured into LoginContentBody on this pass, together
            // with the snackbar state and the callbacks.
            ScreenContainer.render(false, false, null, null, null, null,
                    CoreUtils.composableLambda(1391327945,
                    new LoginContentBody(snackbarState, backgroundColor, screenScope, logoRes, appName, loginButtonEnabled,
                    inProgress, onLoginClicked, onSettingsClicked, notInProgress, rememberLoginVisible,
                    rememberLoginChecked, rememberLoginClicked, howToGetCodeText, onHowToGetQrCodeClicked), composer),
                    composer, 1572864);
        }

        ScopedStateHandle scope = composer.r();
        if (scope != null) {
            // The callback receives the flows themselves rather than the values read from them,
            // plus the caller's changed mask.
            scope.callback = new CoroutineCall(screenScope, logoRes, appName, backgroundColor, onLoginClicked,
                    loginButtonEnabledFlow, loginInProgressFLow, onSettingsClicked, rememberLoginCheckedFlow,
                    rememberLoginVisibleFlow, rememberLoginClicked, howToGetCodeText, onHowToGetQrCodeClicked,
                    errorMessageFlow, changed);
        }
    }

    public static final void HowToGetCodeText(String text, ActionCallback2 onClicked, X20 composer, int changed) {
        JJ0.h(onClicked, "onClicked");
        composer.T(539846114);
        int withText = changed | (composer.f(text) ? 4 : 2);
        // text sits in slot 0 (4/2) and onClicked in slot 1 (32/16). Only onClicked is passed to
        // JJ0.h.
        int dirty = (composer.h(onClicked) ? 32 : 16) | withText;
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        }
        else {
            Object defaultStyle = iR1.d;
            composer.R(-1615712813);
            // The color is read from Colors.soho_xi_white inside its own group and placed in a
            // fresh iR1 whose other fields are zero or null.
            long color = ChartIcons.composeColor(Colors.soho_xi_white, composer);
            composer.p(false);
            iR1 style = new iR1(color, 0L, null, 0L, 0, 0L, 16777214);
            // onClicked is attached through androidx.compose.foundation.a.d, and dirty & 0xe
            // forwards only the text slot.
            TextRenderer.render(text, androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.d(7, onClicked,
                    ModifierCompanion.INSTANCE, null, false), "HowToGetCodeText"), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, style, composer, dirty & 0xe, 65532);
        }

        ScopedStateHandle scope = composer.r();
        if (scope != null) {
            scope.callback = new DispatchFunction(text, onClicked, changed);
        }
    }

    public static final void LoginButton(boolean loginEnabled, boolean loginInProgress, ActionCallback2 onLoginClicked, X20 composer, int changed) {
        JJ0.h(onLoginClicked, "onLoginClicked");
        composer.T(-593288392);
        // The slots are loginEnabled 4/2, loginInProgress 32/16 and onLoginClicked 256/128. The
        // mask 0x93 tests bit 0 and the false-result bits 2, 16 and 128, which sum to 146.
        int dirty = (composer.g(loginEnabled) ? 4 : 2) | changed | (composer.g(loginInProgress) ? 32 : 16)
                | (composer.h(onLoginClicked) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        }
        else {
            String label = AppContainerHolder.getStringResource(Strings.cui_login_button, composer);
            composer.R(739525004);
            Object factory = composer.G();
            ComposableDispatchSlot empty = ComposeStatics.EMPTY;
            // LoginButtonWithProgressBarInflater.INSTANCE is stored only when the slot is empty,
            // then reused.
            if (factory == empty) {
                factory = LoginButtonWithProgressBarInflater.INSTANCE;
                composer.b0(factory);
            }

            TypeResolverContract factoryReference = (TypeResolverContract) factory;
            composer.p(false);
            Function2Holder factoryFunction = (Function2Holder) factoryReference;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            DimensProvider.current(composer).getClass();
            d21 padded = androidx.compose.foundation.layout.b.h(companion, Dimens.horizontalPadding(composer), 0.0F, 2);
            ((ThemeSettings) composer.k(ThemeStore.local)).getClass();
            composer.R(1585244140);
            composer.p(false);
            d21 modifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.n(padded, 240)
                    .k(androidx.compose.foundation.layout.c.a), "LoginButton");
            composer.R(739533934);
            // The LoginLambda is rebuilt when the label check is true, when any of the three
            // parameter slots holds its true pattern (4, 32 or 256), or when the slot is empty.
            boolean invalid = composer.f(label) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object update = composer.G();
            if (invalid || update == empty) {
                update = new LoginLambda(label, loginInProgress, loginEnabled, onLoginClicked);
                composer.b0(update);
            }

            UnaryFunction updateFunction = (UnaryFunction) update;
            composer.p(false);
            EmbeddedViewKt.EmbeddedView(factoryFunction, modifier, updateFunction, composer, 6);
        }

        ScopedStateHandle scope = composer.r();
        if (scope != null) {
            scope.callback = new SettingsLambda(loginEnabled, loginInProgress, onLoginClicked, changed);
        }
    }

    public static final void SettingsButton(int changed, X20 composer, ActionCallback2 onSettingsClicked, boolean enabled) {
        JJ0.h(onSettingsClicked, "onSettingsClicked");
        composer.T(1381180210);
        // onSettingsClicked is in slot 0 (4/2) and enabled is in slot 1 (32/16).
        int dirty = (composer.h(onSettingsClicked) ? 4 : 2) | changed | (composer.g(enabled) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        }
        else {
            String label = AppContainerHolder.getStringResource(Strings.cui_settings_button, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            DimensProvider.current(composer).getClass();
            d21 padded = androidx.compose.foundation.layout.b.h(companion, Dimens.horizontalPadding(composer), 0.0F, 2);
            ((ThemeSettings) composer.k(ThemeStore.local)).getClass();
            composer.R(1585244140);
            composer.p(false);
            // Shifting dirty left by 6 moves these two slots to the third and fourth positions,
            // matching where onSettingsClicked and enabled sit among SecondaryButton's arguments.
            // For example, 4 | 32 becomes 256 | 2048, and 0x1f80 keeps only those bits.
            LoginButtonWithProgressBarKt.SecondaryButton(label, androidx.compose.ui.platform.a.a(
                    androidx.compose.foundation.layout.c.n(padded, 240).k(androidx.compose.foundation.layout.c.a),
                    "SettingsButton"), onSettingsClicked, enabled, composer, dirty << 6 & 0x1f80);
        }

        ScopedStateHandle scope = composer.r();
        if (scope != null) {
            scope.callback = new SettingsLambda2(onSettingsClicked, enabled, changed);
        }
    }

    /**
     * Maps the protocol names of the Java TLS stack (SSLv3 and TLSv1 through TLSv1.3) to sS1
     * constants. Any other name, matched case-sensitively, throws IllegalArgumentException quoting
     * it.
     */
    public static sS1 fromJavaName(String javaName) {
        JJ0.h(javaName, "javaName");
        switch (javaName) {
            case "SSLv3": {
                return sS1.SSL_3_0;
            }
            case "TLSv1.3": {
                return sS1.TLS_1_3;
            }
            case "TLSv1.2": {
                return sS1.TLS_1_2;
            }
            case "TLSv1.1": {
                return sS1.TLS_1_1;
            }
            case "TLSv1": {
                return sS1.TLS_1_0;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
