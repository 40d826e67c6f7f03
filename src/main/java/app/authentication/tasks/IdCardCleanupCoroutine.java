/*
 * Coroutine body for the ID card flow that does no work of its own. invoke builds an instance
 * through create and calls invokeSuspend, which passes its argument to a1.a_2.z0 and returns
 * gb.r_2.a without suspending.
 */
package app.authentication.tasks;

@lb.e_2(c = "co.th.sbito.application.modules.authentication.IDCardCaptureFragment$updateCameraUi$1$1$1$onImageSaved$1$2", f = "IDCardCaptureFragment.kt", l = {}, m = "invokeSuspend")
public final class IdCardCleanupCoroutine extends lb.h_2 implements rb.p_2 {
    public IdCardCleanupCoroutine(jb.d_2<? super IdCardCleanupCoroutine> continuation) {
        super(2, (jb.d_2) continuation);
    }

    @Override
    public final jb.d_2<gb.r_2> create(Object obj, jb.d_2<?> continuation) {
        return (jb.d_2<gb.r_2>) (jb.d_2) new IdCardCleanupCoroutine((jb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast to ge.z, and create ignores it.
        return ((IdCardCleanupCoroutine) (jb.d_2) create((ge.z) obj, (jb.d_2) continuation)).invokeSuspend(gb.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.a_2.z0(obj);
        return gb.r_2.a;
    }
}
