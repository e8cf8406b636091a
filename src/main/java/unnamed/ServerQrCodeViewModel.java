/*
 * A view model that holds the use case for validating a server QR code; the constructor rejects a
 * null use case.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ServerQrCodeViewModel extends BaseViewModel {
   public final ValidateQrCodeUseCase validateQrCodeUseCase;

   public ServerQrCodeViewModel(ValidateQrCodeUseCase validateServerQrCodeUseCase) {
      super();
      Intrinsics.checkNotNullParameter(validateServerQrCodeUseCase, "validateServerQrCodeUseCase");
      this.validateQrCodeUseCase = validateServerQrCodeUseCase;
   }
}
