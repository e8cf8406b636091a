/*
 * A singleton function that maps an IntPair2 to a LastLoginMetaData built from the pair's first
 * and second values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class LastLoginMetaInfoMapper extends CancellableHandle implements Function1 {
  /**
   * The arguments record arity 1, the owning class, and the mapped method's name and signature for
   * the CancellableHandle base.
   */
  public static final LastLoginMetaInfoMapper INSTANCE = new LastLoginMetaInfoMapper(1, LastLoginMetaInfoMappings.class, "toData", "toData(Lcom/branerix/android/appcore/storage/globalstorage/domain/model/AcILastLoginMetaInfo;)Lcom/branerix/android/appcore/storage/globalstorage/data/model/AcLastLoginMetaData;", 1);

  @Override
  public final Object invoke(Object obj) {
    IntPair2 acILastLoginMetaInfo = (IntPair2) obj;
    // The cast lets null through, so a null input is rejected here instead.
    RuntimeChecks.checkNotNullParameter(acILastLoginMetaInfo, "p0");
    return new LastLoginMetaData(acILastLoginMetaInfo.first, acILastLoginMetaInfo.second);
  }

  public LastLoginMetaInfoMapper(int i, Class klass, String str, String str2, int i2) {
    super(i, klass, str, str2, i2);
  }
}
