package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

/**
 * Library code that R8 merged into AppSingletons, parked here so that the app class builds without
 * it: Compose's adaptive pane motions, view tree recomposer and hit testing, AppCompat's menu
 * presenter callbacks, kotlin-reflect's type helpers, OkHttp's cipher suite registry, a dual cache's
 * folders and Firebase component factories. Only left-out library copies use it.
 */
public class AppSingletonsLibraryRoles extends AppSingletons implements q50, P10, v12, FU1, g11, a91, NW0, r71 {
    public static final Kc1 NO_MOTION = new Kc1("NoMotion", 0, 9);
    public static final Kc1 ANIMATE_BOUNDS = new Kc1("AnimateBounds", 3, 0);
    public static final Kc1 ENTER_FROM_LEFT = new Kc1("EnterFromLeft", 2, 1);
    public static final Kc1 ENTER_FROM_RIGHT = new Kc1("EnterFromRight", 2, 3);
    public static final Kc1 ENTER_FROM_LEFT_DELAYED = new Kc1("EnterFromLeftDelayed", 2, 2);
    public static final Kc1 ENTER_FROM_RIGHT_DELAYED = new Kc1("EnterFromRightDelayed", 2, 4);
    public static final Kc1 EXIT_TO_LEFT = new Kc1("ExitToLeft", 1, 6);
    public static final Kc1 EXIT_TO_RIGHT = new Kc1("ExitToRight", 1, 7);
    public static final Kc1 ENTER_WITH_EXPAND = new Kc1("EnterWithExpand", 2, 5);
    public static final Kc1 EXIT_WITH_SHRINK = new Kc1("ExitWithShrink", 1, 8);

    public static final a30 ANIMATION_HELPER = new a30();

    /**
     * Always builds a new cY and puts it in cY.d under javaName, replacing any entry already
     * there.
     */
    public static final cY register(String javaName, AppSingletonsLibraryRoles companion) {
        cY value = new cY(javaName);

        cY.d.put(javaName, value);
        return value;
    }

    /**
     * Returns type itself when it is already a Qg0. Otherwise it wraps the type in a new Qg0 only
     * when canWrap holds, and returns null when it does not.
     */
    public static Qg0 notNullTypeOrNull(wY1 type, boolean isNullable) {
        Intrinsics.checkNotNullParameter(type, "type");
        Qg0 qg0;
        if (type instanceof Qg0) {
            qg0 = (Qg0) type;
        } else {
            type.z();
            boolean canWrap;
            if (!(type.z().c() instanceof nW1) && !(type instanceof a71)) {
                canWrap = false;
            } else {
                YY classifier = type.z().c();
                oW1 typeParameter;
                if (classifier instanceof oW1) {
                    typeParameter = (oW1) classifier;
                } else {
                    typeParameter = null;
                }
                canWrap = true;
                // When the classifier is not an oW1, or is one with i0 set, the plain "true" is
                // replaced by the result of the further checks below.
                if (typeParameter == null || typeParameter.i0) {
                    canWrap = isNullable && type.z().c() instanceof nW1 ? CW1.e(type)
                            : !Zd2.a(Vu2.a(false, null, 24), vA2.b(type), UV1.b);
                }
            }
            if (canWrap) {
                if (type instanceof Cu0) {
                    Cu0 flexibleType = (Cu0) type;
                    Intrinsics.areEqual(flexibleType.Y.z(), flexibleType.Z.z());
                }
                qg0 = new Qg0(vA2.b(type).M0_2(false), isNullable);
            } else {
                qg0 = null;
            }
        }
        return qg0;
    }

    @Override
    public boolean D(L01 menu) {
        return false;
    }

    @Override
    public Oy0 a(AbstractComposeView abstractComposeView) {
        // Once attached, the view tree must carry a lifecycle owner. Without one, hC2.c is given
        // the message and the method never returns normally.
        if (abstractComposeView.isAttachedToWindow()) {
            hU0 findViewTreeLifecycleOwner = tv2.b(abstractComposeView);
            if (findViewTreeLifecycleOwner != null) {
                return cv2.a(abstractComposeView, findViewTreeLifecycleOwner.G());
            } else {
                hC2.c("View tree for " + abstractComposeView + " has no ViewTreeLifecycleOwner");
                throw null;
            }
        }

        // The view is not yet attached, so the work is deferred to an attach listener. listenerRef
        // is created first so the listener can reach it. X is filled only after the listener is
        // registered, because it needs both the view and that listener.
        Iq1 listenerRef = new Iq1();
        Rx0 attachListener = new Rx0(2, abstractComposeView, listenerRef);
        abstractComposeView.addOnAttachStateChangeListener(attachListener);
        listenerRef.X = new SN0(21, abstractComposeView, attachListener);
        return new az1(listenerRef, 22);
    }

    @Override
    public Object apply_2(Object value) {
        return (byte[]) value;
    }

    @Override
    public void b(hR0 node, long position, SD0 result, boolean isTouch, boolean isInLayer) {
        Wl options = node.u0;
        u71 coordinator = (u71) options.d;
        Nu1 constant = u71.D0;
        // The position is converted into the coordinator's local space before the hit test, which
        // runs on the same coordinator.
        long localPosition = coordinator.K0(position);
        ((u71) options.d).R0(u71.H0, localPosition, result, true, isInLayer);
    }

    @Override
    public Object convert(Object value) {
        return (et1) value;
    }

    public List create(Cj cj) {
        return Collections.singletonList(new nf0(cj));
    }

    public List createEmpty() {
        return Collections.emptyList();
    }

    @Override
    public boolean f(c21 source) {
        return false;
    }

    @Override
    public void g(L01 menu, boolean closeAll) {
    }

    @Override
    public int h() {
        return 8;
    }

    /**
     * Synchronized so the lookup and the insert into cY.d happen together for callers of this
     * method. Example: "TLS_X" is missing, so "SSL_X" is tried. If that exists, the same instance
     * is also cached under "TLS_X". If not, a new cY("TLS_X") is made.
     */
    public synchronized cY forJavaName(String javaName) {
        cY v;
        Intrinsics.checkNotNullParameter(javaName, "javaName");

        v = (cY) cY.d.get(javaName);

        if (v == null) {
            String cutSslPrefix;
            if (BL1.l(javaName, "TLS_", false)) {
                // Both prefixes are 4 characters long, so substring(4) drops exactly the prefix.
                cutSslPrefix = javaName.substring(4);
                Intrinsics.checkNotNullExpressionValue(cutSslPrefix, "this as java.lang.String).substring(startIndex)");
                cutSslPrefix = "SSL_" + cutSslPrefix;
            } else if (BL1.l(javaName, "SSL_", false)) {
                cutSslPrefix = javaName.substring(4);
                Intrinsics.checkNotNullExpressionValue(cutSslPrefix, "this as java.lang.String).substring(startIndex)");
                cutSslPrefix = "TLS_" + cutSslPrefix;
            } else {
                cutSslPrefix = javaName;
            }

            v = (cY) cY.d.get(cutSslPrefix);

            if (v == null) {
                v = new cY(javaName);  // Create a new instance from javaName
            }

            // The result is stored under the requested name, so the next call for it hits the
            // first lookup.
            cY.d.put(javaName, v);
        }

        return v;
    }

    /**
     * Both branches need Uz2.a to be set first, or they throw IllegalStateException. The app-dir
     * branch uses getDir with mode 0 (MODE_PRIVATE), which creates the directory. The other branch
     * only builds a File under the cache dir and never creates it.
     */
    public File getCacheFolder(boolean inAppDir) {
        File folder;
        if (inAppDir) {
            Context context = Uz2.a;
            if (context == null) {
                throw new IllegalStateException("The context provided to this library is null. Please provide a proper context according the lifecycle of the application (you should provide the application context).");
            }

            folder = context.getDir("dualcacheSAMPLE_CACHE", 0);
        } else {
            StringBuilder builder = new StringBuilder();

            Context context = Uz2.a;
            if (context == null) {
                throw new IllegalStateException("The context provided to this library is null. Please provide a proper context according the lifecycle of the application (you should provide the application context).");
            }

            String path = builder.append(context.getCacheDir().getPath()).append("/dualcache/SAMPLE_CACHE").toString();
            folder = new File(path);
        }

        return folder;
    }

    @Override
    public boolean k(hR0 node) {
        cB1 semanticsConfig = node.o();
        boolean merged;
        if (semanticsConfig != null) {
            merged = semanticsConfig.Z;
        } else {
            merged = false;
        }
        // True when the node has no semantics config, or its Z flag is false.
        return !merged;
    }

    public dw1 wrapJavaElement(aL0 javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        return new dw1((ar1) javaElement);
    }

    @Override
    public Object n(F11 c) {
        // Takes the Executor registered under the cu qualifier and hands it to mA2.a.
        Object executor = c.h(new xk1(cu.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return mA2.a((Executor) executor);
    }

    @Override
    public Object u() {
        // A new, empty, sorted, concurrent map on every call. Nothing is shared between callers.
        return new ConcurrentSkipListMap<>();
    }
}
