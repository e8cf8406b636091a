/*
 * Builds the app icon for one space from the skeleton app model and returns it wrapped in a
 * LoadResult. The result is a no-data message, a bitmap, or the mapped data when no bitmap can be
 * made from it.
 */
package unnamed

import com.garrinix.android.R

class SkeletonAppIconLoader(val skeletonSource: SkeletonSource, val spaceId: String) {
    suspend fun load(): LoadResult {
        val apps = skeletonSource.appModel
        val mapKey = spaceId

        val userSessionPartial = skeletonSource.resources.getString(R.string.skeleton_app_name)
        // True only when the stored flag is exactly 0, so any other value turns it off.
        val prefersThemeWritesEnabled = skeletonSource.repository.dao.fetchFlag() == 0

        val json =
            AppIconMapper.map(apps, mapKey, userSessionPartial, prefersThemeWritesEnabled, 476)
        return if (json == null) {
            LoadResult.of(skeletonSource.resources.getString(R.string.cui_servers_import_file_no_data))
        } else {
            val bitmap = skeletonSource.imageLoader.load(ImageType.BITMAP, json)
            // When the image loader returns null, the mapped data itself is returned instead of an
            // error.
            if (bitmap == null) {
                LoadResult(json)
            } else {
                LoadResult.of(bitmap)
            }
        }
    }
}
