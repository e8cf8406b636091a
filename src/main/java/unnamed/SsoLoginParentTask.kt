package unnamed

/**
 * Hides the SSO sign-in form's progress dialog once a page of the form has loaded: shortly after
 * an https page ([kind] 0), later after any other page (kind 1), which may still redirect.
 */
class SsoLoginParentTask(private val fragment: SsoLoginParentFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.hideProgressDialog()
    }
}
