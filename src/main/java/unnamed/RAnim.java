package unnamed;

/**
 * The app's anim resources the code reads under this name (R.anim).
 */
public final class RAnim {
    public static final int cui_shake = R.anim.cui_shake;

    private RAnim() {
    }
}
