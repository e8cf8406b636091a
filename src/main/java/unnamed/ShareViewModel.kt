package unnamed

/**
 * The storyteller screen's view model.
 */
class ShareViewModel : BaseViewModel()
