/*
 * Scale transformer backed by observable int state: a current value, an offset and a maximum. A
 * transform animation reads this object through a value source and carries out transformValue,
 * isReversed and animate. Visibility and enabled status are derived states computed from this
 * object by two suppliers. The class also owns a shared default spec built once in its static
 * initializer.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScaleAnimator implements ScaleTransformer {
    public final MutableIntStateHolder valueState;
    public final MutableIntStateHolder offsetState;
    public final ResourceDispatcher dispatcher;
    public final MutableIntStateHolder maxState;
    public final DerivedStateRecord2 visibleState;
    public final DerivedStateRecord2 enabledState;
    public final TransformAnimation animation;
    public float accumulator;
    public static final LoginViewModelHolder DEFAULT_SPEC;

    public ScaleAnimator(int initialValue) {
        this.valueState = MutableIntStates.mutableIntStateOf(initialValue);
        this.offsetState = MutableIntStates.mutableIntStateOf(0);
        this.dispatcher = new ResourceDispatcher();
        // The maximum starts at Integer.MAX_VALUE, so it is unbounded until something sets it.
        this.maxState = MutableIntStates.mutableIntStateOf(Integer.MAX_VALUE);
        // The source is handed this object, so the animation works against this instance's state.
        ValueSource source = new ValueSource(this, 1);
        this.animation = new TransformAnimation(source);
        // The second constructor argument selects the supplier's behavior: 1 backs visibility and
        // 0 backs enabled status.
        this.visibleState = DerivedStates.derivedStateOf(new StateSupplier(this, 1));
        this.enabledState = DerivedStates.derivedStateOf(new StateSupplier(this, 0));
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) this.enabledState.getValue();
    }

    @Override
    public final boolean isReversed() {
        return this.animation.isReversed();
    }

    @Override
    public final boolean isVisible() {
        return (Boolean) this.visibleState.getValue();
    }

    @Override
    public final float transformValue(float f) {
        return this.animation.transformValue(f);
    }

    @Override
    public final Object animate(MutatePriority priority, Function2 block, Continuation continuation) {
        Object result = this.animation.animate(priority, block, continuation);
        // Any finished result collapses to Unit, so callers see either the suspension marker or
        // completion, never the animation's own return value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    static {
        SemanticsPropertyConverter typeConverter = SemanticsPropertyConverter.Variant21;
        VectorConverter converterType = VectorConverter.INSTANCE;
        LoginViewModelHolder storeConfig = AnimationDefaults.DEFAULT;
        // Built from the chosen semantics converter and the vector converter with the flag false.
        // It is shared by every instance.
        DEFAULT_SPEC = new LoginViewModelHolder(28, typeConverter, converterType, false);
    }
}
