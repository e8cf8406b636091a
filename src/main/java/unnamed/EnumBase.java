package unnamed;

/**
 * One card of the story navigation bar: the step it stands for (id), its icon, its title and
 * subtitle, and its order. The add card (ErrorCode) is one too.
 */
public class EnumBase {
    public final String id;
    public final int iconResId;
    public final String title;
    public final String subtitle;
    public final int order;

    public EnumBase(String id, int iconResId, String title, String subtitle, int order) {
        this.id = id;
        this.iconResId = iconResId;
        this.title = title;
        this.subtitle = subtitle;
        this.order = order;
    }
}
