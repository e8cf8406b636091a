/*
 * Singleton encoder that writes a session event's six fields, in a fixed order, onto a Bindable
 * under names created once at class load.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements DataSourceContract {
    public static final SessionEventEncoder INSTANCE;

    public static final FieldName TIMESTAMP;
    public static final FieldName TYPE;
    public static final FieldName APP;
    public static final FieldName DEVICE;
    public static final FieldName LOG;
    public static final FieldName ROLLOUTS;

    static {
        INSTANCE = new SessionEventEncoder();
        TIMESTAMP = FieldName.b("timestamp");
        TYPE = FieldName.b("type");
        APP = FieldName.b("app");
        DEVICE = FieldName.b("device");
        LOG = FieldName.b("log");
        ROLLOUTS = FieldName.b("rollouts");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a SessionData and obj2 a Bindable. Any other type fails these casts with a
        // ClassCastException.
        f70 event = (f70) obj;
        Bindable val = (Bindable) obj2;
        SessionData sessionData = (SessionData) event;
        // The timestamp goes through g while the other five fields go through a, so it uses its
        // own write method.
        val.g(TIMESTAMP, sessionData.a);
        val.a(TYPE, sessionData.b);
        val.a(APP, sessionData.c);
        val.a(DEVICE, sessionData.d);
        val.a(LOG, sessionData.e);
        val.a(ROLLOUTS, sessionData.f);
    }
}
