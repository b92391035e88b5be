package chat

// Runs the polling loop while the lifecycle is at least resumed.
class RepeatOnResumed(val lifecycleOwner: androidx.lifecycle.w_2, val repository: T.r_2, val player: t.u_2, val address: String, val addressState: J.b0_2, completion: M3.d_2?) : O3.i_2(2, completion), V3.e_2 {
    var label: Int = 0
    override fun d(completion: M3.d_2?, value: Any?): M3.d_2 {
        return RepeatOnResumed(lifecycleOwner, repository, player, address, addressState, completion)
    }
    override fun f(result: Any?): Any? {
        val coroutineSuspended = N3.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                I3.a_2.e(result)
                val state = androidx.lifecycle.o_2.RESUMED
                // The block is built with a null completion. Each start goes through
                // PollAddressLoop.invoke, which makes a fresh copy via d, so every run begins at
                // label 0.
                val block = PollAddressLoop(repository, player, address, addressState, null)
                // The label is set before the call so that a suspended call resumes into the label
                // 1 branch and then returns Unit.
                label = 1
                val repeatOnLifecycle = androidx.lifecycle.Q_2.j(lifecycleOwner, state, block, this)
                if (repeatOnLifecycle === coroutineSuspended) return coroutineSuspended
            }
            1 -> {
                I3.a_2.e(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as g4.u_2
        return (d(p2 as M3.d_2, scope) as RepeatOnResumed).f(Unit)
    }
}
