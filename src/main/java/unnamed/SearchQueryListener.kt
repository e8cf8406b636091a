/*
 * Filters lists as the user types into a SearchView and handles submitted queries, routing each
 * event by kind to one target screen. Typing narrows picker tabs, drawer spaces, filter option
 * pages, collection tabs or storyboard stories. Submit mostly just clears focus and hides the
 * keyboard. In debug or in-house builds, the main search also accepts exact '#' commands that log
 * out, reset state, crash, flip logging or HTTP 503 flags, or expire cookies. Such a '#' query is
 * not used to filter while it is being typed.
 */
package unnamed

import android.widget.SearchView
import android.widget.Toast
import com.garrinix.android.dashboard.ui.DashboardPickerActivity
import com.garrinix.android.main.ui.MainActivity
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Intrinsics

/**
 * kind decides what target must be: 0 a DashboardPickerActivity, 1 a MainActivity, 2 a
 * FilterDetailFragment, any other value the MainActivity whose main search it is. A
 * mismatched pair throws ClassCastException on the first event.
 */
class SearchQueryListener(val target: Any, val kind: Int) :
    SearchView.OnQueryTextListener {

    /**
     * Filtering happens only through side effects on the target's views. The return value is true
     * only in the debug '#' case below.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        when (kind) {
            0 -> {
                val pickerActivity = target as DashboardPickerActivity
                // Filters only while the picker fragment is attached, passing the index of the
                // page shown so only that tab's list is narrowed.
                if (pickerActivity.dashboardPickerFragment.isAdded) {
                    pickerActivity.dashboardPickerFragment
                        .filterTab(pickerActivity.dashboardPickerFragment.viewPager.currentItem, newText)
                }
            }

            1 -> {
                val mainActivity = target as MainActivity
                val matched = ArrayList<SpaceInfo>()
                // A blank query restores the complete list instead of matching every space against
                // empty text.
                if (FilterUtils.isBlankString(newText)) {
                    matched.addAll(mainActivity.allSpaces)
                } else {
                    // The query and each field are lowercased with the default locale, so matching
                    // ignores case. A null name or owner becomes empty and can only match through
                    // the other field.
                    val lower = newText.lowercase(Locale.getDefault())
                    for (space in mainActivity.allSpaces) {
                        if ((space.spaceName ?: "").lowercase(Locale.getDefault()).contains(lower, false) ||
                            (space.ownerUserName ?: "").lowercase(Locale.getDefault()).contains(lower, false)
                        ) {
                            matched.add(space)
                        }
                    }
                }
                // The list is replaced even when nothing matched, so an unmatched query shows an
                // empty list.
                mainActivity.setupSpaceList(matched, true)
            }

            2 -> {
                val pager = (target as FilterDetailFragment).filterOptionsPager
                // A pager with no adapter skips filtering, and an adapter of another type throws
                // ClassCastException.
                val adapter = pager.adapter as FilterOptionsPagerAdapter?
                adapter?.filterItems(newText, true, false)
            }

            else -> {
                val mainActivity = target as MainActivity
                // In debug or in-house builds, a non-blank query starting with '#' is a command
                // for onQueryTextSubmit. Returning true here leaves the current lists unfiltered
                // while it is typed.
                val isApiCommand = !FilterUtils.isBlankString(newText) &&
                    newText.startsWith("#")
                if (isApiCommand && mainActivity.buildInfo.isDebugOrInHouse && !FilterUtils.isBlankString(newText)) {
                    return true
                }

                val fragment = mainActivity.currentFragment
                // Collection tabs take priority: the storyboard branch is reached only when the
                // current fragment is not an attached DashboardCollectionsFragment.
                if (fragment != null && fragment.isAdded &&
                    mainActivity.currentFragment is DashboardCollectionsFragment) {
                    val collFrag = mainActivity.currentFragment as DashboardCollectionsFragment
                    collFrag.filterTab(collFrag.viewPager.currentItem, newText)
                } else {
                    val curr = mainActivity.currentFragment
                    if (curr != null && curr.isAdded) {
                        val current = mainActivity.currentFragment
                        // Stories are filtered only when the storyboard already holds at least one
                        // story, so an empty storyboard is left untouched.
                        if (current is StoryboardFragment && current.stories.size > 0) {
                            var filtered = ArrayList<DashboardStory>()
                            if (FilterUtils.isBlankString(newText)) {
                                // A blank query rebinds the fragment's own stories list rather
                                // than a copy.
                                filtered = current.stories
                            } else {
                                for (story in current.stories) {
                                    // Unlike the space search, matching here is case-sensitive
                                    // because ignoreCase is false and nothing is lowercased. For
                                    // example, 'news' does not match a story named 'News'.
                                    if (story.name.contains(newText, false)) {
                                        filtered.add(story)
                                    }
                                }
                            }
                            current.bindStories(filtered)
                        }
                    }
                }
            }
        }
        // False lets the SearchView apply its default change handling, such as showing suggestions
        // if it has any.
        return false
    }

    /**
     * Returning true tells the SearchView the query was handled, while false lets it run its
     * default submit action.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        when (kind) {
            // The picker and drawer searches only dismiss input on submit, since their lists are
            // already filtered while typing.
            0 -> {
                val pickerActivity = target as DashboardPickerActivity
                pickerActivity.dashboardSearchView.clearFocus()
                FilterUtils.hideKeyboard(pickerActivity)
                return true
            }

            1 -> {
                val mainActivity = target as MainActivity
                mainActivity.drawerSpaceSearchView.clearFocus()
                FilterUtils.hideKeyboard(mainActivity)
                return true
            }

            // The filter-detail search returns false, so the SearchView's default submit action
            // runs. Its options are filtered only while typing.
            2 -> {
                return false
            }

            else -> {
                val mainActivity = target as MainActivity
                var handled = true
                // Commands need a debug or in-house build and a non-blank query starting with '#'.
                // Any other submit just drops focus and the keyboard in the final else branch.
                val isDebugQuery = mainActivity.buildInfo.isDebugOrInHouse &&
                    !FilterUtils.isBlankString(query) && !FilterUtils.isBlankString(query) &&
                    query.startsWith("#")
                if (isDebugQuery) {
                    val knownCommands = listOf(
                        "#logout", "#reauth", "#crash",
                        "#logsmi-y", "#logsmi-n",
                        "#logproxyuris-y", "#logproxyuris-n",
                        "#expiresession",
                        "#logproxyurlsresponses-y", "#logproxyurlsresponses-n",
                        "#testhttp503-y", "#testhttp503-n"
                    )
                    // Matching is exact and case-sensitive, so '#Logout' or '#logsmi-yes' falls to
                    // the unknown-command toast.
                    if (knownCommands.contains(query)) {
                        mainActivity.mainSearchView.clearFocus()
                        FilterUtils.hideKeyboard(mainActivity)
                        // Focus and keyboard are dismissed before any action runs. The toggles
                        // read their y or n suffix from the query itself.
                        when (query) {
                            "#logout" -> mainActivity.clearSpaceAndExit()
                            "#reauth" -> mainActivity.resetSpaceState()
                            "#crash" -> Intrinsics.checkNotNull(null, "TEST_CRASH")
                            "#logsmi-y", "#logsmi-n" -> {
                                val delims = "-"
                                val regex = Pattern.compile(delims)
                                val matcher = regex.matcher(query)

                                // Splits the query on every '-'. With no dash the whole query is
                                // the single part, though every command routed here contains one.
                                val parts: List<String> = if (!matcher.find()) {
                                    listOf(query)
                                } else {
                                    buildList<String>(10) {
                                        var last = 0
                                        do {
                                            add(query.substring(last, matcher.start()))
                                            last = matcher.end()
                                        } while (matcher.find())
                                        add(query.substring(last, query.length))
                                    }
                                }

                                // drop trailing empty parts
                                var tail: List<String> = listOf()
                                if (parts.isNotEmpty()) {
                                    // Walks backward to the last non-empty part. After previous()
                                    // returns index i, nextIndex() is i, so take(i + 1) keeps
                                    // parts 0 through i.
                                    val iterator = parts.listIterator(parts.size)
                                    while (iterator.hasPrevious()) {
                                        if (iterator.previous().length != 0) {
                                            tail = parts.take(iterator.nextIndex() + 1)
                                            break
                                        }
                                    }
                                }

                                // For '#logsmi-y' the parts are ['#logsmi', 'y'], so index 1 is
                                // 'y' and the flag becomes true; '#logsmi-n' gives false.
                                val newState = "y" == tail.toTypedArray()[1]
                                // fails when the proxy server is not initialized yet
                                mainActivity.localProxyServer
                                ServerLogger.getInstance().logSmiRequests = newState
                                Toast.makeText(
                                    mainActivity,
                                    "Logging for SMI requests and response " + (if (newState) "enabled" else "disabled"),
                                    Toast.LENGTH_SHORT
                                ).show()
                                mainActivity.collapseSearch()
                            }
                            "#logproxyuris-y", "#logproxyuris-n" -> {
                                // Same split and trailing trim as the SMI command:
                                // '#logproxyuris-y' yields ['#logproxyuris', 'y'] and enables URI
                                // logging.
                                val delims2 = "-"
                                val rx2 = Pattern.compile(delims2)
                                val m2 = rx2.matcher(query)
                                val lst2: List<String> = if (!m2.find()) {
                                    listOf(query)
                                } else {
                                    buildList<String>(10) {
                                        var idx = 0
                                        do {
                                            add(query.substring(idx, m2.start()))
                                            idx = m2.end()
                                        } while (m2.find())
                                        add(query.substring(idx, query.length))
                                    }
                                }
                                var tl: List<String> = listOf()
                                if (lst2.isNotEmpty()) {
                                    val iterator = lst2.listIterator(lst2.size)
                                    while (iterator.hasPrevious()) {
                                        if (iterator.previous().length != 0) {
                                            tl = lst2.take(iterator.nextIndex() + 1)
                                            break
                                        }
                                    }
                                }
                                // 'y' enables and any other second part disables, so
                                // '#logproxyuris-n' turns URI logging off.
                                val newState2 = "y" == tl.toTypedArray()[1]

                                mainActivity.localProxyServer
                                ServerLogger.getInstance().logProxyUris = newState2
                                Toast.makeText(
                                    mainActivity,
                                    "Logging for the URIs that we proxy is now " + (if (newState2) "enabled" else "disabled"),
                                    Toast.LENGTH_SHORT
                                ).show()
                                mainActivity.collapseSearch()
                            }
                            "#logproxyurlsresponses-y", "#logproxyurlsresponses-n" -> {
                                // Same parsing again, where a dash-separated suffix of 'y' or 'n'
                                // sets logProxyUrlsResponses.
                                val delims3 = "-"
                                val rx3 = Pattern.compile(delims3)
                                val m3 = rx3.matcher(query)
                                val lst3 = if (!m3.find()) {
                                    listOf(query)
                                } else {
                                    buildList<String>(10) {
                                        var idx = 0
                                        do {
                                            add(query.substring(idx, m3.start()))
                                            idx = m3.end()
                                        } while (m3.find())
                                        add(query.substring(idx, query.length))
                                    }
                                }
                                var tl3: List<String> = listOf()
                                if (lst3.isNotEmpty()) {
                                    val iterator = lst3.listIterator(lst3.size)
                                    while (iterator.hasPrevious()) {
                                        if (iterator.previous().length != 0) {
                                            tl3 = lst3.take(iterator.nextIndex() + 1)
                                            break
                                        }
                                    }
                                }
                                val newState3 = "y" == tl3.toTypedArray()[1]
                                mainActivity.localProxyServer
                                ServerLogger.getInstance().logProxyUrlsResponses = newState3
                                Toast.makeText(
                                    mainActivity,
                                    "Logging for the URLs that we proxy & responses is now " + (if (newState3) "enabled" else "disabled"),
                                    Toast.LENGTH_SHORT
                                ).show()
                                mainActivity.collapseSearch()
                            }
                            "#expiresession" -> {
                                // Clears session cookies and then all cookies through the
                                // activity's cookieManager, passing null for each callback, before
                                // confirming with a toast.
                                val cm = mainActivity.cookieManager
                                cm.removeSessionCookies(null)
                                val cm2 = mainActivity.cookieManager
                                cm2.removeAllCookies(null)

                                Toast.makeText(
                                    mainActivity,
                                    "Login session has now expired",
                                    Toast.LENGTH_SHORT
                                ).show()
                                mainActivity.collapseSearch()
                            }
                            "#testhttp503-y", "#testhttp503-n" -> {
                                // Parsed like the logging toggles, but the flag goes to the
                                // network manager's http503Enabled instead of ServerLogger, and
                                // localProxyServer is not read.
                                val dlmt = "-"
                                val rx5 = Pattern.compile(dlmt)
                                val m5 = rx5.matcher(query)
                                val lst5 = if (!m5.find()) {
                                    listOf(query)
                                } else {
                                    buildList<String>(10) {
                                        var idx = 0
                                        do {
                                            add(query.substring(idx, m5.start()))
                                            idx = m5.end()
                                        } while (m5.find())
                                        add(query.substring(idx, query.length))
                                    }
                                }
                                var tl5: List<String> = listOf()
                                if (lst5.isNotEmpty()) {
                                    val iterator = lst5.listIterator(lst5.size)
                                    while (iterator.hasPrevious()) {
                                        if (iterator.previous().length != 0) {
                                            tl5 = lst5.take(iterator.nextIndex() + 1)
                                            break
                                        }
                                    }
                                }
                                // '#testhttp503-y' splits to ['#testhttp503', 'y'], which sets
                                // http503Enabled to true.
                                val newState5 = "y" == tl5.toTypedArray()[1]

                                mainActivity.networkManager.http503Enabled = newState5
                                Toast.makeText(
                                    mainActivity,
                                    "Testing for HTTP 503 has been " + (if (newState5) "enabled" else "disabled"),
                                    Toast.LENGTH_SHORT
                                ).show()
                                mainActivity.collapseSearch()
                            }
                            else -> handled = false
                        }
                    } else {
                        // Unknown '#' commands keep focus and the keyboard, show a toast naming
                        // the query, and still return true.
                        Toast.makeText(mainActivity, "Unknown test query - $query", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Ordinary searches here only dismiss input, and handled stays true.
                    mainActivity.mainSearchView.clearFocus()
                    FilterUtils.hideKeyboard(mainActivity)
                }
                return handled
            }
        }
    }
}
