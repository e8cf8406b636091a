/*
 * Continuation frame for the suspending createUser call on CreateUserUseCase: its fields hold
 * values kept across suspension, and resuming it calls createUser again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.graphics.Bitmap;

public final class BitmapCacheContinuation extends ContinuationImpl {
    public CreateUserUseCase helper;
    public String cacheKey;
    public Bitmap bitmap;
    public int loadFlags;
    public final CreateUserUseCase useCase;
    public Object pendingInput;
    public int resumeState;

    public BitmapCacheContinuation(CreateUserUseCase createUserUseCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = createUserUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingInput = obj;
        // Sets the top bit of resumeState so createUser sees this frame as a resumption and
        // continues from the stored state.
        this.resumeState |= Integer.MIN_VALUE;
        return this.useCase.createUser(null, null, null, this);
    }
}
