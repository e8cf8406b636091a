package unnamed;

/**
 * The material design colour families; PaletteColors builds each one's twelve shades by ordinal,
 * so the order here is the order of its switch. ACCENTS is the row of accent colours of several
 * families.
 */
public enum MaterialPalette {
    RED,
    PINK,
    PURPLE,
    DEEP_PURPLE,
    INDIGO,
    BLUE,
    LIGHT_BLUE,
    CYAN,
    TEAL,
    GREEN,
    LIGHT_GREEN,
    LIME,
    YELLOW,
    AMBER,
    ORANGE,
    DEEP_ORANGE,
    BROWN,
    GREY,
    BLUE_GREY,
    ACCENTS
}
