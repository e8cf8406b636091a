/*
 * Composable body that turns a label string into a remembered text value and hands it, together
 * with styling, sizing and option values, to fy2.a. It packs a change flag for each argument into
 * dirty and dirty1, and it skips all work when every checked flag reports no change. Otherwise it
 * keeps three remembered slots in a fixed order: the value state, the effect that syncs the
 * current value into that state, and the last-label state. Each slot is read with G() and is
 * rebuilt only on change or on the S20.a sentinel. Either way, it finishes by registering a jw
 * restart lambda with the current scope.
 */
package unnamed;

public abstract class FilterChipComposables {
    static {
        float size = 40;
        Kz2.a(size, size);
    }

    public static final void FilterChipRow(String label, Ry0 onClicked, d21 modifier, boolean enabled, iR1 labelTextStyle,
            MP0 maxLines, KP0 chipColors, int minHeight, int minWidth, zQ1 labelColor, I0 containerColor,
            K31 elevation, uH1 shape, V10 maxWidth, X20 $composer, int $changed) {
        $composer.T(945255183);
        // Each argument fills its own three-bit slot with the larger or smaller of two flags,
        // chosen by the composer's check on that argument. For example, label puts 4 or 2 in the
        // lowest slot, and onClicked puts 32 or 16 in the next one.
        int labelDirty = $changed | ($composer.f(label) ? 4 : 2);
        int headDirty = labelDirty | ($composer.h(onClicked) ? 32 : 16) | ($composer.f(modifier) ? 256 : 128)
                | ($composer.g(enabled) ? 2048 : 1024);
        int dirty = headDirty | ($composer.g(false) ? 16384 : 8192) | ($composer.f(labelTextStyle) ? 131072 : 65536)
                | ($composer.f(maxLines) ? 1048576 : 524288) | ($composer.f(chipColors) ? 8388608 : 4194304)
                | ($composer.g(false) ? 67108864 : 33554432) | ($composer.d(minHeight) ? 536870912 : 268435456);
        // Flags for the trailing parameters go into a second word; the constant bits fill slots
        // that have no per-call check.
        int dirty1 = 0x30000 | ($composer.d(minWidth) ? 4 : 2) | ($composer.f(labelColor) ? 32 : 16) | 0x180
                | ($composer.f(elevation) ? 2048 : 1024) | ($composer.f(shape) ? 16384 : 8192);
        I0 resolvedContainerColor;
        // 306783378 is 0x12492492, so this test passes only when every masked slot holds its
        // smaller flag, meaning no argument was reported different, and $composer.x() also agrees.
        // The caller's containerColor is then kept and nothing below runs.
        if ((0x12492493 & dirty) == 306783378 && (0x12493 & dirty1) == 74898 && $composer.x()) {
            $composer.L();
            resolvedContainerColor = containerColor;
        } else {
            $composer.N();
            // The caller's containerColor is kept only when bit 0 of $changed is set and
            // $composer.w() is false; otherwise I0.v0 is used.
            if (($changed & 1) != 0 && !$composer.w()) {
                $composer.L();
                resolvedContainerColor = containerColor;
            } else {
                resolvedContainerColor = I0.v0;
            }
            $composer.q();
            Object remembered = $composer.G();
            AZ empty = S20.a;
            bh2 policy = bh2.g0;
            // The value state is created once, seeded with label, selection 0 and code 6, and
            // stored so later passes read the same object back.
            if (remembered == empty) {
                remembered = Ok2.g(new vQ1(6, 0L, label), policy);
                $composer.b0(remembered);
            }
            aJ1 valueState = (g41) remembered;
            vQ1 value = (vQ1) valueState.getValue();
            long selection = value.b;
            uH0 thirdSpec = null;
            mm text = new mm(6, label, null);
            XQ1 composition = value.c;
            // The stored selection and composition are carried onto fresh text built from the
            // current label, so a label change keeps the selection.
            vQ1 currentValue = new vQ1(text, selection, composition);
            boolean valueChanged = $composer.f(currentValue);
            Object effect = $composer.G();
            // The effect is rebuilt whenever currentValue is reported changed, so f52.f always
            // receives one that captures the latest value.
            if (valueChanged || effect == empty) {
                effect = new C3(11, currentValue, valueState);
                $composer.b0(effect);
            }
            f52.f((Oy0) effect, $composer);
            boolean changedFlag = true;
            // This is 1 only when label's slot holds 4, the larger flag, so the last-label state
            // is replaced only when label changed.
            int labelChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object lastLabel = $composer.G();
            if (labelChanged != 0 || lastLabel == empty) {
                lastLabel = Ok2.g(label, policy);
                $composer.b0(lastLabel);
            }
            g41 lastLabelState = (g41) lastLabel;
            maxLines.getClass();
            Object defaultOptions = vH0.f;
            LP0 firstSpec = new LP0();
            // If LP0.a(-1, -1) is true the spec becomes null and the value is 0; otherwise it is
            // -1. The next two values follow the same pattern, with 0/1 and -1/1.
            int firstValue = (LP0.a(-1, -1) ? null : firstSpec) != null ? -1 : 0;
            NP0 secondSpec = new NP0();
            int secondValue = (NP0.a(0, 0) ? null : secondSpec) != null ? 0 : 1;
            uH0 thirdCandidate = new uH0(-1);
            if (!uH0.a(-1, -1)) {
                thirdSpec = thirdCandidate;
            }
            int thirdValue = thirdSpec != null ? thirdSpec.a : 1;
            iW0 platformOptions = iW0.Z;
            vH0 options = new vH0(firstValue, true, secondValue, thirdValue, platformOptions);
            // The callback is rebuilt when the last-label state is reported changed or when
            // onClicked's slot holds 32, its larger flag.
            boolean callbackChanged = $composer.f(lastLabelState) | ((dirty & 0x70) != 32 ? false : changedFlag);
            Object callbackHolder = $composer.G();
            if (callbackChanged || callbackHolder == empty) {
                callbackHolder = new Hk(onClicked, valueState, lastLabelState, 4);
                $composer.b0(callbackHolder);
            }
            Ry0 onValueChange = (Ry0) callbackHolder;
            // Shifting by 9 moves dirty1's slots up to the positions fy2.a reads. For example,
            // labelColor's flag 32 lands at 16384, inside the 0xe000 mask.
            int shifted = dirty1 << 9;
            fy2.a(currentValue, onValueChange, modifier, labelTextStyle, labelColor, resolvedContainerColor, elevation, shape,
                    true, minHeight, minWidth, options, chipColors, enabled, maxWidth, $composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty & 0xe000 | (dirty >> 15 & 0x380 | dirty & 0x1c00) | 0x30000);
        }
        // This runs on both the skip and the full path, so a restart always replays the same
        // arguments together with the resolved container color.
        Lp1 scope = $composer.r();
        if (scope != null) {
            scope.d = new jw(label, onClicked, modifier, enabled, labelTextStyle, maxLines, chipColors, minHeight, minWidth,
                    labelColor, resolvedContainerColor, elevation, shape, maxWidth, $changed);
        }
    }
}
