package unnamed;

/**
 * Values are in dp, rising in 4 dp steps from 4 to 16, plus the 28 dp icon size.
 */
public abstract class Dimens {
    public static final Mv1 ICON_SIZE_LARGE = DpFactory.create(28.0f);
    public static final Mv1 SPACING_TINY = DpFactory.create(4.0f);
    public static final Mv1 SPACING_XSMALL = DpFactory.create(8.0f);
    public static final Mv1 SPACING_SMALL = DpFactory.create(12.0f);
    public static final Mv1 SPACING_MEDIUM = DpFactory.create(16.0f);
}
