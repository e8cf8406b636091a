package unnamed;

import com.branerix.android.appcore.login.clouduser.data.model.AcCloudUserData;

public final class CloudUserToDomainMapper extends FunctionReferenceBase2 implements UnaryFunction {
    public static final CloudUserToDomainMapper TO_DOMAIN = new CloudUserToDomainMapper(1, CloudUserMappers.class, "toDomain", "toDomain(Lcom/branerix/android/appcore/login/clouduser/data/model/AcICloudUserData;)Lcom/branerix/android/appcore/login/clouduser/domain/model/AcCloudUser;", 1);

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the null check. A wrong type throws ClassCastException, and null
        // passes the cast and then fails the check on "p0".
        AcCloudUserData dataCloudUser = (AcCloudUserData) obj;
        Intrinsics.checkNotNullParameter(dataCloudUser, "p0");
        String firstName = dataCloudUser.firstName;
        String lastName = dataCloudUser.lastName;
        return new AcCloudUser(dataCloudUser.userId, firstName, lastName, dataCloudUser.email, dataCloudUser.title);
    }

    public CloudUserToDomainMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
