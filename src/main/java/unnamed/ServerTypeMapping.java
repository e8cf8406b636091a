/*
 * Table indexed by ServerType ordinal in which only slot 1 is set, to 1, and every other slot
 * stays 0.
 */
package unnamed;

public abstract class ServerTypeMapping {
    public static final int[] $SwitchMap$unnamed$ServerType;

    static {
        int[] map = new int[ServerType.values().length];
        try {
            ServerType serverType = ServerType.GARRINIX;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ServerType = map;
    }
}
