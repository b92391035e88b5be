package chat

// Stores the current time once a second until cancelled.
class TimeTickerLoop(val timeState: J.g0_2, completion: M3.d_2?) : O3.i_2(2, completion), V3.e_2 {
    var label: Int = 0
    override fun d(completion: M3.d_2?, value: Any?): M3.d_2 {
        return TimeTickerLoop(timeState, completion)
    }
    override fun f(result: Any?): Any? {
        val coroutineSuspended = N3.a_2.COROUTINE_SUSPENDED
        when (label) {
            // After a resume, labels 0 and 1 both continue at the loop head, so they share a
            // branch.
            0, 1 -> {
                I3.a_2.e(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        do {
            // The time is written before the first wait, so timeState is set as soon as the loop
            // starts rather than a second later.
            val currentTimeMillis = System.currentTimeMillis()
            timeState.k(currentTimeMillis)
            label = 1
        } while (g4.w_2.e(1000L, this) !== coroutineSuspended)
        return coroutineSuspended
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as g4.u_2
        (d(p2 as M3.d_2, scope) as TimeTickerLoop).f(Unit)
        return N3.a_2.COROUTINE_SUSPENDED
    }
}
