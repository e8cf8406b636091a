/*
 * Declares named int constants in a static holder for other code to read by name. Most get their
 * value in the declaration and are compile-time constants. Three are blank finals that are
 * assigned in the static initializer, which changes how other classes see them.
 */
package unnamed;

/**
 * Abstract and with no instance members, so it is never instantiated here and serves only as a
 * namespace for its static fields.
 */
public abstract class MotionResourceIds {
    /**
     * These are constant variables, so javac copies each value into every class that reads it, and
     * changing a number here means recompiling those classes too.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    /**
     * This is a blank final whose value comes only from the static block below. That makes it not
     * a constant variable: it cannot be a switch case label, and reading it goes through the field
     * at run time, which initializes this class.
     */
    public static final int app_bar_elevation_anim_duration;
    public static final int bottom_sheet_slide_duration = 2131361798;
    public static final int cancel_button_image_alpha = 2131361799;
    public static final int config_tooltipAnimTime = 2131361801;
    public static final int design_snackbar_text_max_lines = 2131361806;
    public static final int design_tab_indicator_anim_duration_ms = 2131361807;
    public static final int hide_password_duration = 2131361811;
    public static final int m3_badge_max_number = 2131361813;
    public static final int m3_btn_anim_delay_ms = 2131361814;
    public static final int m3_btn_anim_duration_ms = 2131361815;
    public static final int m3_card_anim_delay_ms = 2131361816;
    public static final int m3_card_anim_duration_ms = 2131361817;
    public static final int m3_chip_anim_duration = 2131361818;
    public static final int m3_sys_motion_duration_extra_long1 = 2131361819;
    public static final int m3_sys_motion_duration_extra_long2 = 2131361820;
    public static final int m3_sys_motion_duration_extra_long3 = 2131361821;
    public static final int m3_sys_motion_duration_extra_long4 = 2131361822;
    public static final int m3_sys_motion_duration_long1 = 2131361823;
    public static final int m3_sys_motion_duration_long2 = 2131361824;
    public static final int m3_sys_motion_duration_long3 = 2131361825;
    public static final int m3_sys_motion_duration_long4 = 2131361826;
    public static final int m3_sys_motion_duration_medium1 = 2131361827;
    public static final int m3_sys_motion_duration_medium2 = 2131361828;
    public static final int m3_sys_motion_duration_medium3 = 2131361829;
    public static final int m3_sys_motion_duration_medium4 = 2131361830;
    public static final int m3_sys_motion_duration_short1 = 2131361831;
    public static final int m3_sys_motion_duration_short2 = 2131361832;
    public static final int m3_sys_motion_duration_short3 = 2131361833;
    public static final int m3_sys_motion_duration_short4 = 2131361834;
    public static final int m3_sys_motion_path = 2131361835;
    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131361836;
    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131361837;
    public static final int m3_sys_shape_corner_full_corner_family = 2131361838;
    public static final int m3_sys_shape_corner_large_corner_family = 2131361839;
    public static final int m3_sys_shape_corner_medium_corner_family = 2131361840;
    public static final int m3_sys_shape_corner_small_corner_family = 2131361841;
    /**
     * Same as app_bar_elevation_anim_duration: it is assigned in the static block, so readers get
     * the value at run time rather than a copied literal.
     */
    public static final int material_motion_duration_long_1;
    public static final int material_motion_duration_long_2 = 2131361844;
    public static final int material_motion_duration_medium_1 = 2131361845;
    public static final int material_motion_duration_medium_2 = 2131361846;
    public static final int material_motion_duration_short_1 = 2131361847;
    public static final int material_motion_duration_short_2 = 2131361848;
    public static final int material_motion_path = 2131361849;
    public static final int mtrl_badge_max_character_count = 2131361852;
    public static final int mtrl_btn_anim_delay_ms = 2131361853;
    public static final int mtrl_btn_anim_duration_ms = 2131361854;
    public static final int mtrl_calendar_header_orientation = 2131361855;
    public static final int mtrl_calendar_selection_text_lines = 2131361856;
    /**
     * Also a blank final assigned in the static block, so callers read it through the field rather
     * than an inlined value.
     */
    public static final int mtrl_calendar_year_selector_span;
    public static final int mtrl_card_anim_delay_ms = 2131361858;
    public static final int mtrl_card_anim_duration_ms = 2131361859;
    public static final int mtrl_chip_anim_duration = 2131361860;
    public static final int mtrl_switch_thumb_motion_duration = 2131361861;
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131361862;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131361863;
    public static final int mtrl_switch_thumb_pressed_duration = 2131361864;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131361865;
    public static final int mtrl_switch_thumb_viewport_size = 2131361866;
    public static final int mtrl_switch_track_viewport_height = 2131361867;
    public static final int mtrl_switch_track_viewport_width = 2131361868;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361869;
    public static final int mtrl_view_gone = 2131361870;
    public static final int mtrl_view_invisible = 2131361871;
    public static final int mtrl_view_visible = 2131361872;
    public static final int show_password_duration = 2131361873;
    /**
     * Every value in the table is distinct, so any two names can be told apart by their numbers.
     */
    public static final int status_bar_notification_info_maxnum = 2131361874;

    static {
        // Each blank final must be assigned exactly once here before initialization ends, or the
        // class does not compile; these three assignments run when the class is first initialized.
        app_bar_elevation_anim_duration = 2131361797;
        material_motion_duration_long_1 = 2131361843;
        mtrl_calendar_year_selector_span = 2131361857;
    }
}
