/*
 * Suspends while the view model's loader loads the given name.
 */
package unnamed

suspend fun LoginScreenViewModel.loadNamed(name:String){
    loader.load(name)
}
