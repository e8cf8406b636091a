package unnamed;

public abstract class SettingModeMapping {
    // Maps setting mode ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$SettingMode;

    static {
        // Indexed by ordinal, each value is a switch case label, and unset slots stay 0. Five
        // slots are written, so SettingsMode needs at least five constants. Each store catches
        // NoSuchFieldError, so a missing constant leaves its slot 0 instead of failing class
        // loading.
        int[] mapping = new int[SettingsMode.values().length];
        try {
            SettingsMode mode = SettingsMode.SETTING_NEW;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SettingsMode mode = SettingsMode.SETTING_NEW;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SettingsMode mode = SettingsMode.SETTING_NEW;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SettingsMode mode = SettingsMode.SETTING_NEW;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SettingsMode mode = SettingsMode.SETTING_NEW;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SettingMode = mapping;
    }
}
