/*
 * Supplies default-value factories, one shared instance per slot, told apart only by index and
 * resolved in invoke. Each of the thirty static instances is built once in the static initializer
 * with arity 0 and a distinct index from 0 to 29. Calling invoke either returns a default or
 * throws for locals that need a provided value. Defaults include null, a boolean, an empty map or
 * list, a main-thread Handler, a new focus state, a default shape or color, or a float. The error
 * names the missing local.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class CompositionLocalDefaults extends ComposableBase implements CancellableImpl {
    public static final CompositionLocalDefaults localFontFamilyResolver;
    public static final CompositionLocalDefaults localFontLoader;
    public static final CompositionLocalDefaults localGraphicsContext;
    public static final CompositionLocalDefaults localHapticFeedback;
    public static final CompositionLocalDefaults localInputManager;
    public static final CompositionLocalDefaults localLayoutDirection;
    public static final CompositionLocalDefaults defaultNullLocal;
    public static final CompositionLocalDefaults defaultFalseLocal;
    public static final CompositionLocalDefaults defaultNullLocalB;
    public static final CompositionLocalDefaults defaultNullLocalC;
    public static final CompositionLocalDefaults localTextToolbar;
    public static final CompositionLocalDefaults localUriHandler;
    public static final CompositionLocalDefaults localViewConfiguration;
    public static final CompositionLocalDefaults localWindowInfo;
    public static final CompositionLocalDefaults unexpectedCallDefault;
    public static final CompositionLocalDefaults defaultColorLocal;
    public static final CompositionLocalDefaults defaultMapLocal;
    public static final CompositionLocalDefaults defaultDoLocal;
    public static final CompositionLocalDefaults defaultTrueLocal;
    public static final CompositionLocalDefaults defaultHandlerLocal;
    public static final CompositionLocalDefaults defaultTrueLocalB;
    public static final CompositionLocalDefaults defaultFalseLocalB;
    public static final CompositionLocalDefaults defaultUnitLocal;
    public static final CompositionLocalDefaults defaultFocusLocal;
    public static final CompositionLocalDefaults defaultNullLocalD;
    public static final CompositionLocalDefaults defaultShapeLocal;
    public static final CompositionLocalDefaults defaultFalseLocalC;
    public static final CompositionLocalDefaults defaultNullLocalE;
    public static final CompositionLocalDefaults defaultTrueLocalC;
    public static final CompositionLocalDefaults defaultPlaceholderLocal;
    /**
     * Selects the branch taken in invoke; it is fixed per instance and matches the position
     * assigned in the static initializer.
     */
    public final int index;

    /**
     * Arity goes to ComposableBase. Every instance built here passes 0, matching the argument-free
     * invoke.
     */
    public CompositionLocalDefaults(int arity, int index) {
        super(arity);
        this.index = index;
    }

    static {
        // Indexes must stay unique and match the cases in invoke. Changing one here without the
        // switch makes that field produce another local's default or error.
        localFontFamilyResolver = new CompositionLocalDefaults(0, 0);
        localFontLoader = new CompositionLocalDefaults(0, 1);
        localGraphicsContext = new CompositionLocalDefaults(0, 2);
        localHapticFeedback = new CompositionLocalDefaults(0, 3);
        localInputManager = new CompositionLocalDefaults(0, 4);
        localLayoutDirection = new CompositionLocalDefaults(0, 5);
        defaultNullLocal = new CompositionLocalDefaults(0, 6);
        defaultFalseLocal = new CompositionLocalDefaults(0, 7);
        defaultNullLocalB = new CompositionLocalDefaults(0, 8);
        defaultNullLocalC = new CompositionLocalDefaults(0, 9);
        localTextToolbar = new CompositionLocalDefaults(0, 10);
        localUriHandler = new CompositionLocalDefaults(0, 11);
        localViewConfiguration = new CompositionLocalDefaults(0, 12);
        localWindowInfo = new CompositionLocalDefaults(0, 13);
        unexpectedCallDefault = new CompositionLocalDefaults(0, 14);
        defaultColorLocal = new CompositionLocalDefaults(0, 15);
        defaultMapLocal = new CompositionLocalDefaults(0, 16);
        defaultDoLocal = new CompositionLocalDefaults(0, 17);
        defaultTrueLocal = new CompositionLocalDefaults(0, 18);
        defaultHandlerLocal = new CompositionLocalDefaults(0, 19);
        defaultTrueLocalB = new CompositionLocalDefaults(0, 20);
        defaultFalseLocalB = new CompositionLocalDefaults(0, 21);
        defaultUnitLocal = new CompositionLocalDefaults(0, 22);
        defaultFocusLocal = new CompositionLocalDefaults(0, 23);
        defaultNullLocalD = new CompositionLocalDefaults(0, 24);
        defaultShapeLocal = new CompositionLocalDefaults(0, 25);
        defaultFalseLocalC = new CompositionLocalDefaults(0, 26);
        defaultNullLocalE = new CompositionLocalDefaults(0, 27);
        defaultTrueLocalC = new CompositionLocalDefaults(0, 28);
        defaultPlaceholderLocal = new CompositionLocalDefaults(0, 29);
    }

    @Override
    public final Object invoke() {
        // Indexes 0-5 and 10-13 have no usable default and throw, 14 throws for a provider that
        // should not be called, and the rest return values. For example, localUriHandler (11)
        // throws naming LocalUriHandler, while defaultTrueLocal (18) returns true.
        switch (this.index) {
            case 6:
                return null;
            case 7:
                return false;
            case 8:
                return null;
            case 9:
                return null;
            case 15:
                // Each call builds a new ColorValue holding the unspecified color marker.
                return new ColorValue(ColorValue.UNSPECIFIED);
            case 16:
                // A new mutable map is made on each call, so callers never share one default map.
                return new LinkedHashMap();
            case 17:
                return EmptyList.INSTANCE;
            case 18:
                return (Boolean) true;
            case 19:
                // Each call makes a new Handler bound to the main looper, so work posted to it
                // runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 20:
                return (Boolean) true;
            case 21:
                return (Boolean) false;
            case 22:
                return Unit.INSTANCE;
            case 23:
                // A new FocusState is made per call rather than shared.
                return new FocusState();
            case 24:
                return null;
            case 25:
                return ShapeDefaults.DEFAULT;
            case 26:
                return (Boolean) false;
            case 27:
                return null;
            case 28:
                return (Boolean) true;
            case 0:
                // noLocalProvidedFor is expected to throw. The throw null after it only ends the
                // case for the compiler, and would raise a NullPointerException if the helper ever
                // returned.
                LocalErrorHelper.noLocalProvidedFor("LocalFontFamilyResolver");
                throw null;
            case 1:
                LocalErrorHelper.noLocalProvidedFor("LocalFontLoader");
                throw null;
            case 2:
                LocalErrorHelper.noLocalProvidedFor("LocalGraphicsContext");
                throw null;
            case 3:
                LocalErrorHelper.noLocalProvidedFor("LocalHapticFeedback");
                throw null;
            case 4:
                LocalErrorHelper.noLocalProvidedFor("LocalInputManager");
                throw null;
            case 5:
                LocalErrorHelper.noLocalProvidedFor("LocalLayoutDirection");
                throw null;
            case 10:
                LocalErrorHelper.noLocalProvidedFor("LocalTextToolbar");
                throw null;
            case 11:
                LocalErrorHelper.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 12:
                LocalErrorHelper.noLocalProvidedFor("LocalViewConfiguration");
                throw null;
            case 13:
                LocalErrorHelper.noLocalProvidedFor("LocalWindowInfo");
                throw null;
            case 14:
                // Index 14 marks a default provider that should never be reached, ending with the
                // same throw null.
                Assertions.throwIllegalState("Unexpected call to default provider");
                throw null;
            default:
                // Index 29 (defaultPlaceholderLocal) lands here and gets a new FloatValue of 48;
                // any index outside 0-29 would land here too.
                return new FloatValue(48);
        }
    }
}
