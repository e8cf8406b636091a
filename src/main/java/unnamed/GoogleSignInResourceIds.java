/*
 * Groups fixed int constants named after Google sign-in button images and Google "G" logo images
 * into one class. The class is never instantiated and serves only as a namespace. Each field is a
 * compile-time constant, so code that reads one has the literal built in. A changed value
 * therefore reaches callers only after they are recompiled.
 */
package unnamed;

public abstract class GoogleSignInResourceIds {

  /**
   * The two "G" logo variants, one disabled-coloured and one standard-coloured, both at size 18.
   */
  public final static int googleg_disabled_color_18 = 2131231415;
  public final static int googleg_standard_color_18 = 2131231416;
  /**
   * Icon-only and text button images follow, in dark and light themes. Each comes in plain,
   * focused, normal and normal-background forms, plus one disabled image per button kind.
   */
  public final static int common_full_open_on_phone = 2131231284;
  public final static int common_google_signin_btn_icon_dark = 2131231285;
  public final static int common_google_signin_btn_icon_dark_focused = 2131231286;
  public final static int common_google_signin_btn_icon_dark_normal = 2131231287;
  public final static int common_google_signin_btn_icon_dark_normal_background = 2131231288;
  public final static int common_google_signin_btn_icon_disabled = 2131231289;
  public final static int common_google_signin_btn_icon_light = 2131231290;
  public final static int common_google_signin_btn_icon_light_focused = 2131231291;
  public final static int common_google_signin_btn_icon_light_normal = 2131231292;
  public final static int common_google_signin_btn_icon_light_normal_background = 2131231293;
  public final static int common_google_signin_btn_text_dark = 2131231294;
  public final static int common_google_signin_btn_text_dark_focused = 2131231295;
  public final static int common_google_signin_btn_text_dark_normal = 2131231296;
  public final static int common_google_signin_btn_text_dark_normal_background = 2131231297;
  public final static int common_google_signin_btn_text_disabled = 2131231298;
  public final static int common_google_signin_btn_text_light = 2131231299;
  public final static int common_google_signin_btn_text_light_focused = 2131231300;
  public final static int common_google_signin_btn_text_light_normal = 2131231301;
  public final static int common_google_signin_btn_text_light_normal_background = 2131231302;
}
