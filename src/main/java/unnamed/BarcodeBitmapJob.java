/*
 * Coroutine body that renders content into a barcode bitmap of the given width and height, colored
 * with opaque black and a color from resources, and hands it to the owning view model's
 * cameraState. invoke makes a fresh copy through s, carrying over owner, content and size. It then
 * runs that copy's invokeSuspend with Unit. The body never suspends, so it completes in that one
 * call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import android.app.Application;
import android.util.Size;

public final class BarcodeBitmapJob extends SuspendLambda implements Function2 {
    public final ServerSettingsViewModel owner;
    public final String content;
    public final int width;
    public final int height;

    public BarcodeBitmapJob(ServerSettingsViewModel owner, String content, int width, int height, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call works on a new instance built from the completion, so this instance stays
        // reusable.
        BarcodeBitmapJob job = (BarcodeBitmapJob) s((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation s(Continuation completion, Object value) {
        int width = this.width;
        int height = this.height;
        return new BarcodeBitmapJob(this.owner, this.content, width, height, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        ServerSettingsViewModel owner = this.owner;
        CameraStateStore cameraState = owner.cameraState;
        Application application = owner.getApplication();
        BarcodeSymbology symbology = BarcodeSymbology.AZTEC;
        // Resolved without a theme, since null is passed.
        int color = owner.getApplication().getResources().getColor(Colors.inforWindowBackgroundLight, null);
        // -16777216 = 0xFF000000 (opaque black)
        ServerStringArrayReader colors = new ServerStringArrayReader(new Integer(-16777216), new Integer(color));
        Size size = new Size(this.width, this.height);
        String content = this.content;
        Intrinsics.checkNotNullParameter(content, "content");
        // The result of BarcodeBitmaps.create is passed straight to cameraState.update.
        cameraState.update(BarcodeBitmaps.create(application, content, colors, size));
        return Unit.INSTANCE;
    }
}
