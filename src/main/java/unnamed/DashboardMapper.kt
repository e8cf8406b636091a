package unnamed

/**
 * Object whose role is chosen by kind, as the hub hands it out (kind 24: the dashboard mapper the
 * collections loader is built with). Other kinds add their members.
 */
open class DashboardMapper(@JvmField val kind: Int) {

    // settings: the initial state the server setup screen (ServerSetupPresenter) starts from
    companion object {
        @JvmField
        val DEFAULT = DashboardMapper(0)
    }
}
