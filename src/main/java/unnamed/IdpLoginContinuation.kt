/*
 * Records IDP as the last login type in the login-type store.
 */
package unnamed

suspend fun LoginViewModel.loginWithIdp() {
    garrinixLoginTypeUseCase.loginTypeStore.setLastGarrinixLoginType(CheckOutcome.IDP)
}
