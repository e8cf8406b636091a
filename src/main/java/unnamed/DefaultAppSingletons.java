/*
 * Supplies the default AppSingletons contents: two call adapter factories, with the plain one
 * first and the response one bound to the given context, plus a one-item default list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DefaultAppSingletons extends AppSingletons {

    @Override
    public final List createSingletonList(final CallbackContext context) {
        // Arrays.asList gives a fixed-size list, and the factories keep the order written here.
        return Arrays.asList(new CallAdapterFactory[] { new PlainCallAdapterFactory(), new ResponseCallAdapterFactory(context) });
    }

    @Override
    public final List emptyItems() {
        return Collections.singletonList(new DefaultItem(1));
    }
}
