package unnamed

/**
 * What a dashlet menu item is (DashboardItem.itemType): one of the dashlet actions the app offers,
 * a column kind, or a chart kind. DashletMenuClickHandler dispatches on the ordinal of the first
 * five, so their order stays.
 */
enum class ItemType {
    VIEW_SELECTOR,
    VISUAL_FILTER,
    COLUMN_SELECTOR,
    CREATE_NOTIFICATION,
    DESCRIPTION,
    MEASURE,
    EXPRESSION,
    ATTRIBUTE,
    CHART,
    AREA,
    AREA_SPLINE,
    BAR,
    BUBBLE,
    COLUMN,
    CROSS_TAB,
    DONUT,
    SEMI_DONUT,
    FUNNEL,
    GEOMAP,
    LINE,
    PIE,
    POINTS,
    PYRAMID,
    SCATTER,
    SPLINE,
    TABLE,
    COMBO,
    COMPOSITE,
    UNDEFINED,
}
