package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Service;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.WeakHashMap;

/*
 * Library code that R8 merged into TypedHolder, parked here so that the app's holder (password
 * characters, progress callbacks, the login/cloud-server/dashboard use-case payloads) builds
 * without it: Play services measurement's consent settings, event logging and diagnostics,
 * Material's SwipeDismissBehavior and ScrimInsetsFrameLayout callbacks and androidx.lifecycle's
 * ViewModelProvider core, over R8-renamed internal types.
 */
final class TypedHolderLibraryRoles implements SessionCallback, ProgressEvents, EventLogCallback, InsetsCallback {
    public final int kind;
    public Object payload;

    TypedHolderLibraryRoles(Object payloadIn, int kindIn) {
        this.kind = kindIn;
        this.payload = payloadIn;
    }

    // The kind 13 branch of TypedHolder(int kind):
    TypedHolderLibraryRoles(int kindIn) {
        this.kind = kindIn;
        switch (kindIn) {
            case 13:
                this.payload = new EnumMap(ConsentType.class);
                return;
        }
    }

    TypedHolderLibraryRoles(EnumMap map) {
        this.kind = 13;
        // Copies the entries into a new map, so later changes to the argument do not reach this
        // holder.
        EnumMap copy = new EnumMap(ConsentType.class);
        this.payload = copy;
        copy.putAll(map);
    }

    TypedHolderLibraryRoles(ModelStore store, ModelFactory factory, ExtrasBundle defaultCreationExtras) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        ModelProviderCore providerCore = new ModelProviderCore(store, factory, defaultCreationExtras);
        this.payload = providerCore;
    }

    public static TypedHolderLibraryRoles fromLanguage(String languageTag) {
        LanguageState languageState;
        // Null, empty and multi-character tags all become UNINITIALIZED. Only a single character
        // is decoded.
        if (TextUtils.isEmpty(languageTag) || languageTag.length() > 1) {
            languageState = LanguageState.UNINITIALIZED;
        } else {
            languageState = ConsentState.fromChar(languageTag.charAt(0));
        }
        return new TypedHolderLibraryRoles(languageState, 14);
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.payload;
        if (!swipeDismissBehavior.w(view)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCache.cache;
        // Layout direction 1 is right-to-left. In that layout, direction 0 slides the view left,
        // and in left-to-right layout direction 1 does.
        boolean rtl = view.getLayoutDirection() == 1;
        int direction = swipeDismissBehavior.b0;
        // Slide the view out to the side it was swiped towards.
        view.offsetLeftAndRight((direction == 0 && rtl) || (direction == 1 && !rtl) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        ScopedHolder scopedHolder = swipeDismissBehavior.Y;
        if (scopedHolder != null) {
            scopedHolder.hideView(view);
        }
        return true;
    }

    public Diagnostics getLogger() {
        AppInstance instance = AppInstance.initialize((Service) this.payload, null, null);
        Diagnostics diagnostics = instance.diagnostics;
        AppInstance.requireInitialized(diagnostics);
        return diagnostics;
    }

    public boolean isLoggingEnabled() {
        AppInstance instance = (AppInstance) this.payload;
        // True only when appId is empty and diagnostics are loggable at level 3.
        if (TextUtils.isEmpty(instance.appId)) {
            Diagnostics diagnostics = instance.diagnostics;
            AppInstance.requireInitialized(diagnostics);
            if (diagnostics.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void logEvent(String appId, String eventName, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(appId);
        MeasurementHost host = (MeasurementHost) this.payload;
        // With an empty appId the event is dropped. A warning is logged only if an app instance
        // exists. Otherwise the event is posted to the scheduler, not run inline.
        if (empty) {
            AppInstance instance = host.appInstance;
            if (instance != null) {
                Diagnostics diagnostics = instance.diagnostics;
                AppInstance.requireInitialized(diagnostics);
                diagnostics.logger.warn(eventName, "AppId not known when logging event");
            }
        } else {
            host.getScheduler().post(new DeferredTask(this, appId, eventName, bundle, 10));
        }
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.payload;
        // The rect is allocated once and then reused for each insets pass.
        if (scrimInsetsFrameLayout.b0 == null) {
            scrimInsetsFrameLayout.b0 = new Rect();
        }
        scrimInsetsFrameLayout.b0.set(windowInsetsCompat.getLeft(), windowInsetsCompat.getTop(), windowInsetsCompat.getRight(), windowInsetsCompat.getBottom());
        scrimInsetsFrameLayout.e(windowInsetsCompat);
        InsetsImpl impl = windowInsetsCompat.impl;
        // Drawing is skipped when the insets type equals InsetsFactory.NONE or a0 is null.
        scrimInsetsFrameLayout.setWillNotDraw(impl.getType().equals(InsetsFactory.NONE) || scrimInsetsFrameLayout.a0 == null);
        WeakHashMap weakHashMap = ViewCache.cache;
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        return impl.consume();
    }

    public void putStatus(ConsentType type, ConsentStatus status) {
        ((EnumMap) this.payload).put(type, status);
    }

    public void setConsentFromCode(ConsentType type, int statusCode) {
        // Codes map as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
        // INITIALIZATION. Any other code stores UNSET.
        ConsentStatus status = ConsentStatus.UNSET;
        if (statusCode != -30) {
            if (statusCode != -20) {
                if (statusCode != -10) {
                    if (statusCode != 0) {
                        if (statusCode == 30) {
                            status = ConsentStatus.INITIALIZATION;
                        }
                    } else {
                        status = ConsentStatus.API;
                    }
                } else {
                    status = ConsentStatus.MANIFEST;
                }
            } else {
                status = ConsentStatus.API;
            }
        } else {
            status = ConsentStatus.TCF;
        }
        ((EnumMap) this.payload).put(type, status);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                // Writes "1" followed by one status code per ConsentType, in declaration order.
                // Missing entries are written as UNSET, so the length is always one plus the
                // number of types.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentStatus status = (ConsentStatus) ((EnumMap) this.payload).get(type);
                    if (status == null) {
                        status = ConsentStatus.UNSET;
                    }
                    sb.append(status.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public IndexedEntry get(int scope) {
        return (IndexedEntry) this.payload;
    }
}
