package unnamed;

public final class ServerQrCodeViewModel extends BaseViewModel {
   public final ValidateQrCodeUseCase validateQrCodeUseCase;

   public ServerQrCodeViewModel(ValidateQrCodeUseCase validateServerQrCodeUseCase) {
      // A null use case is rejected before any field is set.
      NullChecks.checkParameterNotNull(validateServerQrCodeUseCase, "validateServerQrCodeUseCase");
      super();
      this.validateQrCodeUseCase = validateServerQrCodeUseCase;
   }
}
