/*
 * Factory subclass whose getInstance builds a new BaseFragment4 on each call.
 */
package unnamed

public class FragmentFactory : BaseFragmentFactory() {

    override fun getInstance(): BaseFragment4 {
        return BaseFragment4()
    }

}
