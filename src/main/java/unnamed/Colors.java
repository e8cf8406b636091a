package unnamed;

/**
 * The app's colour resources the common UI reads under this name (R.color).
 */
public final class Colors {
    public static final int inforCellExpandableArrowIndicationColor = R.color.inforCellExpandableArrowIndicationColor;
    public static final int inforWindowBackgroundLight = R.color.inforWindowBackgroundLight;
    public static final int soho_xi_slate_6 = R.color.soho_xi_slate_6;
    public static final int soho_xi_white = R.color.soho_xi_white;
}
