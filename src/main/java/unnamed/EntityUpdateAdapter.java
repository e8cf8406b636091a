/*
 * Supplies one of two UPDATE statements, chosen by kind, and binds an entity's fields to that
 * statement's placeholders. createQuery and bind switch on the same final kind, so the values bind
 * writes line up with the SQL chosen for that kind. Converters turn the login type and the request
 * timeout into text.
 */
package unnamed;

import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl;

/**
 * Kind 0 updates a garrinix_server_custom_data row; any other kind updates a garrinix_user_data row. OR
 * ABORT stops the statement on a constraint conflict.
 */
public final class EntityUpdateAdapter extends EntityUpdateBase {
   /**
    * Chooses both the SQL and the binding branch, and is fixed at construction, so the two agree
    * for any one adapter.
    */
   public final int kind;
   /**
    * Cast to ConverterHelper for kind 0 and to PreferenceConverter otherwise, so the object passed
    * in must be usable as the type its kind needs.
    */
   public final ConverterSource converters;

   public EntityUpdateAdapter(ConverterSource converters, AppDatabase_Impl database, int kind) {
      super(database, 0);
      this.kind = kind;
      this.converters = converters;
   }

   @Override
   public final String createQuery() {
      String query;
      switch(this.kind) {
      case 0:
         // Eight placeholders: seven SET columns, then the server_id key for WHERE.
         query = "UPDATE OR ABORT `garrinix_server_custom_data` SET `server_id` = ?,`server_api_url` = ?,`is_personal_server` = ?,`is_identified_nginx_server` = ?,`server_version` = ?,`last_garrinix_login_type` = ?,`notification_base_url` = ? WHERE `server_id` = ?";
         break;
      default:
         // Twenty-three placeholders: twenty-two SET columns, then the user_db_id key for WHERE.
         query = "UPDATE OR ABORT `garrinix_user_data` SET `user_db_id` = ?,`is_memory_cache_enabled` = ?,`is_disk_cache_enabled` = ?,`is_media_cache_enabled` = ?,`help_shown` = ?,`force_turbo_chart` = ?,`force_offline` = ?,`generate_thumbnails` = ?,`hardware_acceleration` = ?,`lazy_load_content` = ?,`can_share_dashboard` = ?,`user_info_username` = ?,`user_info_id` = ?,`color_picker_color` = ?,`color_picker_palette_position` = ?,`has_notification_access` = ?,`request_timeout` = ?,`is_idp_enabled` = ?,`unique_dashboard_views` = ?,`most_dashboard_views` = ?,`all_time_dashboard_views` = ?,`current_space_id` = ? WHERE `user_db_id` = ?";
      }

      return query;
   }

   @Override
   public final void bind(Connection statement, Object value) {
      switch(this.kind) {
      case 0:
         UserDataEntity entity = (UserDataEntity)value;
         // serverId fills both the SET value at 1 and the WHERE key at 8, so the update never
         // changes a row's server_id.
         statement.bindLong(1, entity.serverId);
         String apiServerUrl = entity.serverApiUrl;
         // A null string binds SQL NULL instead of text.
         if (apiServerUrl == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, apiServerUrl);
         }

         // Booleans are stored as 1 for true and 0 for false.
         statement.bindLong(3, (long)(entity.isPersonalServer ? 1 : 0));
         statement.bindLong(4, (long)(entity.isIdentifiedNginxServer ? 1 : 0));
         String serverVersion = entity.serverVersion;
         if (serverVersion == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, serverVersion);
         }

         ConverterValue lastGarrinixLoginType = entity.lastGarrinixLoginType;
         if (lastGarrinixLoginType == null) {
            statement.bindNull(6);
         } else {
            // The login type is stored as the converter's text; a null login type skips the
            // converter and stores NULL.
            statement.bindText(6, ConverterHelper.encodeLoginType((ConverterHelper)this.converters, lastGarrinixLoginType));
         }

         String notificationBaseUrl = entity.notificationBaseUrl;
         if (notificationBaseUrl == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, notificationBaseUrl);
         }

         statement.bindLong(8, entity.serverId);
         break;
      default:
         SizeRecord sizeRecord = (SizeRecord)value;
         statement.bindLong(1, sizeRecord.userDbId);
         statement.bindLong(2, (long)(sizeRecord.isMemoryCacheEnabled ? 1 : 0));
         statement.bindLong(3, (long)(sizeRecord.isDiskCacheEnabled ? 1 : 0));
         statement.bindLong(4, (long)(sizeRecord.isMediaCacheEnabled ? 1 : 0));
         statement.bindLong(5, (long)(sizeRecord.helpShown ? 1 : 0));
         statement.bindLong(6, (long)(sizeRecord.forceTurboChart ? 1 : 0));
         statement.bindLong(7, (long)(sizeRecord.forceOffline ? 1 : 0));
         statement.bindLong(8, (long)(sizeRecord.generateThumbnails ? 1 : 0));
         statement.bindLong(9, (long)(sizeRecord.hardwareAcceleration ? 1 : 0));
         statement.bindLong(10, (long)(sizeRecord.lazyLoadContent ? 1 : 0));
         statement.bindLong(11, (long)(sizeRecord.canShareDashboard ? 1 : 0));
         String userInfoUsername = sizeRecord.userInfoUsername;
         if (userInfoUsername == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, userInfoUsername);
         }

         String userInfoId = sizeRecord.userInfoId;
         if (userInfoId == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(13, userInfoId);
         }

         statement.bindLong(14, sizeRecord.colorPickerColor);
         statement.bindLong(15, sizeRecord.colorPickerPalettePosition);
         statement.bindLong(16, (long)(sizeRecord.hasNotificationAccess ? 1 : 0));
         // requestTimeout has no null branch here and always goes through the converter, whose
         // result is bound as text.
         statement.bindText(17, PreferenceConverter.encodeRequestTimeout((PreferenceConverter)this.converters, sizeRecord.requestTimeout));
         statement.bindLong(18, (long)(sizeRecord.isIdpEnabled ? 1 : 0));
         statement.bindLong(19, sizeRecord.uniqueDashboardViews);
         statement.bindLong(20, sizeRecord.mostDashboardViews);
         statement.bindLong(21, sizeRecord.allTimeDashboardViews);
         // A null currentSpaceId stores NULL; otherwise its int is widened to a long, so 7 binds
         // as 7L.
         Integer currentSpaceId = sizeRecord.currentSpaceId;
         if (currentSpaceId == null) {
            statement.bindNull(22);
         } else {
            statement.bindLong(22, currentSpaceId.intValue());
         }

         // userDbId is bound again as the WHERE key, matching the first SET value.
         statement.bindLong(23, sizeRecord.userDbId);
      }
   }
}
