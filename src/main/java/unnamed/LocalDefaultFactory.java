/*
 * Provides default values keyed by index. Thirty shared instances are built with arity 0 and
 * indexes 0 to 29. Each instance's createDefault runs the switch branch for its index and returns
 * the default for that slot. Branches build a new object on each call, return a shared constant, a
 * boolean or null, or throw when a slot has no default. Index 28 probes the window layout
 * extensions and falls back to null if anything goes wrong.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;

public final class LocalDefaultFactory extends CallableBase implements ActionCallback2
{
    /**
     * ENTRY_n is created with arity 0 and index n. ENTRY_29 has no case of its own and lands in
     * the default branch.
     */
    public static final LocalDefaultFactory ENTRY_0;
    public static final LocalDefaultFactory ENTRY_1;
    public static final LocalDefaultFactory ENTRY_2;
    public static final LocalDefaultFactory ENTRY_3;
    public static final LocalDefaultFactory ENTRY_4;
    public static final LocalDefaultFactory ENTRY_5;
    public static final LocalDefaultFactory ENTRY_6;
    public static final LocalDefaultFactory ENTRY_7;
    public static final LocalDefaultFactory ENTRY_8;
    public static final LocalDefaultFactory ENTRY_9;
    public static final LocalDefaultFactory ENTRY_10;
    public static final LocalDefaultFactory ENTRY_11;
    public static final LocalDefaultFactory ENTRY_12;
    public static final LocalDefaultFactory ENTRY_13;
    public static final LocalDefaultFactory ENTRY_14;
    public static final LocalDefaultFactory ENTRY_15;
    public static final LocalDefaultFactory ENTRY_16;
    public static final LocalDefaultFactory ENTRY_17;
    public static final LocalDefaultFactory ENTRY_18;
    public static final LocalDefaultFactory ENTRY_19;
    public static final LocalDefaultFactory ENTRY_20;
    public static final LocalDefaultFactory ENTRY_21;
    public static final LocalDefaultFactory ENTRY_22;
    public static final LocalDefaultFactory ENTRY_23;
    public static final LocalDefaultFactory ENTRY_24;
    public static final LocalDefaultFactory ENTRY_25;
    public static final LocalDefaultFactory ENTRY_26;
    public static final LocalDefaultFactory ENTRY_27;
    public static final LocalDefaultFactory ENTRY_28;
    public static final LocalDefaultFactory ENTRY_29;
    /**
     * Fixed at construction, and selects the one branch createDefault always takes for this
     * instance.
     */
    public final int index;

    static {
        ENTRY_0 = new LocalDefaultFactory(0, 0);
        ENTRY_1 = new LocalDefaultFactory(0, 1);
        ENTRY_2 = new LocalDefaultFactory(0, 2);
        ENTRY_3 = new LocalDefaultFactory(0, 3);
        ENTRY_4 = new LocalDefaultFactory(0, 4);
        ENTRY_5 = new LocalDefaultFactory(0, 5);
        ENTRY_6 = new LocalDefaultFactory(0, 6);
        ENTRY_7 = new LocalDefaultFactory(0, 7);
        ENTRY_8 = new LocalDefaultFactory(0, 8);
        ENTRY_9 = new LocalDefaultFactory(0, 9);
        ENTRY_10 = new LocalDefaultFactory(0, 10);
        ENTRY_11 = new LocalDefaultFactory(0, 11);
        ENTRY_12 = new LocalDefaultFactory(0, 12);
        ENTRY_13 = new LocalDefaultFactory(0, 13);
        ENTRY_14 = new LocalDefaultFactory(0, 14);
        ENTRY_15 = new LocalDefaultFactory(0, 15);
        ENTRY_16 = new LocalDefaultFactory(0, 16);
        ENTRY_17 = new LocalDefaultFactory(0, 17);
        ENTRY_18 = new LocalDefaultFactory(0, 18);
        ENTRY_19 = new LocalDefaultFactory(0, 19);
        ENTRY_20 = new LocalDefaultFactory(0, 20);
        ENTRY_21 = new LocalDefaultFactory(0, 21);
        ENTRY_22 = new LocalDefaultFactory(0, 22);
        ENTRY_23 = new LocalDefaultFactory(0, 23);
        ENTRY_24 = new LocalDefaultFactory(0, 24);
        ENTRY_25 = new LocalDefaultFactory(0, 25);
        ENTRY_26 = new LocalDefaultFactory(0, 26);
        ENTRY_27 = new LocalDefaultFactory(0, 27);
        ENTRY_28 = new LocalDefaultFactory(0, 28);
        ENTRY_29 = new LocalDefaultFactory(0, 29);
    }

    /**
     * arity goes to CallableBase; index alone decides the value produced.
     */
    public LocalDefaultFactory(final int arity, final int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object createDefault() {
        // Only case 28 assigns this. It stays null unless a layout backend is built.
        Object result = null;
        switch (this.index) {
            case 0: {
                // Case 0 gives a one-entry map from the deprecation-message name to the text
                // "Deprecated in Java".
                final Name name = KnownNames.DEPRECATION_MESSAGE;
                final StringValue value = new StringValue("Deprecated in Java");
                return MapFactory.mapOf(new Pair2(name, value));
            }
            case 1: {
                // Returns the Class object itself, not an instance.
                return Object.class;
            }
            case 2: {
                return new TreeNode(3);
            }
            case 3: {
                return null;
            }
            case 4: {
                // Slot 4 has no usable default, so reading it without a provided value throws
                // instead of returning.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 5:
            case 6: {
                return null;
            }
            case 7: {
                return new TreeNode(2);
            }
            case 8: {
                return Boolean.FALSE;
            }
            case 9: {
                // Cases 9, 10, 11, 14, 17, 21, 26 and the default branch build a new object on
                // every call, so callers never share one.
                return new DefaultRegistry();
            }
            case 10: {
                return new StateMap();
            }
            case 11: {
                final PathMeasure pathMeasure = new PathMeasure();
                return new PathMeasurer(pathMeasure);
            }
            case 12:
            case 13: {
                return null;
            }
            case 14: {
                return new DefaultTracker();
            }
            case 15: {
                return Boolean.FALSE;
            }
            case 16: {
                return DefaultInstances.EMPTY;
            }
            case 17: {
                // Backed by a fresh LinkedHashMap, so entries keep insertion order.
                return new MapBackedRegistry(new LinkedHashMap());
            }
            case 18:
            case 19: {
                return null;
            }
            case 20: {
                final ZoneValue zoneA = ZoneTypes.zoneA;
                final ZoneValue zoneB = ZoneTypes.zoneB;
                final ZoneValue zoneC = ZoneTypes.zoneC;
                final ZoneValue zoneD = ZoneTypes.zoneD;
                final ZoneValue zoneE = ZoneTypes.zoneE;
                // The ZoneSet receives the five zone constants in the order A to E.
                return new ZoneSet(zoneA, zoneB, zoneC, zoneD, zoneE);
            }
            case 21: {
                return new Placeholder2(0);
            }
            case 22: {
                return DefaultStyles.defaultStyle;
            }
            case 23: {
                return DefaultConfigs.standard;
            }
            case 24: {
                return DefaultSettings.standard;
            }
            case 25: {
                final MappingFunction dismiss_ACTION = MappingFunction.DISMISS_ACTION;
                final LayoutDispatcher layoutDispatcher = new LayoutDispatcher(dismiss_ACTION);
                // initialize runs before returning, so the caller receives a dispatcher that is
                // already set up.
                layoutDispatcher.initialize();
                return layoutDispatcher;
            }
            case 26: {
                return new DefaultViewState();
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                // Any failure while probing the window extensions leaves the result null
                try {
                    final ClassLoader classLoader = WindowTracker.class.getClassLoader();
                    LayoutComponentProvider provider;
                    // A null class loader means no provider is built, and the result stays null.
                    if (classLoader != null) {
                        final LoaderAdapter loaderAdapter = new LoaderAdapter(classLoader);
                        provider = new LayoutComponentProvider(classLoader, loaderAdapter);
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        final WindowLayoutComponent component = provider.getLayoutComponent();
                        if (component != null) {
                            // classLoader is known to be non-null here because provider was only
                            // built when it was.
                            Intrinsics.checkNotNullExpressionValue((Object)classLoader, "loader");
                            final LoaderAdapter loaderAdapter = new LoaderAdapter(classLoader);
                            final int level = ExtensionsLevel.getVendorApiLevel();
                            // API level 2 or higher gives LayoutBackendLevel2 with the component.
                            // Level 1 also passes a LoaderAdapter. Anything lower, such as 0,
                            // gives EmptyLayoutBackend; a level of 3, for example, takes the
                            // Level2 branch.
                            result = level >= 2 ? new LayoutBackendLevel2(component) : level == 1 ? new LayoutBackendLevel1(component, loaderAdapter) : new EmptyLayoutBackend();
                        }
                    }
                } catch (final Throwable e) {
                    final InstanceProvider instance = InstanceProvider.INSTANCE;
                }
                return result;
            }
            default: {
                // Reached by ENTRY_29 and by any index not listed, and builds a new
                // DefaultFallback each time.
                return new DefaultFallback();
            }
        }
    }
}
