/*
 * A one-step coroutine body that hands a face-capture path to the view model's faceCapturePath
 * holder. create builds a fresh instance with the same view model and path. invoke runs create and
 * then invokeSuspend, which calls the holder with the path and returns Unit without suspending.
 */
package app.authentication.tasks;

import gb.Unit;

import jb.Continuation;

import lb.DebugMetadata;
import lb.SuspendLambda;

import rb.Function2;

@DebugMetadata(c = "com.example.app.application.modules.authentication.AuthenticationViewModel$setFaceCapturePath$1", f = "AuthenticationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetFaceCapturePathAction extends SuspendLambda implements Function2<ge.z, Continuation<? super Unit>, Object> {
    public final String $path;
    public final AuthenticationViewModel this$0;

    public SetFaceCapturePathAction(AuthenticationViewModel authenticationViewModel, String str, Continuation<? super SetFaceCapturePathAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = authenticationViewModel;
        this.$path = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetFaceCapturePathAction(this.this$0, this.$path, (Continuation) continuation);
    }

    @Override
    public final Object invoke(ge.z coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetFaceCapturePathAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.a_2.z0(obj);
        // The path passed on is the one captured at construction, so an instance always delivers
        // the same value however often it runs.
        this.this$0.faceCapturePath.j(this.$path);
        return Unit.INSTANCE;
    }
}
