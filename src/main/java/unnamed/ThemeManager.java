package unnamed;

import android.content.Context;

import java.util.EnumMap;

/**
 * The colour palettes of the app (palette factory): built once from resources by initialize, then
 * handed out by type. Asking before initialize throws.
 */
public final class ThemeManager {
    public static ThemeManager instance;
    public boolean initialized;
    public final EnumMap<PaletteType, ColorPalette> palettes = new EnumMap<>(PaletteType.class);
    public final EnumMap<MaterialPalette, PaletteColors> materialPalettes = new EnumMap<>(MaterialPalette.class);

    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    /**
     * Builds every palette once; later calls do nothing.
     */
    public static synchronized void initialize(Context context) {
        ThemeManager manager = getInstance();
        if (manager.initialized) {
            return;
        }
        for (PaletteType type : PaletteType.values()) {
            manager.palettes.put(type, new ColorPalette(context, type));
        }
        for (MaterialPalette palette : MaterialPalette.values()) {
            manager.materialPalettes.put(palette, new PaletteColors(context, palette));
        }
        manager.initialized = true;
    }

    public ColorPalette getPalette(PaletteType type) {
        if (!initialized) {
            throw new IllegalStateException("PalettopiaFactory not initialized. You must first call Palettopia.initialize()");
        }
        return palettes.get(type);
    }

    public PaletteColors getFactory(MaterialPalette materialPalette) {
        if (!initialized) {
            throw new IllegalStateException("PalettopiaFactory not initialized. You must first call Palettopia.initialize()");
        }
        return materialPalettes.get(materialPalette);
    }
}
