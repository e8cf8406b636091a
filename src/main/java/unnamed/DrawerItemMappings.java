package unnamed;

/**
 * The home screen drawer's click cases by item id (TypeNames: 1 home, 2 notifications,
 * 3 dashboards, 4 stories, 5 cache manager, 6 divider): switchMap[id - 1] is the case
 * MultiItemClickListener runs (1 home, 3 dashboards, 4 stories, 5 notifications, 6 cache manager,
 * 7 the divider: nothing).
 */
public final class DrawerItemMappings {
    public static final int[] switchMap = {1, 5, 3, 4, 6, 7};

    private DrawerItemMappings() {
    }
}
