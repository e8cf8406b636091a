/*
 * Function object referring to SessionMapper.toData; invoking it maps one AcUser into a new
 * AuthTokenInfo.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserDataMapperFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance, with arity 1 to match the one-argument invoke.
     */
    public static final UserDataMapperFunction TO_DATA_MAPPER = new UserDataMapperFunction(1, SessionMapper.class, "toData", "toData(Lcom/branerix/android/appcore/storage/user/domain/model/AcIUser;)Lcom/branerix/android/appcore/storage/user/data/model/AcUserData;", 1);

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException for any argument that is not an AcUser.
        AcUser user = (AcUser) obj;
        Intrinsics.checkNotNullParameter(user, "p0");
        String description = user.getDisplayName();
        boolean selected = user.isDefaultUser();
        int id = user.getId();
        String name = user.getUserName();
        // The argument order differs from the read order: id, user name, display name, then the
        // default-user flag. Swapping the two strings here would put the display name where the
        // user name belongs.
        return new AuthTokenInfo(id, name, description, selected);
    }

    public UserDataMapperFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
