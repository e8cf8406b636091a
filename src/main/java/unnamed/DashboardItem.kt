/*
 * Turns one dashboard menu entry's JSON object into an item, and recurses into its submenu so that
 * each child becomes its own item with its array position as index. The constructor reads name,
 * label, value and type first, then resolves itemType from them. Last, it walks the optional data
 * object and copies only the prompts, renderParams and three string keys into typed fields and the
 * shared data map. Prompts and render parameters are accepted either wrapped in a nameValuePairs
 * object or flat, and the stored maps keep the shape the JSON used. A missing name, or a missing
 * label on a non-chart item, makes the constructor throw JSONException.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Menu item of a dashboard, parsed from its JSON description.
 */
class DashboardItem @Throws(JSONException::class) constructor(json: JSONObject, index: Int) {
    /**
     * Holds what is kept from the JSON data object: the prompts and renderParams maps under their
     * own keys, and any fileName, report or reportSource string. These are the same map instances
     * as the fields below, so a change through either is seen in both.
     */
    val data: HashMap<String, Any> = HashMap()
    /**
     * Either a single nameValuePairs entry wrapping prompt values and applyAllPrompts, or those
     * two keys stored directly. Stays empty when data has no prompts object.
     */
    val prompts: HashMap<String, Any> = HashMap()
    /**
     * For child items this is the position in the parent's submenu array; top-level items get
     * whatever the caller passes.
     */
    val index: Int = index
    /**
     * Null only for chart items whose JSON has no value; every other item must carry a label key.
     */
    val label: String?
    val name: String
    /**
     * Set from JSON before itemType is resolved; assigning it later does not re-resolve itemType.
     */
    var type: String? = null
    val value: String?
    val itemType: ItemType
    val submenuItems = ArrayList<DashboardItem>()
    /**
     * Only set for DESCRIPTION items that have a data object, with data.description as its label.
     */
    var description: SheetState? = null
    var report: String? = null
    var fileName: String? = null
    var reportSource: String? = null
    /**
     * Mirrors prompts: either a nameValuePairs entry or exportMetadata and renderUrl stored
     * directly.
     */
    val renderParams: HashMap<String, Any> = HashMap()

    init {
        // The submenu is read through getString and re-parsed into a JSONArray; every element must
        // be an object, or the cast throws ClassCastException.
        if (json.has("submenu")) {
            val submenu = JSONArray(json.getString("submenu"))
            val length: Int = submenu.length()
            var i = 0
            while (i < length) {
                val item = submenu.get(i) as JSONObject
                this.submenuItems.add(DashboardItem(item, i))
                i++
            }
        }
        val key = json.getString("name")
        this.name = key
        // Chart items take their label from value, which may be absent; all other names require a
        // label key.
        if ("chart".equals(key, ignoreCase = true)) {
            this.label = if (json.has("value")) json.getString("value") else null
        } else {
            this.label = json.getString("label")
        }
        this.value = if (json.has("value")) json.getString("value") else null
        if (json.has("type")) {
            this.type = json.getString("type")
        }
        // type must already be assigned here, because resolveType reads this.type rather than the
        // JSON.
        this.itemType = resolveType(key)
        if (ItemType.DESCRIPTION == this.itemType && json.has("data")) {
            val descriptionData = json.getJSONObject("data")
            val descriptionState = SheetState()
            // A DESCRIPTION item's data must contain a description string, or getString throws.
            descriptionState.label = descriptionData.getString("description")
            this.description = descriptionState
        }
        // Object values are handled only for prompts and renderParams, and plain values only for
        // fileName, report and reportSource; every other key is skipped.
        if (json.has("data")) {
            val dataObject: JSONObject = json.getJSONObject("data")
            val keys = dataObject.keys()
            while (true) {
                if (!keys.hasNext()) {
                    break
                }
                val dataKey = keys.next()
                // as? binds tighter than !=, so this tests whether the value is a JSONObject.
                if (dataObject.get(dataKey) as? JSONObject != null) {
                    if ("prompts" == dataKey) {
                        val promptsObject = dataObject.getJSONObject("prompts")
                        // Wrapped shape: the entries sit under nameValuePairs and are rebuilt
                        // under that same key in prompts.
                        if (promptsObject.has("nameValuePairs")) {
                            val promptPairs = promptsObject.getJSONObject("nameValuePairs")
                            // An exception anywhere in the wrapped pairs discards the whole
                            // pairsMap, leaving prompts with no nameValuePairs entry.
                            try {
                                val pairKeys = promptPairs.keys()
                                val pairsMap = HashMap<String, Any>()
                                while (pairKeys.hasNext()) {
                                    val pairKey = pairKeys.next()
                                    if (promptPairs.get(pairKey) as? JSONObject != null) {
                                        // Here prompt must be an object whose values array holds
                                        // objects. For example {"prompt":{"values":[{…},{…}]}}
                                        // becomes prompt → {values → [obj, obj]}.
                                        if ("prompt" == pairKey) {
                                            val promptMap = HashMap<String, Any>()
                                            val promptsArray = promptPairs.getJSONObject("prompt").getJSONArray("values")
                                            val prms = ArrayList<Any>()
                                            val promptsArrayLen = promptsArray.length()
                                            var j = 0
                                            while (j < promptsArrayLen) {
                                                prms.add(promptsArray.getJSONObject(j))
                                                j++
                                            }
                                            promptMap["values"] = prms
                                            pairsMap[pairKey] = promptMap
                                        }
                                    } else if ("applyAllPrompts".equals(pairKey)) {
                                        // applyAllPrompts is read only when its value is not an
                                        // object. getBoolean throws on anything other than a
                                        // boolean or a true/false string, and the catch above then
                                        // takes over.
                                        pairsMap[pairKey] = promptPairs.getBoolean(pairKey)
                                    }
                                }
                                this.prompts["nameValuePairs"] = pairsMap
                            } catch (e: Exception) {
                            }
                        } else {
                            // Flat shape: prompt is an array of objects stored as a list, and
                            // applyAllPrompts is a boolean, both placed directly in prompts.
                            // Errors here are not caught and propagate out of the constructor.
                            val promptKeys = promptsObject.keys()
                            while (promptKeys.hasNext()) {
                                val promptKey = promptKeys.next()
                                if ("prompt" == promptKey) {
                                    val promptArray = promptsObject.getJSONArray(promptKey)
                                    val promptList = ArrayList<Any>()
                                    var j = 0
                                    while (j < promptArray.length()) {
                                        promptList.add(promptArray.getJSONObject(j))
                                        j++
                                    }
                                    this.prompts[promptKey] = promptList
                                } else if ("applyAllPrompts" == promptKey) {
                                    this.prompts[promptKey] = promptsObject.getBoolean(promptKey)
                                }
                            }
                        }
                        // Stores the field's own map, not a copy.
                        this.data[dataKey] = this.prompts
                    } else if ("renderParams" == dataKey) {
                        val renderObject: JSONObject = dataObject.getJSONObject("renderParams")
                        if (renderObject.has("nameValuePairs")) {
                            val renderPairs = renderObject.getJSONObject("nameValuePairs")
                            // As with prompts, an exception in this block leaves renderParams
                            // without a nameValuePairs entry.
                            try {
                                val renderMap = HashMap<String, Any>()
                                val renderPairKeys = renderPairs.keys()
                                while (renderPairKeys.hasNext()) {
                                    val renderPairKey = renderPairKeys.next()
                                    val metadata: HashMap<String, Any>
                                    // Only an object-valued exportMetadata goes on to the code
                                    // below; other object keys are skipped, and among plain values
                                    // only renderUrl is kept.
                                    if (renderPairs.get(renderPairKey) as? JSONObject != null) {
                                        if ("exportMetadata" != renderPairKey) {
                                            continue
                                        } else {
                                            metadata = HashMap()
                                        }
                                    } else {
                                        if ("renderUrl" == renderPairKey) {
                                            renderMap[renderPairKey] = renderPairs.getString(renderPairKey)
                                        }
                                        continue
                                    }
                                    // exportMetadata must itself contain a nameValuePairs object.
                                    // The result is rewrapped, so renderMap ends with
                                    // exportMetadata → {nameValuePairs → metadata}.
                                    val metadataPairs: JSONObject = renderPairs.getJSONObject(renderPairKey)
                                        .getJSONObject("nameValuePairs")
                                    val metadataKeys = metadataPairs.keys()
                                    while (metadataKeys.hasNext()) {
                                        val metadataKey: String = metadataKeys.next()
                                        var metadataValue: String? = null
                                        // Only these seven keys are copied, each as a string; any
                                        // other key leaves metadataValue null and is dropped.
                                        when (metadataKey) {
                                            "pageName" -> metadataValue = metadataPairs.getString(metadataKey)
                                            "dashletName" -> metadataValue = metadataPairs.getString(metadataKey)
                                            "timestamp" -> metadataValue = metadataPairs.getString(metadataKey)
                                            "collectionUuid" -> metadataValue = metadataPairs.getString(metadataKey)
                                            "pageUuid" -> metadataValue = metadataPairs.getString(metadataKey)
                                            "includeMetadata" -> metadataValue = metadataPairs.getString(metadataKey)
                                            "collectionName" -> metadataValue = metadataPairs.getString(metadataKey)
                                        }
                                        if (metadataValue != null) {
                                            metadata[metadataKey] = metadataValue
                                        }
                                    }
                                    val metadataWrapper = HashMap<String, Any>()
                                    metadataWrapper["nameValuePairs"] = metadata
                                    renderMap["exportMetadata"] = metadataWrapper
                                }
                                this.renderParams["nameValuePairs"] = renderMap
                            } catch (e2: Exception) {
                            }
                        } else {
                            // Flat shape: exportMetadata is stored as the filtered metadata map
                            // itself, with no nameValuePairs wrapper, and renderUrl as a string.
                            // Errors here are not caught.
                            val renderKeys = renderObject.keys()
                            while (renderKeys.hasNext()) {
                                val renderKey = renderKeys.next()
                                if ("exportMetadata" == renderKey) {
                                    val metadata = HashMap<String, Any>()
                                    val metadataObject = renderObject.getJSONObject(renderKey)
                                    val metadataKeys = metadataObject.keys()
                                    while (metadataKeys.hasNext()) {
                                        val metadataKey: String = metadataKeys.next()
                                        var metadataValue: String? = null
                                        // Same seven-key filter as in the wrapped branch.
                                        when (metadataKey) {
                                            "pageName" -> metadataValue = metadataObject.getString(metadataKey)
                                            "dashletName" -> metadataValue = metadataObject.getString(metadataKey)
                                            "timestamp" -> metadataValue = metadataObject.getString(metadataKey)
                                            "collectionUuid" -> metadataValue = metadataObject.getString(metadataKey)
                                            "pageUuid" -> metadataValue = metadataObject.getString(metadataKey)
                                            "includeMetadata" -> metadataValue = metadataObject.getString(metadataKey)
                                            "collectionName" -> metadataValue = metadataObject.getString(metadataKey)
                                        }
                                        if (metadataValue != null) {
                                            metadata[metadataKey] = metadataValue
                                        }
                                    }
                                    this.renderParams[renderKey] = metadata
                                } else if ("renderUrl" == renderKey) {
                                    this.renderParams[renderKey] = renderObject.getString(renderKey)
                                }
                            }
                        }
                        // Same shared-instance rule as for prompts.
                        this.data[dataKey] = this.renderParams
                    }
                } else {
                    var stringValue: String? = null
                    when (dataKey) {
                        "fileName" -> {
                            stringValue = dataObject.getString(dataKey)
                            // Each of the three recognized plain keys also sets its matching
                            // field.
                            this.fileName = stringValue
                        }
                        "report" -> {
                            stringValue = dataObject.getString(dataKey)
                            this.report = stringValue
                        }
                        "reportSource" -> {
                            stringValue = dataObject.getString(dataKey)
                            this.reportSource = stringValue
                        }
                    }
                    // stringValue is non-null exactly when dataKey matched one of the three branches
                    // above. Any other non-object key leaves it null and is not stored.
                    if (null != stringValue) {
                        this.data[dataKey] = stringValue
                    }
                }
            }
        }
    }

    /**
     * Field items are typed by their "type" attribute; all other items by their name.
     */
    fun resolveType(name: String): ItemType {
        // Reads the field, so the result depends on type having been set before the call.
        val type = this.type
        // A blank type, or one of these four selector names, skips type-based resolution. For
        // example, name VIEW_SELECTOR with type measure still resolves to VIEW_SELECTOR below.
        var itemType: ItemType? = if (FilterUtils.isBlankString(type) || "VISUAL_FILTER".equals(name) || "COLUMN_SELECTOR".equals(
                name
            ) || "CREATE_NOTIFICATION".equals(name) || "VIEW_SELECTOR".equals(name)
        ) {
            null
        } else if ("measure".equals(type, ignoreCase = true) || "attribute".equals(
                type,
                ignoreCase = true
            ) || "expression".equals(type, ignoreCase = true)
        ) {
            // Type wins over name: name chart with type Measure gives MEASURE. Comparisons on type
            // ignore case.
            if ("measure".equals(type, ignoreCase = true)) ItemType.MEASURE else if ("expression".equals(
                    type,
                    ignoreCase = true
                )
            ) ItemType.EXPRESSION else ItemType.ATTRIBUTE
        } else {
            // An unrecognized type falls through to matching by name.
            null
        }
        if (null != itemType) {
            return itemType
        }
        // Chart-like names match ignoring case, and several aliases share a type; for example,
        // waterfall-v and waterfall both give CHART.
        if ("chart".equals(name, ignoreCase = true) || "treemap".equals(name, ignoreCase = true) || "heatmap".equals(
                name,
                ignoreCase = true
            ) || "waterfall-v".equals(name, ignoreCase = true) || "waterfall".equals(name, ignoreCase = true)
        ) {
            return ItemType.CHART
        }
        if ("area".equals(name, ignoreCase = true)) {
            return ItemType.AREA
        }
        if ("area spline".equals(
                name,
                ignoreCase = true
            ) || "areaspline".equals(name, ignoreCase = true)
        ) {
            return ItemType.AREA_SPLINE
        }
        if ("bar".equals(name, ignoreCase = true)) {
            return ItemType.BAR
        }
        if ("bubble".equals(name, ignoreCase = true)) {
            return ItemType.BUBBLE
        }
        if ("column".equals(name, ignoreCase = true)) {
            return ItemType.COLUMN
        }
        // Both crosstab and pivot map to CROSS_TAB.
        if ("crosstab".equals(name, ignoreCase = true) || "pivot".equals(
                name,
                ignoreCase = true
            )
        ) {
            return ItemType.CROSS_TAB
        }
        if ("donut".equals(name, ignoreCase = true)) {
            return ItemType.DONUT
        }
        if ("semi-donut".equals(name, ignoreCase = true) || "semidonut".equals(
                name,
                ignoreCase = true
            )
        ) {
            return ItemType.SEMI_DONUT
        }
        if ("funnel".equals(name, ignoreCase = true)) {
            return ItemType.FUNNEL
        }
        if ("geomap".equals(name, ignoreCase = true)) {
            return ItemType.GEOMAP
        }
        if ("line".equals(name, ignoreCase = true)) {
            return ItemType.LINE
        }
        if ("pie".equals(name, ignoreCase = true)) {
            return ItemType.PIE
        }
        if ("points".equals(name, ignoreCase = true)) {
            return ItemType.POINTS
        }
        if ("pyramid".equals(name, ignoreCase = true)) {
            return ItemType.PYRAMID
        }
        if ("scatter".equals(name, ignoreCase = true)) {
            return ItemType.SCATTER
        }
        if ("spline".equals(name, ignoreCase = true)) {
            return ItemType.SPLINE
        }
        if ("table".equals(name, ignoreCase = true)) {
            return ItemType.TABLE
        }
        if ("combo".equals(name, ignoreCase = true)) {
            return ItemType.COMBO
        }
        if ("composite".equals(name, ignoreCase = true)) {
            return ItemType.COMPOSITE
        }
        // The selector names and DESCRIPTION match case-sensitively, so a lower-case description
        // yields UNDEFINED, as does any unmatched name.
        return if ("VIEW_SELECTOR".equals(name)) {
            ItemType.VIEW_SELECTOR
        } else if ("VISUAL_FILTER".equals(name)) {
            ItemType.VISUAL_FILTER
        } else if ("COLUMN_SELECTOR".equals(name)) {
            ItemType.COLUMN_SELECTOR
        } else if ("CREATE_NOTIFICATION".equals(name)) {
            ItemType.CREATE_NOTIFICATION
        } else if ("DESCRIPTION" == name) {
            ItemType.DESCRIPTION
        } else ItemType.UNDEFINED
    }
}
