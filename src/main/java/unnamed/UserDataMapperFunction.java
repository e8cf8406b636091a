package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataMapperFunction extends FunctionReferenceBase2 implements UnaryFunction {
    /**
     * Single shared instance. The name and signature strings are reference metadata handed to the
     * base class.
     */
    public static final UserDataMapperFunction TO_DATA_MAPPER = new UserDataMapperFunction(1, Fd.class, "toData", "toData(Lcom/branerix/android/appcore/storage/user/domain/model/AcIUser;)Lcom/branerix/android/appcore/storage/user/data/model/AcUserData;", 1);

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException for any argument that is not an ApiResponse.
        ApiResponse p1 = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(p1, "p0");
        String description = p1.description;
        boolean selected = p1.selected;
        int id = p1.id;
        String name = p1.name;
        // Field order matters: id, name, description, selected.
        return new AuthTokenInfo(id, name, description, selected);
    }

    public UserDataMapperFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
