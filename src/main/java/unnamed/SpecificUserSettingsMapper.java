package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
public final class SpecificUserSettingsMapper extends FunctionReferenceBase2 implements Function1 {
    public static final int INSTANCE_MARKER;

    static {
        INSTANCE_MARKER = 0;
        new SpecificUserSettingsMapper(1, SpecificUserSettingsDataMapperKt.class, "toDomain", "toDomain(Lcom/branerix/android/appcore/storage/usersettings/data/model/AcISpecificUserSettingsData;)Lcom/branerix/android/appcore/storage/usersettings/domain/model/AcSpecificUserSettings;", 1);
    }

    public SpecificUserSettingsMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        SpecificUserSettingsData data = (SpecificUserSettingsData) obj;
        // The cast runs first, so an argument of another type throws ClassCastException, and a
        // null one then fails the check with a NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(data, "p0");

        boolean offlineMode = data.offlineMode;
        boolean darkMode = data.darkMode;
        int timeout = data.timeout;
        boolean autoSync = data.autoSync;
        boolean notifications = data.notifications;
        int interval = data.interval;
        int limit = data.limit;

        // The constructor order differs from the read order. Three ints and four booleans share
        // types, so a reordering here would swap values silently instead of failing to compile.
        return new SpecificUserSettings(timeout, autoSync, notifications, interval, limit, offlineMode, darkMode);
    }
}
