package unnamed

import org.json.JSONObject

/**
 * Reads a bookmark as the dashboard page reports it (the "bookmark" object of BookmarkEvent's
 * JSON: id and name) into the list item the bookmark lists use.
 */
object BookmarkParser {
    @JvmStatic
    fun parse(json: JSONObject): ExpandableChild = ExpandableChild(json.getString("id"), json.optString("name"))
}
