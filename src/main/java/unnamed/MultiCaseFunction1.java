/*
 * Packs many unrelated single-argument functions into one class: caseIndex, fixed at construction,
 * picks a case, and invoke casts the argument to that case's type. Cases add section headers to
 * server lists, run database migrations, test camera states, negate booleans, map a Boolean to 8
 * or 0, wrap and inspect pin UI events, and create notification settings view models. Because each
 * case casts on its own, an argument of the wrong type for the chosen case throws
 * ClassCastException.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.notifications.ui.activity.ScheduleDashletNotificationActivity2;
import com.branerix.android.appskeleton_customization.storage.AppDatabase;
import com.branerix.android.commonui.pin.screen.CUIPINScreenActivity;

import java.util.List;

/**
 * Single-argument function whose body is selected by {@link #caseIndex}.
 */
public final class MultiCaseFunction1 implements Function1 {
    /**
     * Selects the branch run by invoke.
     */
    public final int caseIndex;

    /**
     * An index with no case, such as 8, 17 or 19, makes invoke return Unit without reading the
     * argument.
     */
    public MultiCaseFunction1(int caseIndex) {
      this.caseIndex = caseIndex;
   }

    /**
     * The repository is not stored; this constructor only selects case 1, whose call is static.
     */
    public MultiCaseFunction1(ServerRepository2 repository) {
      this.caseIndex = 1;
   }

    /**
     * Branches that break instead of returning all yield Unit.
     */
    @Override
    public final Object invoke(Object arg) {
      boolean result = false;
      Object nullableResult = null;
      Unit unit = Unit.INSTANCE;
      switch(this.caseIndex) {
         case 0:
            // Case 0 only asserts that the argument is non-null, then yields Unit.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.branerix.android.commonui.pin.model.CUIPINScreenActivityContractOutput)arg, "it");
            break;
         case 1:
            List sections = (List)arg;
            Intrinsics.checkNotNullParameter(sections, "it");
            return ServerRepository2.withSectionHeaders(sections);
         case 2:
            SqliteDatabase database = (SqliteDatabase)arg;
            Intrinsics.checkNotNullParameter(database, "it");

            // subList's end index is exclusive, so this applies the entries at positions 2 and 3
            // in order and needs at least four migrations in the list.
            for(QueryBase query : (List<QueryBase>)DatabaseMigrations.migrations.subList(2, 4)) {
               DatabaseMigrations.applyMigration(database, query);
            }
            break;
         case 3:
            SqliteDatabase databaseV1 = (SqliteDatabase)arg;
            Intrinsics.checkNotNullParameter(databaseV1, "it");
            // Cases 3, 4 and 5 differ only in the version pair handed to migrate: 1 to 2, 2 to 3,
            // and 3 to 5.
            AcDatabaseMigrations.migrate(databaseV1, 1, 2);
            break;
         case 4:
            SqliteDatabase databaseV2 = (SqliteDatabase)arg;
            Intrinsics.checkNotNullParameter(databaseV2, "it");
            AcDatabaseMigrations.migrate(databaseV2, 2, 3);
            break;
         case 5:
            SqliteDatabase databaseV3 = (SqliteDatabase)arg;
            Intrinsics.checkNotNullParameter(databaseV3, "it");
            AcDatabaseMigrations.migrate(databaseV3, 3, 5);
            break;
         case 6:
            SqliteDatabase customDataDatabase = (SqliteDatabase)arg;
            Intrinsics.checkNotNullParameter(customDataDatabase, "it");

            String[] statements = DatabaseMigrations.sectionIndexStatements;
            // Wraps one ALTER TABLE statement in RawQueries; SQLite rejects it if the column
            // already exists.
            DatabaseMigrations.applyMigration(customDataDatabase, new RawQueries(new String[]{"ALTER TABLE garrinix_server_custom_data ADD COLUMN notification_base_url TEXT"}));
            break;
         case 7:
            SqliteDatabase appDatabase = (SqliteDatabase)arg;
            Intrinsics.checkNotNullParameter(appDatabase, "it");

            String[] appStatements = DatabaseMigrations.sectionIndexStatements;
            DatabaseMigrations.applyMigration(appDatabase, new RawQueries(AppDatabase.Companion.getMigrationStatements()));
            break;
         case 9:
            CameraState state = (CameraState)arg;
            // Example: CAMERA_MODE and TAKING_PICTURE give true, while PICTURE_LOADED gives false
            // and is the one state case 10 accepts.
            if (state != CameraState.CAMERA_MODE && state != CameraState.TAKING_PICTURE) {
               result = false;
            } else {
               result = true;
            }

            return result;
         case 10:
            CameraState loadedState = (CameraState)arg;
            if (loadedState == CameraState.PICTURE_LOADED) {
               result = true;
            } else {
               result = false;
            }

            return result;
         case 11:
            OnBackPressedCallback callback = (OnBackPressedCallback)arg;
            int noFlags = CUIPINScreenActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
            break;
         case 12:
            // Unboxing a null argument throws NullPointerException; case 16 behaves identically.
            return !(Boolean)arg;
         case 13:
            return new AsyncResult((PinUiEvent)arg);
         case 14:
            AsyncResult asyncResult = (AsyncResult)arg;
            LoadResult payload;
            if (asyncResult != null) {
               payload = (LoadResult)asyncResult.peekContent();
            } else {
               payload = null;
            }

            Object payloadValue;
            if (payload != null) {
               payloadValue = payload.getValue();
            } else {
               payloadValue = null;
            }

            // True only when content was peeked and its value is null; a null AsyncResult or null
            // content gives false.
            if (payload != null && payloadValue == null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         case 15:
            // areEqual avoids unboxing, so null and FALSE both give 0, and only TRUE gives 8.
            return Intrinsics.areEqual((Boolean)arg, Boolean.TRUE) ? 8 : 0;
         case 16:
            return !(Boolean)arg;
         case 18:
            // Only null passes and yields Unit; any other argument throws ClassCastException.
            if (arg != null) {
               throw new ClassCastException();
            }
            break;
         case 20:
            // Returns the argument unchanged.
            return arg;
         case 21:
            // The argument's type is an R8-renamed library class (eO) this file names no member of; the case only
            // null-checks it.
            Object event = arg;
            int viewMode = MainActivity.initialViewMode;
            Intrinsics.checkNotNullParameter(event, "it");
            break;
         case 22:
            NotificationSettingsViewModel.Factory factory = (NotificationSettingsViewModel.Factory)arg;
            Intrinsics.checkNotNullParameter(factory, "factory");
            // Cases 22 and 23 differ only in the ScreenMode handed to the factory.
            return factory.create(ScreenMode.NOTIFICATION_MANAGER);
         case 23:
            NotificationSettingsViewModel.Factory dashletFactory = (NotificationSettingsViewModel.Factory)arg;
            int defaultValue = ScheduleDashletNotificationActivity2.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(dashletFactory, "factory");
            return dashletFactory.create(ScreenMode.DASHLET_NOTIFICATION);
         // The other kinds are library code, parked in MultiCaseFunction1LibraryRoles.java.
      }

      return unit;
   }
}
