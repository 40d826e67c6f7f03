/*
 * Coroutine body that does no work of its own. create wraps a continuation in a new instance, and
 * invoke builds one and runs invokeSuspend with gb.r_2.a. invokeSuspend passes its argument to
 * a1.a_2.z0 and returns gb.r_2.a in the same call.
 */
package app.authentication.tasks;

@lb.e_2(c = "co.th.sbito.application.modules.authentication.FaceCaptureFragment$updateCameraUi$1$1$1$onImageSaved$1$2", f = "FaceCaptureFragment.kt", l = {}, m = "invokeSuspend")
public final class FaceCaptureCleanupCoroutine extends lb.h_2 implements rb.p_2 {
    public FaceCaptureCleanupCoroutine(jb.d_2<? super FaceCaptureCleanupCoroutine> continuation) {
        super(2, (jb.d_2) continuation);
    }

    @Override
    public final jb.d_2<gb.r_2> create(Object obj, jb.d_2<?> continuation) {
        return (jb.d_2<gb.r_2>) (jb.d_2) new FaceCaptureCleanupCoroutine((jb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument is only cast to ge.z; create ignores it.
        return ((FaceCaptureCleanupCoroutine) (jb.d_2) create((ge.z) coroutineScope, (jb.d_2) continuation)).invokeSuspend(gb.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.a_2.z0(obj);
        return gb.r_2.a;
    }
}
