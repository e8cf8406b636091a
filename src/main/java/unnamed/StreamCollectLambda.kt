/*
 * Returns whatever awaitNext yields from the login view model's nextScreenFlow.
 */
package unnamed

suspend fun streamCollectLambda(viewModel: LoginViewModel): Any? {
    return viewModel.nextScreenFlow.awaitNext()
}
