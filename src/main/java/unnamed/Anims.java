package unnamed;

/**
 * The app's anim resources the code reads under this name (R.anim).
 */
public final class Anims {
    public static final int cui_slide_in_end = R.anim.cui_slide_in_end;
    public static final int cui_slide_in_start = R.anim.cui_slide_in_start;
    public static final int cui_slide_out_end = R.anim.cui_slide_out_end;
    public static final int cui_slide_out_start = R.anim.cui_slide_out_start;

    private Anims() {
    }
}
