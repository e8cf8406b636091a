package unnamed

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One filter (prompt) of a dashboard, built from the prompt the page reports through its bridge.
 * The prompt's keys: "promptId" (else "uuid"), "name" (the column), "label", "type" (a
 * [FilterMode] name), "dataType", "operator" and "operators" (page names or [RelationalOperator]
 * names), "selectedValues" (a JSON array; ["NO_FILTER"] when nothing is selected), "displayValue",
 * "options" (objects with "value", "label", "selected", or plain strings), "defaultValues",
 * "separator", "multiValue", "min", "max", "rawValue", "linked", "locked", "required", "editable",
 * "enabled", "missing" and "barcode". [children] are the filters a group prompt holds; [level] is
 * the nesting depth, 1 at the top.
 */
class FilterData(
    json: JSONObject,
    @JvmField val children: ArrayList<FilterData>,
    @JvmField val level: Int,
) : FilterItem, Parcelable {

    private val source: String = json.toString()

    @JvmField
    val promptId: String = json.optString("promptId", "").ifEmpty { FilterUtils.getOrCreateUuid(json) }

    override val name: String = json.optString("name", "")

    override val displayName: String? = if (json.has("label")) json.optString("label") else null

    @JvmField
    val mode: FilterMode = FilterMode.fromName(json.optString("type", ""))

    @JvmField
    val dataType: String = json.optString("dataType", "Varchar")

    @JvmField
    val operators: List<RelationalOperator> = readOperators(json)

    @JvmField
    var operator: RelationalOperator =
        RelationalOperator.fromName(json.optString("operator", "")) ?: operators.firstOrNull() ?: RelationalOperator.EQUAL

    @JvmField
    var selectedValuesJson: String = json.optJSONArray("selectedValues")?.toString() ?: NO_FILTER_JSON

    @JvmField
    val options: ArrayList<FilterOption> = readOptions(json)

    @JvmField
    val valueList: List<String> = readStrings(json.optJSONArray("defaultValues"))

    @JvmField
    val valueDelimiter: String = json.optString("separator", ",")

    @JvmField
    val isMultiValue: Boolean = json.optBoolean("multiValue", false)

    /** What the value text may hold beyond the values themselves: brackets and quotes. */
    @JvmField
    val noisePattern: String = "[\\[\\]\"]"

    @JvmField
    val minValue: Int = json.optInt("min", 0)

    @JvmField
    val maxValue: Int = json.optInt("max", 0)

    @JvmField
    val rawValue: String = json.optString("rawValue", "")

    @JvmField
    val linked: Boolean = json.optBoolean("linked", false)

    @JvmField
    val locked: Boolean = json.optBoolean("locked", false)

    private val required: Boolean = json.optBoolean("required", false)

    private val editable: Boolean = json.optBoolean("editable", true)

    private val barcode: Boolean = json.optBoolean("barcode", false)

    /** The text the list shows for the applied value, starting with the operator's label. */
    @JvmField
    var displayValue: String = json.optString("displayValue", "").ifEmpty { buildDisplayValue() }

    /** Whether a value has been applied (the page applies the filter when it is switched on). */
    @JvmField
    var applied: Boolean = hasValue()

    override var isChecked: Boolean = json.optBoolean("enabled", applied)

    /** For the missing operators: whether the missing switch is on. */
    @JvmField
    var isMissing: Boolean = json.optBoolean("missing", false)

    override val isActive: Boolean
        get() = applied

    val isFiltered: Boolean
        get() = applied

    /** The selected values, as the page reads them. */
    val selectedValues: List<String>
        get() = try {
            readStrings(JSONArray(selectedValuesJson))
        } catch (e: JSONException) {
            emptyList()
        }

    fun operatorName(): String = operator.scriptName

    fun hasBarcode(): Boolean = barcode

    override fun identity(): String = name

    override fun hasValue(): Boolean {
        val values = selectedValues
        return values.isNotEmpty() && !values.contains(NO_FILTER)
    }

    override fun getValueText(): String? = displayValue

    override fun getSeparator(): String? = valueDelimiter

    override fun isEditable(): Boolean = editable

    override fun isRequired(): Boolean = required

    override fun childFilters(): ArrayList<FilterData>? = if (children.isEmpty()) null else children

    /** Marks the options again from the selected values. */
    override fun refresh() {
        val values = selectedValues
        for (option in options) {
            option.selected = values.contains(option.value)
        }
    }

    private fun buildDisplayValue(): String {
        val values = selectedValues
        if (values.isEmpty() || values.contains(NO_FILTER)) return ""
        return operator.label + values.joinToString(", ")
    }

    private fun readOptions(json: JSONObject): ArrayList<FilterOption> {
        val result = ArrayList<FilterOption>()
        val array = json.optJSONArray("options") ?: return result
        val values = selectedValues
        for (index in 0 until array.length()) {
            val entry = array.opt(index)
            if (entry is JSONObject) {
                val value = entry.optString("value", "")
                result.add(FilterOption(value, entry.optString("label", value),
                    entry.optBoolean("selected", values.contains(value))))
            } else if (entry != null) {
                val value = entry.toString()
                result.add(FilterOption(value, value, values.contains(value)))
            }
        }
        return result
    }

    private fun readOperators(json: JSONObject): List<RelationalOperator> {
        val names = readStrings(json.optJSONArray("operators"))
        val read = names.mapNotNull { RelationalOperator.fromName(it) }
        return read.ifEmpty { mode.operators.toList() }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeInt(level)
        dest.writeTypedList(children)
        dest.writeString(operator.name)
        dest.writeString(selectedValuesJson)
        dest.writeString(displayValue)
        dest.writeInt(if (applied) 1 else 0)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(if (isMissing) 1 else 0)
        dest.writeTypedList(options)
    }

    companion object {
        const val NO_FILTER = "NO_FILTER"
        const val NO_FILTER_JSON = "[\"NO_FILTER\"]"

        private fun readStrings(array: JSONArray?): List<String> {
            if (array == null) return emptyList()
            val result = ArrayList<String>()
            for (index in 0 until array.length()) {
                result.add(array.opt(index)?.toString() ?: "")
            }
            return result
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = object : Parcelable.Creator<FilterData> {
            override fun createFromParcel(source: Parcel): FilterData {
                val json = JSONObject(source.readString() ?: "{}")
                val level = source.readInt()
                val children = ArrayList<FilterData>()
                source.readTypedList(children, this)
                val filter = FilterData(json, children, level)
                filter.operator = RelationalOperator.valueOf(source.readString() ?: RelationalOperator.EQUAL.name)
                filter.selectedValuesJson = source.readString() ?: NO_FILTER_JSON
                filter.displayValue = source.readString() ?: ""
                filter.applied = source.readInt() == 1
                filter.isChecked = source.readInt() == 1
                filter.isMissing = source.readInt() == 1
                val options = ArrayList<FilterOption>()
                source.readTypedList(options, FilterOption.CREATOR)
                filter.options.clear()
                filter.options.addAll(options)
                return filter
            }

            override fun newArray(size: Int): Array<FilterData?> = arrayOfNulls(size)
        }
    }
}
