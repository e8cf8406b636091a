package unnamed;

import com.garrinix.android.R;

/**
 * The user details module's layouts (R.layout holder).
 */
public final class UserDetailsLayouts {
    public static final int cui_avatar_camera_take_photo_activity = R.layout.cui_avatar_camera_take_photo_activity;
    public static final int cui_camera_shutter_and_save_button = R.layout.cui_camera_shutter_and_save_button;
    public static final int cui_camera_turn_and_reset_button = R.layout.cui_camera_turn_and_reset_button;
    public static final int cui_camera_view_with_progress_bar = R.layout.cui_camera_view_with_progress_bar;
    public static final int cui_user_details_main = R.layout.cui_user_details_main;
    public static final int cui_user_details_profile = R.layout.cui_user_details_profile;
    public static final int cui_user_details_screen = R.layout.cui_user_details_screen;

    private UserDetailsLayouts() {
    }
}
