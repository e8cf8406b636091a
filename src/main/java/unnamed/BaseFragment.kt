package unnamed

import androidx.fragment.app.Fragment

/**
 * The app's plain fragment base (the cache manager and get-started QR
 * fragments extend it).
 */
abstract class BaseFragment : Fragment()
