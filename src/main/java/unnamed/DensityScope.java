/*
 * Converts between pixels, dp and packed sp values using the implementer's density and font scale.
 * Sp conversions go through dp. At font scales of 1.03 and above, a FontScaleCurves curve for that
 * scale replaces the plain multiply or divide by font scale when one exists, and toPx then
 * multiplies the dp result by density. Packed dp and pixel sizes are split, scaled per dimension
 * and repacked.
 */
package unnamed;

public interface DensityScope {
    default int roundToPx(long j) {
        return Math.round(toPx(j));
    }

    default float convertTextUnitToPx(long j) {
        // Any unit type other than the 4294967296L tag is rejected with the message shown.
        if (!UnitTypeCheck.isEqual(TextUnitPacker.unitType(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // Reading the table makes sure the curve class is initialised.
        float[] curveKeys = FontScaleCurves.scaleKeys;
        // Below 1.03 the scaling stays linear, so 14 at font scale 1.0 returns 14.
        if (getFontScale() >= 1.03F) {
            ScaleCurve curve = FontScaleCurves.forScale(getFontScale());
            float result;
            if (curve == null) {
                float value = TextUnitPacker.unitValue(j);
                result = getFontScale() * value;
            } else {
                result = curve.toDp(TextUnitPacker.unitValue(j));
            }
            return result;
        }
        float value = TextUnitPacker.unitValue(j);
        return getFontScale() * value;
    }

    default int dpToRoundedPx(float f) {
        float dpToPx = dpToPx(f);
        // Both positive and negative infinity map to Integer.MAX_VALUE; otherwise 3 dp at density
        // 2.5 is 7.5, which rounds to 8.
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    // The packed unspecified value passes through unchanged.
    default long convertDpSizeToSize(long j) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return SizePacker.pack(dpToPx(DpSizeUnpacker.widthOf(j)), dpToPx(DpSizeUnpacker.heightOf(j)));
    }

    default float toPx(long j) {
        if (UnitTypeCheck.isEqual(TextUnitPacker.unitType(j), 4294967296L)) {
            return dpToPx(convertTextUnitToPx(j));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    float getDensity();

    default long pxToSp(float f) {
        return fromFloatDp(pxToDp(f));
    }

    float getFontScale();

    default float intPxToDp(int i) {
        return i / getDensity();
    }

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default long fromFloatDp(float f) {
        // Reading the table makes sure the curve class is initialised.
        float[] curveKeys = FontScaleCurves.scaleKeys;
        // This is the inverse of the sp-to-dp step: below 1.03, 16 dp at font scale 1.0 packs as
        // 16 sp.
        if ((getFontScale() >= 1.03F ? 1 : 0) == 0) {
            return UnitPacker.packUnit(f / getFontScale(), 4294967296L);
        }
        ScaleCurve curve = FontScaleCurves.forScale(getFontScale());
        return UnitPacker.packUnit(curve != null ? curve.toSp(f) : f / getFontScale(), 4294967296L);
    }

    // The packed unspecified value passes through unchanged.
    default long toDpSize(long j) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return DpSizePacker.pack(pxToDp(SizeUnpacker.widthOf(j)), pxToDp(SizeUnpacker.heightOf(j)));
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }
}
