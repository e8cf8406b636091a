/*
 * Applies one bookmark request result to the dashboard host activity. create builds a fresh
 * instance holding the result, and invoke runs it at once, so every branch finishes before invoke
 * returns. Loaded bookmarks become selectable options and expandable children, enable bookmarks
 * and mark their dashboard as loaded. Load, rename and delete failures show short toasts, and
 * ALPHA saves the current dashboard. GAMMA and BETA need no action, and any other value throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import android.widget.Toast;

import com.garrinix.android.R;
import com.garrinix.android.dashboard.ui.DashboardHostActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BookmarkResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  public final DashboardHostActivity activity;

  /**
   * Set only by create; invokeSuspend reads it as a ListRequest.
   */
  public Object state;

  public BookmarkResultHandler(DashboardHostActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object input, Object continuation) {
    ListRequest state = (ListRequest) input;
    BookmarkResultHandler updateJob = (BookmarkResultHandler) create(state, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    updateJob.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object state, Continuation continuation) {
    BookmarkResultHandler job = new BookmarkResultHandler(this.activity, continuation);
    job.state = state;
    return job;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    ListRequest state = (ListRequest) this.state;
    if (state instanceof BookmarksLoaded) {
      BookmarksLoaded loaded = (BookmarksLoaded) state;
      List bookmarks = loaded.bookmarks;
      int i = DashboardHostActivity.DEFAULT_POSITION;
      ArrayList options = new ArrayList<>();
      Iterable iterable = bookmarks;
      // Sized from the bookmark collection, or 10 when it is not a Collection, so the list does
      // not have to regrow.
      ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (BookmarkItem item : (Iterable<BookmarkItem>) iterable) {
        mapped.add(new BookmarkOption(item.id, item.name, item.type));
      }
      options.addAll(mapped);
      this.activity.setBookmarkOptions(options);
      this.activity.setBookmarksEnabled(true);
      HashMap loadedDashboards = this.activity.getDashboardStatusMap();
      Boolean loadedFlag = Boolean.TRUE;
      String dashboardId = loaded.dashboardId;
      // A dashboard that loads again just overwrites its TRUE entry.
      loadedDashboards.put(dashboardId, loadedFlag);
      ArrayList items = new ArrayList<>();
      // The bookmarks are walked a second time to build id-and-name children; the type is used
      // only by the options.
      for (BookmarkItem item : loaded.bookmarks) {
        items.add(new ExpandableChild(item.id, item.name));
      }
      // The activity's current collection id and the result's openOnLoad flag go along with the
      // children.
      this.activity.onBookmarksLoaded(items, this.activity.getCollectionId(), dashboardId, loaded.openOnLoad);
    } else if (state instanceof BookmarksLoadFailed) {
      Toast.makeText(this.activity, R.string.bookmarks_loading_error, Toast.LENGTH_SHORT).show();
    } else if (Intrinsics.areEqual(state, Variant.ALPHA)) {
      this.activity.saveCurrentDashboard();
    } else if (state instanceof RenameFailed) {
      int i2 = DashboardHostActivity.DEFAULT_POSITION;
      Toast.makeText(
              this.activity,
              this.activity.getString(R.string.error_renaming_bookmark),
              Toast.LENGTH_SHORT)
          .show();
    } else if (!Intrinsics.areEqual(state, Variant.GAMMA)) {
      if (state instanceof DeleteFailed) {
        int i3 = DashboardHostActivity.DEFAULT_POSITION;
        Toast.makeText(
                this.activity,
                this.activity.getString(R.string.error_delete_bookmark),
                Toast.LENGTH_SHORT)
            .show();
      } else if (!Intrinsics.areEqual(state, Variant.BETA)) {
        throw new NoWhenBranchMatchedException();
      }
    }
    return Unit.INSTANCE;
  }
}
