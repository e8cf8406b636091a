package unnamed

/**
 * What a bottom sheet picker shows: its title, header icon and items, each as (view id, text
 * string resource, start drawable resource).
 */
class PickerModel(val title: String, val iconRes: Int?, val items: List<Triple<Int, Int, Int>>)
