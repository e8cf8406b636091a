/*
 * Kotlin function object that maps a cloud user data model to the domain AcCloudUser, copying user
 * id, first name, last name, email and title in that constructor order. The shared TO_DOMAIN
 * instance can be passed wherever a one-argument Kotlin function is expected.
 */
package unnamed;

import com.branerix.android.appcore.login.clouduser.data.model.AcCloudUserData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CloudUserToDomainMapper extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class, the name and the signature string form the function-reference
     * metadata. The mapping itself happens in invoke.
     */
    public static final CloudUserToDomainMapper TO_DOMAIN = new CloudUserToDomainMapper(1, CloudUserMappers.class, "toDomain", "toDomain(Lcom/branerix/android/appcore/login/clouduser/data/model/AcICloudUserData;)Lcom/branerix/android/appcore/login/clouduser/domain/model/AcCloudUser;", 1);

    @Override
    public final Object invoke(Object obj) {
        // A non-AcCloudUserData argument throws ClassCastException at this cast. A null argument
        // passes the cast and then fails the null check.
        AcCloudUserData dataCloudUser = (AcCloudUserData) obj;
        Intrinsics.checkNotNullParameter(dataCloudUser, "p0");
        String firstName = dataCloudUser.getFirstName();
        String lastName = dataCloudUser.getLastName();
        return new AcCloudUser(dataCloudUser.getUserId(), firstName, lastName, dataCloudUser.getEmail(), dataCloudUser.getTitle());
    }

    public CloudUserToDomainMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
