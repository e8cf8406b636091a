/*
 * Builds the quoted name of a Room table-modification trigger from a table name and a trigger
 * type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Room table modification trigger helpers.
 */
public abstract class RoomTriggerNamesKt {
    public static String triggerName(String tableName, String triggerType) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(triggerType, "triggerType");
        // For example, table user and type INSERT give
        // `room_table_modification_trigger_user_INSERT`, quoted in backticks for use as an SQL
        // identifier.
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }
}
