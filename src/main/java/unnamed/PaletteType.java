package unnamed;

/**
 * The app's own colour palettes; ColorPalette builds each one's ten fill and ten stroke colours by
 * ordinal, so the order here is the order of its switch.
 */
public enum PaletteType {
    DEFAULT,
    PALETTE_2,
    PALETTE_3,
    PALETTE_4,
    PALETTE_5,
    PALETTE_6,
    PALETTE_7,
    PALETTE_8,
    PALETTE_9,
    PALETTE_10,
    PALETTE_11
}
