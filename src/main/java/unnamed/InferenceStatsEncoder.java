/*
 * Writes an inference-stats event to a Bindable as three fields, logEventKey, eventCount and
 * inferenceDurationStats, in that order. Each field name carries a property map built from a
 * marker value. A single shared instance is used.
 */
package unnamed;

import java.io.IOException;

public final class InferenceStatsEncoder implements DataSourceContract {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    public static final FieldName logEventKeyDescriptor =
            new FieldName("logEventKey", CollectionUtil.unmodifiable(ProtoRegistry.propertyMap(OptInMarker.class, new OptInMarkerValue(1))));

    public static final FieldName eventCountDescriptor =
            new FieldName("eventCount", CollectionUtil.unmodifiable(ProtoRegistry.propertyMap(OptInMarker.class, new OptInMarkerValue(2))));

    public static final FieldName inferenceDurationStatsDescriptor =
            new FieldName("inferenceDurationStats", CollectionUtil.unmodifiable(ProtoRegistry.propertyMap(OptInMarker.class, new OptInMarkerValue(3))));

    @Override
    public void encode(Object valueClean, Object BindableClean) throws IOException {
        // Arguments of any other type fail with ClassCastException before anything is written.
        InferenceStatsEvent vs = (InferenceStatsEvent) valueClean;
        Bindable ds = (Bindable) BindableClean;
        ds.add(logEventKeyDescriptor, vs.logEventKey);
        ds.add(eventCountDescriptor, vs.eventCount);
        ds.add(inferenceDurationStatsDescriptor, vs.inferenceDurationStats);
    }
}
