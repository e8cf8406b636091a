/*
 * Static helpers: one joins two path strings into a Uri with exactly one separating slash, and one
 * builds a notification fragment whose arguments carry three values.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class UriHelper {
  /**
   * Removes at most one trailing slash from part1 and one leading slash from part2, then joins
   * them with a single slash. Example: "a/" and "/b" give "a/b", while "a//" and "b" give "a//b".
   * An empty part1 with "b" gives "/b".
   */
  public static Uri joinUri(String part1, String part2) {
    Intrinsics.checkNotNullParameter(part1, "part1");
    Intrinsics.checkNotNullParameter(part2, "part2");
    if (StringsKt.endsWith(part1, "/", false)) {
      part1 = part1.substring(0, part1.length() - "/".length());
      Intrinsics.checkNotNullExpressionValue(part1, "substring(...)");
    }
    if (StringsKt.startsWith(part2, "/", false)) {
      part2 = part2.substring("/".length());
      Intrinsics.checkNotNullExpressionValue(part2, "substring(...)");
    }
    Uri uri = Uri.parse(part1 + "/" + part2);
    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
    return uri;
  }

  /**
   * Stores all three values in a new Bundle under fixed keys. The state goes through
   * putSerializable, and null arguments are stored as they are.
   */
  public static ScheduleNotificationFragment newDashletFragment(String dashletInfo, String notificationId, NotificationScreenType notificationState) {
    ScheduleNotificationFragment fragment = new ScheduleNotificationFragment();
    Bundle bundle = new Bundle();
    bundle.putString("DASHLET_INFO", dashletInfo);
    bundle.putString("KEY_NOTIFICATION_ID", notificationId);
    bundle.putSerializable("KEY_NOTIFICATION_STATE", notificationState);
    fragment.setArguments(bundle);
    return fragment;
  }
}
