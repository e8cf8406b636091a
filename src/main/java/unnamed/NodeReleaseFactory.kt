/*
 * Applying it calls c on applier.o() cast to B20, ignoring the other arguments.
 */
package unnamed

object CurrentNodeCallbackOperation : bb1() {
    override fun a(
        args: PZ,
        applier: ck1,
        slots: XF1,
        rememberManager: Wl,
    ) {
        (applier.o() as B20).c()
    }
}
