/*
 * Dialog navigator: navigating pushes each entry onto shared state, and popping an entry also
 * completes every entry listed after it.
 */
package unnamed

@NavigatorName("dialog")
public class DialogRouteNavigator : ScreenNavigator() {
    override fun createDestination(): Destination = DialogDestination(this)

    override fun navigate(entries: List<BackStackEntry>, options: NavigationOptions?) {
        entries.forEach {
            state().push(it)
        }
    }

    override fun popBackStack(entry: BackStackEntry, saveState: Boolean) {
        state().pop(entry, saveState)
        val entries = state().entries.source.value
        // If the popped entry is gone, indexOf gives -1 and every listed entry is completed.
        val indexOfPopped = entries.indexOf(entry)
        entries.forEachIndexed { index, it ->
            if (index > indexOfPopped) {
                state().complete(it)
            }
        }
    }
}
