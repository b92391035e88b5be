package chat

import android.support.v4.media.session.b_2

// Polls every 4 seconds until cancelled.
class PollAddressLoop(val repository: T.r_2, val player: t.u_2, val address: String, val addressState: J.b0_2, completion: M3.d_2?) : O3.i_2(2, completion), V3.e_2 {
    var label: Int = 0
    override fun d(completion: M3.d_2?, value: Any?): M3.d_2 {
        return PollAddressLoop(repository, player, address, addressState, completion)
    }
    override fun f(result: Any?): Any? {
        val coroutineSuspended = N3.a_2.COROUTINE_SUSPENDED
        // Label 1 resumes after a suspended poll and goes on to the wait. Label 2 resumes after a
        // suspended wait and polls again.
        when (label) {
            0 -> {
                I3.a_2.e(result)
            }
            1 -> {
                I3.a_2.e(result)
                label = 2
                val resumeWith = g4.w_2.e(4000L, this)
                if (resumeWith === coroutineSuspended) return coroutineSuspended
            }
            2 -> {
                I3.a_2.e(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Labels are set before each call so that a suspension resumes at the right step. The loop
        // never ends normally and returns only when a call suspends.
        do {
            label = 1
            val pollResult = b_2.h(repository, player, address, addressState, this)
            if (pollResult === coroutineSuspended) return coroutineSuspended
            label = 2
        } while (g4.w_2.e(4000L, this) !== coroutineSuspended)
        return coroutineSuspended
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as g4.u_2
        (d(p2 as M3.d_2, scope) as PollAddressLoop).f(Unit)
        // This always reports suspension, whatever f returned.
        return N3.a_2.COROUTINE_SUSPENDED
    }
}
