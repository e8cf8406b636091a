/*
 * Function object of arity 1 that copies an IntPair into an IntPair2, keeping first and second
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class LastLoginMetaMapper extends yz0 implements Ry0 {
    /**
     * Single shared instance; the owner class, name and signature go only to the superclass, and l
     * below does not read them.
     */
    public static final LastLoginMetaMapper TO_DOMAIN = new LastLoginMetaMapper(1, GlobalStorageMapper.class, "toDomain", "toDomain(Lcom/branerix/android/appcore/storage/globalstorage/data/model/AcILastLoginMetaData;)Lcom/branerix/android/appcore/storage/globalstorage/domain/model/AcLastLoginMetaInfo;", 1);

    @Override
    public final Object l(Object obj) {
        // Any other argument type makes this cast throw ClassCastException, and a null argument
        // fails the check on the next line.
        IntPair intPair = (IntPair) obj;
        Intrinsics.checkNotNullParameter(intPair, "p0");
        return new IntPair2(intPair.first, intPair.second);
    }

    public LastLoginMetaMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
