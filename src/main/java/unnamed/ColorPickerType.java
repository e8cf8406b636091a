package unnamed;

/**
 * Which pickers ColorPickerActivity shows: the material shades, the app's palettes, or both as
 * pager tabs.
 */
public enum ColorPickerType {
    MATERIAL,
    PALETTES,
    ALL
}
