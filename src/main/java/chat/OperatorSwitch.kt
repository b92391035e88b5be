/*
 * Packs several two-argument operations into one function object selected by mode. Mode 0 returns
 * a TrackSummary's id for use as a list key. The other modes take an accumulator first and a
 * CoroutineContext.Element second, and they merge contexts, count elements or pick a
 * ThreadContextElement.
 */
package chat

import app.model.TrackSummary
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * One function object whose behaviour is chosen by mode. Each mode casts its arguments, so a
 * wrong argument type throws ClassCastException.
 */
class OperatorSwitch(
    val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.mode) {
            // The index is ignored, but the Int cast still rejects any other first argument.
            0 -> {
                p1 as Int
                val t = p2 as TrackSummary
                return t.id
            }
            1 -> {
                val it = p1 as Boolean
                p2 as CoroutineContext.Element
                return it
            }
            // Both modes add the element with plus, which replaces any existing element that has
            // the same key.
            2, 3 -> {
                val context = p1 as CoroutineContext
                return context.plus(p2 as CoroutineContext.Element)
            }
            // Each call adds one to the running count, so 2 becomes 3.
            4 -> {
                val count = p1 as Int
                p2 as CoroutineContext.Element
                return count + 1
            }
            // A non-thread-context element returns the accumulator unchanged. Otherwise an
            // accumulator of 0 is replaced by the element itself, any other Int goes up by one,
            // and a non-Int accumulator yields 2.
            5 -> {
                val element = p2 as CoroutineContext.Element
                val isThreadContext = element is ThreadContextElement<*>
                if (!isThreadContext) {
                    return p1
                }
                val count = p1 as? Int
                val current = count ?: 1
                val next = if (current == 0) element else current + 1
                return next
            }
            // Once found is non-null it is returned. Otherwise p2 is returned if it is a
            // ThreadContextElement, and null if it is not.
            6 -> {
                val found = p1 as ThreadContextElement<*>?
                p2 as CoroutineContext.Element
                return found ?: (p2 as? ThreadContextElement<*>)
            }
            else -> {
                val state = p1 as l4.v_2
                p2 as CoroutineContext.Element
                return state
            }
        }
    }
}
