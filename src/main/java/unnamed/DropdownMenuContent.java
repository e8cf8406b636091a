/*
 * Compose lambda body for a dropdown menu. It emits one entry per xt1 value, each with content
 * built from pN and an action object built from the menu state, the item and onItemClick, then
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class DropdownMenuContent implements dz0 {
    public final Ry0 menuState;
    public final g41 onItemClick;

    public DropdownMenuContent(Ry0 menuState, g41 onItemClick) {
        this.menuState = menuState;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        H00 $this$DropdownMenu = (H00) p1;
        X20 $composer = (X20) p2;
        int $changed = ((Number) p3).intValue();

        Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
        // When the changed bits show nothing changed (masked value 16) and the composer allows
        // skipping, it calls L and emits nothing.
        if (($changed & 17) == 16 && $composer.x()) {
            $composer.L();
        } else {
            xt1[] values = xt1.values();
            for (xt1 item : values) {
                V10 content = v90.e(882864975, new pN(item, 5), $composer);

                $composer.R(1055543258);
                Ry0 state = menuState;
                // The action object is kept in the composer and rebuilt only when the state or the
                // item has changed, or when the stored slot still holds S20.a.
                boolean invalid = $composer.f(state) | $composer.f(item);
                Object it$iv = $composer.G();
                if (invalid || it$iv == S20.a) {
                    it$iv = new rD1(state, item, onItemClick);
                    $composer.b0(it$iv);
                }
                Oy0 isEnabled = (Oy0) it$iv;

                $composer.p(false);
                Gj.b(content, isEnabled, null, false, null, null, $composer, 6);
            }
        }

        return Unit.INSTANCE;
    }
}
