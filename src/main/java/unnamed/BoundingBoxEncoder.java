/*
 * Writes BoundingBox values through a shared encoder instance. encode casts the value and target,
 * then adds the five field descriptors to the Bindable writer in tag order. Each descriptor is
 * built once at class load from a name and an OptInMarkerTag number from 1 to 5.
 */
package unnamed;

import java.io.IOException;

public final class BoundingBoxEncoder implements DataSourceContract {

    public static final BoundingBoxEncoder instance = new BoundingBoxEncoder();

    public static final FieldName xMinField;

    public static final FieldName yMinField;

    public static final FieldName xMaxField;

    public static final FieldName yMaxField;

    public static final FieldName confidenceScoreField;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        BoundingBox boundingBox = (BoundingBox)value;
        Bindable writer = (Bindable)target;
        // Dereferences the box so that a null value throws NullPointerException before any field
        // is added.
        boundingBox.getClass();
        writer.add(xMinField, null);
        writer.add(yMinField, null);
        writer.add(xMaxField, null);
        writer.add(yMaxField, null);
        writer.add(confidenceScoreField, null);
    }

    static {
        // Tag numbers run 1 to 5 in the same order encode adds the fields. Each is wrapped in a
        // read-only annotation map.
        xMinField = new FieldName("xMin", FormatUtil.readOnly(ProtoRegistry.annotationMap(OptInMarker.class, new OptInMarkerTag(1))));
        yMinField = new FieldName("yMin", FormatUtil.readOnly(ProtoRegistry.annotationMap(OptInMarker.class, new OptInMarkerTag(2))));
        xMaxField = new FieldName("xMax", FormatUtil.readOnly(ProtoRegistry.annotationMap(OptInMarker.class, new OptInMarkerTag(3))));
        yMaxField = new FieldName("yMax", FormatUtil.readOnly(ProtoRegistry.annotationMap(OptInMarker.class, new OptInMarkerTag(4))));
        confidenceScoreField = new FieldName("confidenceScore", FormatUtil.readOnly(ProtoRegistry.annotationMap(OptInMarker.class, new OptInMarkerTag(5))));
    }
}
