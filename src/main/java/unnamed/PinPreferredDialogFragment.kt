/*
 * Dialog fragment that builds two lazily resolved view models in its constructor and exposes them
 * through the two getters. In onCreate it reads its height from a dimension resource.
 * getInitialState gets the dialog's first state from the PinPreferredViewModel by running a task
 * to completion on the calling thread. Since init runs at construction, both lazies exist before
 * any lifecycle method or getter can touch them.
 */
package unnamed

import android.os.Bundle

class PinPreferredDialogFragment : BaseDialogFragment() {
    lateinit var commonResources: WorkLogger
    val viewModelLazy: LazyViewModel
    val sharedViewModelLazy: LazyViewModel

    /**
     * For each view model, one owner lazy feeds both its store producer and its extras producer,
     * so those two always come from the same owner; the factory producer also gets the fragment
     * itself.
     */
    init {
        // Both view models are resolved lazily on first access.
        val ownerProducer = OwnerProducer(this, 0)
        val mode = LazyMode.NONE
        val owner = Lazies.create(mode, LazyOwnerInitializer(ownerProducer, 9))
        val classReferences = ClassReferences.factory
        val viewModelClass = classReferences.classFor(PinPreferredViewModel::class.java)
        val storeProducer = OwnerDependentProducer(owner, 8)
        val extrasProducer = OwnerDependentProducer(owner, 9)
        val factoryProducer = FactoryProducer(this, owner, 1)
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        val sharedOwnerProducer = OwnerProducer(this, 1)
        val sharedOwner = Lazies.create(mode, LazyOwnerInitializer(sharedOwnerProducer, 10))
        val sharedViewModelClass = classReferences.classFor(BaseViewModel::class.java)
        val sharedStoreProducer = OwnerDependentProducer(sharedOwner, 10)
        val sharedExtrasProducer = OwnerDependentProducer(sharedOwner, 11)
        val sharedFactoryProducer = FactoryProducer(this, sharedOwner, 0)
        sharedViewModelLazy = LazyViewModel(sharedViewModelClass, sharedStoreProducer, sharedFactoryProducer, sharedExtrasProducer)
    }

    /**
     * This blocks the calling thread until InitialStateTask finishes; the result is cast to
     * PinDialogState, so a task returning any other type throws ClassCastException.
     */
    override fun getInitialState(): PinDialogState {
        val value = viewModelLazy.value as PinPreferredViewModel
        val task = InitialStateTask(value, null)
        return BlockingRunner.runBlocking(EmptyContext.INSTANCE, task) as PinDialogState
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val context = this.context
        // With no attached context the safe calls short-circuit and preferredDialogHeight is set
        // to null instead of a pixel size.
        val pixelsSize = context?.resources?.getDimensionPixelSize(R.dimen.cui_pin_preferred_dialog_height)
        preferredDialogHeight = pixelsSize
    }

    override fun onStart() {
        super.onStart()
        // Reading the property fails fast when it was never injected.
        commonResources
    }

    /**
     * The first call to either getter resolves its lazy; the cast throws if the resolved value is
     * not the expected class.
     */
    public override fun getViewModel(): PinPreferredViewModel {
        return viewModelLazy.value as PinPreferredViewModel
    }

    public override fun getSharedViewModel(): BaseViewModel {
        return sharedViewModelLazy.value as BaseViewModel
    }
}
