/*
 * Function object that builds a DeviceManager from an item view. INSTANCE is the single shared
 * reference and describes itself as DeviceManager's one-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ViewHolderFactory extends FunctionReferenceBase2 implements Function1 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory(1, DeviceManager.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View itemView = (View) obj;
        return new DeviceManager(itemView);
    }

    public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
