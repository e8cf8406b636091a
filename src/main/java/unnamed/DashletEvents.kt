package unnamed

/** The page reported a tap on a dashlet: its type, bounds and menu (the page's dashlet menu). */
class DashletSelectedEvent(@JvmField val dashletInfo: DashletInfoData)

/** The page asks for a tooltip on a dashlet's data point. */
class DashletTooltipRequestedEvent(@JvmField val tooltipInfo: TooltipHolder)

/** What the dashlet actions sheet reports: an action chosen, or none (the sheet was closed). */
sealed class MenuEvent

/** The sheet closed without an action. */
object NoEvent : MenuEvent()

/** The action at [index] of the view model's menu items was chosen. */
class MenuItemEvent(@JvmField val index: Int) : MenuEvent()
