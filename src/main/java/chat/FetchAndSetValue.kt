package chat

// Fetches a value off the main thread and stores it in the target state.
class FetchAndSetValue(val address: String, val targetState: J.b0_2, completion: M3.d_2?) : O3.i_2(2, completion), V3.e_2 {
    var state: J.b0_2? = null
    var label: Int = 0
    override fun d(completion: M3.d_2?, value: Any?): M3.d_2 {
        return FetchAndSetValue(address, targetState, completion)
    }
    override fun f(result: Any?): Any? {
        val coroutineSuspended = N3.a_2.COROUTINE_SUSPENDED
        val self: J.b0_2
        var value = result
        // Label 0 is the first entry and label 1 is a resume after a suspended fetch. Any other
        // label throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            self = this.state!!
            I3.a_2.e(value)
        } else {
            I3.a_2.e(value)
            val dispatchers = g4.C_2.a
            val dispatcher = n4.d_2.m
            val fetch = FetchValue(address, null)
            self = targetState.also { this.state = it }
            // The label is set before the call, so a suspended fetch resumes through the label 1
            // branch, which reads the holder back from state.
            this.label = 1
            value = g4.w_2.y(dispatcher, fetch, this)
            if (value === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // A null result clears the stored value. A non-String result throws ClassCastException
        // here.
        self.value = value as String?
        return Unit
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as g4.u_2
        return (d(p2 as M3.d_2, scope) as FetchAndSetValue).f(Unit)
    }
}
