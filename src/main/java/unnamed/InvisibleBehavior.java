/*
 * A named behavior with a flag; the shared instance passes its name and false.
 */
package unnamed;

public final class InvisibleBehavior extends BehaviorBase {
    public static final InvisibleBehavior INVISIBLE_FAKE = new InvisibleBehavior("invisible_fake", false);

    public InvisibleBehavior(String name, boolean flag) {
        super(name, flag);
    }
}
