/*
 * Helpers for reading drawable XML attributes. Each helper first checks that the parser's current
 * tag sets the attribute in the Android namespace, and otherwise returns a default or null without
 * touching the TypedArray. One unrelated helper picks a camera id from lens facing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.hardware.camera2.CameraCharacteristics;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public abstract class XmlAttributeUtils {

    public static String selectCameraIdByFacing(CameraRepository repository, Integer facing, List<String> availableCameraIds) throws CameraUnavailableException {
        String cameraId = null;
        // A choice is made only when a facing is given and both ids "0" and "1" are available;
        // every other case returns null.
        if (facing != null) {
            if (availableCameraIds.contains("0")) {
                if (availableCameraIds.contains("1")) {
                    // For facing 1 the result is "1" only when camera "0" reports lens facing 1.
                    // For facing 0 the result is "0" only when camera "1" reports lens facing 0.
                    // Any other facing returns null.
                    if (facing.intValue() == 1) {
                        int lensFacing = ((Integer) repository.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue();
                        if (lensFacing == 1) {
                            cameraId = "1";
                        }
                    } else if (facing.intValue() == 0) {
                        int lensFacing2 = ((Integer) repository.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue();
                        if (lensFacing2 == 0) {
                            cameraId = "0";
                        }
                    }
                }
            }
        }
        return cameraId;
    }

    public static ColorStateList readColorStateList(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        if (hasAttribute(xmlPullParser, "tint")) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute left unresolved, so it is
            // rejected rather than read as a color.
            if (typedValue.type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + typedValue);
            }
            // Types 28 to 31 are the inline color formats, which become a single-color list
            // without loading any resource.
            if (typedValue.type >= 28) {
                if (typedValue.type <= 31) {
                    return ColorStateList.valueOf(typedValue.data);
                }
            }
            Resources drawableResources = typedArray.getResources();
            // When the attribute names no resource the id is 0; loading it then fails inside the
            // try below, and null is returned.
            int resourceId = typedArray.getResourceId(1, 0);
            ThreadLocal tempTypedValue = ColorStateListInflater.TEMP_TYPED_VALUE;
            ColorStateList colorStateList = null;
            try {
                colorStateList = ColorStateListInflater.createFromXml(drawableResources, drawableResources.getXml(resourceId), theme);
            } catch (Exception e) {
                // an unreadable color resource yields no tint
            }
            return colorStateList;
        }
        return null;
    }

    public static Event readThemedValue(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String attributeName, int index) {
        if (hasAttribute(xmlPullParser, attributeName)) {
            TypedValue value = new TypedValue();
            typedArray.getValue(index, value);
            if (value.type >= 28) {
                if (value.type <= 31) {
                    // An inline color becomes an Event carrying the color int as its third
                    // argument.
                    return new Event(null, null, value.data, 3);
                }
            }
            Resources colorResources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);
            Event colorValue = null;
            try {
                colorValue = Event.fromResource(colorResources, resourceId, theme);
            } catch (Exception e) {
                // fall back to the default value below
            }
            if (colorValue != null) {
                return colorValue;
            }
        }
        // A missing attribute and an unloadable resource both end here with color 0.
        return new Event(null, null, 0, 3);
    }

    public static int readIntAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String attributeName, int index, int defaultValue) {
        // When the attribute is absent, defaultValue is returned without consulting the array.
        return !hasAttribute(xmlPullParser, attributeName) ? defaultValue : typedArray.getInt(index, defaultValue);
    }

    public static String readStringAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String attributeName, int index) {
        if (!hasAttribute(xmlPullParser, attributeName)) {
            return null;
        }
        return typedArray.getString(index);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String attributeName) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", attributeName) != null;
    }

    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] attrIds) {
        TypedArray styledAttributes;
        // Without a theme, obtainAttributes reads the raw set with no theme resolution. With a
        // theme, no default style attribute or resource is applied (both are 0).
        if (theme == null) {
            return resources.obtainAttributes(attrs, attrIds);
        }
        styledAttributes = theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
        return styledAttributes;
    }
}
