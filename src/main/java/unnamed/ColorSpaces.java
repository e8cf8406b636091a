package unnamed;

public abstract class ColorSpaces {
    /**
     * D50 white point in XYZ with Y normalised to 1.
     */
    public static final float[] d50Xyz = {0.964212f, 1.0f, 0.825188f};
    /**
     * White points as xy chromaticity coordinates.
     */
    public static final WhitePoint illuminantD50 = new WhitePoint(0.34567f, 0.3585f);
    public static final WhitePoint illuminantD65 = new WhitePoint(0.31271f, 0.32902f);
    public static final WhitePoint illuminantD55 = new WhitePoint(0.33242f, 0.34743f);
    public static final WhitePoint illuminantC = new WhitePoint(0.31006f, 0.31616f);

    public static Paragraph createColorSpace(String str, TextStyle textStyle, long j, DensityScope densityScope, FontFamilyResolver fontFamilyResolver, int i, int i2) {
        EmptyList emptyList;
        // Both annotation lists are the same shared empty list.
        EmptyList emptyList2 = emptyList = EmptyList.INSTANCE;
        return new Paragraph(new ParagraphImpl(str, textStyle, emptyList, emptyList2, fontFamilyResolver, densityScope), i, false, j);
    }
}
