/*
 * Runs one action on receiver, chosen by kind, as a zero-argument function; the seven-argument
 * constructor keeps only kind and receiver. Kind 0 toggles playback on the activity, kind 1 clears
 * the player view model's error, and kinds 3 and up call into the receiver or a view. Kind 2 runs
 * three passes over manager's collections in order: the properties pass hands every a0.s_2 it
 * finds to manager.c; the event pass gives each event node a state drawn from the a0.s_2 nodes
 * beneath it; the target pass calls J0 on each target and passes the changed ones to a0.d_2.A.
 * After the passes, b() is called on the collections, manager.b runs, and any collection whose g()
 * is false is reported through r0.a_2.f.
 */
package app.radio

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.content.ContextCompat

import kotlinx.coroutines.flow.update

internal class FunctionRefDispatcher(
    private val kind: Int,
    private val receiver: Any?,
) : () -> Any?, app.reflect.Callable {

    /** The form the compiled composable builds it in: (arity, receiver, owner, name, signature, flags, kind). */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        this(kind, receiver)

    /**
     * Most kinds return Unit. Kind 6 returns the y0.d_2 it builds or null, and kinds outside 0..7
     * return whatever x() returns.
     */
    @Suppress("KotlinConstantConditions")
    override fun invoke(): Any? = when (kind) {
        // MainActivity
        0 -> {
            val activity = this.receiver as com.gatheringofthefallen.ponchofm.MainActivity
            val player = activity.mediaController
            // There are three outcomes. With no controller yet, a toast is shown. A paused player,
            // or any player while technoId is set, goes through startPlayback. Only a playing
            // player with technoId null is paused.
            if (player == null) {
                activity.showToast("Плеєр ще запускається…")
            } else if (!player.isPlaying || activity.viewModel.player.value.technoId != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The permission is requested only on API 33 and up, where POST_NOTIFICATIONS
                    // is a runtime permission. The request (code 1) is asynchronous, so
                    // startPlayback runs without waiting for the user's answer.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 1)
                    }
                }
                activity.startPlayback(player)
            } else {
                player.pause()
            }
            Unit
        }

        // PlayerViewModel
        1 -> {
            val vm = this.receiver as PlayerViewModel
            vm.clearError()
            Unit
        }

        2 -> {
            // The order of the passes matters: the properties pass calls targetNodes.a, the event
            // pass then queries that same object with c(), and the target pass iterates it.
            val manager = this.receiver as a0.e_2
            // Focus properties nodes: collect every focus target they affect.
            val propertiesNodes = manager.e
            val propertiesElements = propertiesNodes.b
            val propertiesMetadata = propertiesNodes.a
            // Each metadata Long covers eight slots of one byte each. lastGroup is size - 2, so
            // with fewer than two words the whole pass is skipped.
            val propertiesLastGroup = propertiesMetadata.size - 2
            val targetNodes = manager.c
            if (propertiesLastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = propertiesMetadata[group]
                    // Groups without any occupied slot are skipped.
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // Every group gets eight slots except the last, which gets seven. With
                        // lastGroup 2, group 0 gives (0 - 2).inv() = 1, and ushr 31 yields 0, so
                        // slotCount is 8. At group 2, (0).inv() is -1, and ushr 31 yields 1, so
                        // slotCount is 7.
                        val slotCount = 8 - ((group - propertiesLastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A slot is visited only when its low byte is below 128. The shift at
                            // the end of each slot brings the next slot's byte down into place.
                            if ((word and 0xffL) < 128L) {
                                // The element index is group * 8 + slot, so group 2, slot 3 reads
                                // element 19. The casts throw if the element is not both an a0.m_2
                                // and a V.n_2.
                                val propertiesNode = (propertiesElements[(group shl 3) + slot] as a0.m_2) as V.n_2
                                val head = propertiesNode.k
                                // Nothing is collected for a properties node whose k.w is false.
                                if (head.w) {
                                    // Head walk: each a0.s_2 goes to targetNodes.a. For a u0.m_2
                                    // whose m has bit 0x400, its y chain, linked through p, is
                                    // scanned for delegates carrying that bit.
                                    var stack: L.e_2? = null
                                    var node: V.n_2? = head
                                    while (node != null) {
                                        if (node is a0.s_2) {
                                            targetNodes.a(node)
                                        } else if ((node.m and 0x400) != 0 && node is u0.m_2) {
                                            var delegate: V.n_2? = node.y
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.m and 0x400) != 0) {
                                                    // The first flagged delegate replaces node, and the
                                                    // loop re-examines it. From the second flagged
                                                    // delegate on, the current node and each further
                                                    // flagged delegate are pushed onto stack, and node
                                                    // is set to null. For example, with delegates A
                                                    // (flagged), B and C (flagged), node first becomes
                                                    // A, then A and C are pushed.
                                                    if (++count == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            // stack is allocated with 16 slots, and only the
                                                            // first time a second flagged delegate turns up.
                                                            stack = L.e_2(arrayOfNulls<V.n_2>(16))
                                                        }
                                                        if (node != null) {
                                                            stack.b(node)
                                                            node = null
                                                        }
                                                        stack.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.p
                                            }
                                            // When count is 0 or above 1, the next node comes from
                                            // u0.f_2.f(stack), which receives null if stack was
                                            // never allocated.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        node = u0.f_2.f(stack)
                                    }
                                    val root = propertiesNode.k
                                    if (!root.w) {
                                        throw IllegalStateException("visitChildren called on an unattached node")
                                    }
                                    // The child walk starts from root.p when it is present.
                                    // Otherwise branches and root are passed to u0.f_2.b.
                                    val branches = L.e_2(arrayOfNulls<V.n_2>(16))
                                    val child = root.p
                                    if (child == null) {
                                        u0.f_2.b(branches, root)
                                    } else {
                                        branches.b(child)
                                    }
                                    while (branches.l()) {
                                        // This reads the element at index branches.m - 1. A top
                                        // whose n lacks bit 0x400 is not walked; it is handed to
                                        // u0.f_2.b together with branches.
                                        val top = branches.n(branches.m - 1) as V.n_2
                                        if ((top.n and 0x400) == 0) {
                                            u0.f_2.b(branches, top)
                                            continue
                                        }
                                        var branch: V.n_2? = top
                                        // Follows top along p to the first node whose m has bit
                                        // 0x400, gives that node the same a0.s_2 and delegate
                                        // handling as the head walk, then breaks. Nodes before it
                                        // are passed over.
                                        while (branch != null) {
                                            if ((branch.m and 0x400) != 0) {
                                                var nested: L.e_2? = null
                                                while (branch != null) {
                                                    if (branch is a0.s_2) {
                                                        targetNodes.a(branch)
                                                    } else if ((branch.m and 0x400) != 0 && branch is u0.m_2) {
                                                        var delegate: V.n_2? = branch.y
                                                        var count = 0
                                                        while (delegate != null) {
                                                            if ((delegate.m and 0x400) != 0) {
                                                                if (++count == 1) {
                                                                    branch = delegate
                                                                } else {
                                                                    if (nested == null) {
                                                                        nested = L.e_2(arrayOfNulls<V.n_2>(16))
                                                                    }
                                                                    if (branch != null) {
                                                                        nested.b(branch)
                                                                        branch = null
                                                                    }
                                                                    nested.b(delegate)
                                                                }
                                                            }
                                                            delegate = delegate.p
                                                        }
                                                        if (count == 1) {
                                                            continue
                                                        }
                                                    }
                                                    branch = u0.f_2.f(nested)
                                                }
                                                break
                                            } else {
                                                branch = branch.p
                                            }
                                        }
                                    }
                                }
                            }
                            word = word shr 8
                        }
                        // Only the last group has fewer than 8 slots, so this break ends the loop
                        // after it. A last group skipped by the occupancy test ends at the group
                        // == lastGroup check instead.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == propertiesLastGroup) {
                        break
                    }
                    group++
                }
            }
            // b() runs only after the whole pass, and propertiesNodes.g() is checked again at the
            // very end.
            propertiesNodes.b()
            // Focus event nodes: take their state from the focus targets below them.
            val eventNodes = manager.d
            val eventElements = eventNodes.b
            val eventMetadata = eventNodes.a
            val eventLastGroup = eventMetadata.size - 2
            // Targets that an event node matches through targetNodes.c are passed to
            // updatedTargets.a. The target pass then checks them again with c().
            val updatedTargets = manager.f
            if (eventLastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = eventMetadata[group]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        val slotCount = 8 - ((group - eventLastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val eventNode = eventElements[(group shl 3) + slot] as a0.c_2
                                val eventModifierNode = eventNode as V.n_2
                                val head = eventModifierNode.k
                                val attached = head.w
                                val inactive = a0.r_2.Inactive
                                // An event node whose k.w is false is set to Inactive without a
                                // walk, because the walk below would reach the k.w check that
                                // throws.
                                if (!attached) {
                                    eventNode.z(inactive)
                                } else {
                                    // multipleTargets becomes true at the second a0.s_2 met.
                                    // needsState becomes false at the first target that
                                    // targetNodes.c accepts. focusTarget ends up as the last
                                    // target met.
                                    var multipleTargets = false
                                    var needsState = true
                                    var focusTarget: a0.s_2? = null
                                    var stack: L.e_2? = null
                                    var node: V.n_2? = head
                                    while (node != null) {
                                        if (node is a0.s_2) {
                                            if (focusTarget != null) {
                                                multipleTargets = true
                                            }
                                            if (targetNodes.c(node)) {
                                                updatedTargets.a(node)
                                                needsState = false
                                            }
                                            focusTarget = node
                                        } else if ((node.m and 0x400) != 0 && node is u0.m_2) {
                                            var delegate: V.n_2? = node.y
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.m and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = L.e_2(arrayOfNulls<V.n_2>(16))
                                                        }
                                                        if (node != null) {
                                                            stack.b(node)
                                                            node = null
                                                        }
                                                        stack.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.p
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        node = u0.f_2.f(stack)
                                    }
                                    val root = eventModifierNode.k
                                    if (!root.w) {
                                        throw IllegalStateException("visitChildren called on an unattached node")
                                    }
                                    val branches = L.e_2(arrayOfNulls<V.n_2>(16))
                                    val child = root.p
                                    if (child == null) {
                                        u0.f_2.b(branches, root)
                                    } else {
                                        branches.b(child)
                                    }
                                    // This is the same child walk as in the properties pass, with
                                    // the a0.s_2 bookkeeping above taking the place of
                                    // targetNodes.a.
                                    while (branches.l()) {
                                        val top = branches.n(branches.m - 1) as V.n_2
                                        if ((top.n and 0x400) == 0) {
                                            u0.f_2.b(branches, top)
                                        } else {
                                            var branch: V.n_2? = top
                                            while (branch != null) {
                                                if ((branch.m and 0x400) != 0) {
                                                    var nested: L.e_2? = null
                                                    while (branch != null) {
                                                        if (branch is a0.s_2) {
                                                            if (focusTarget != null) {
                                                                multipleTargets = true
                                                            }
                                                            if (targetNodes.c(branch)) {
                                                                updatedTargets.a(branch)
                                                                needsState = false
                                                            }
                                                            focusTarget = branch
                                                        } else if ((branch.m and 0x400) != 0 && branch is u0.m_2) {
                                                            var delegate: V.n_2? = branch.y
                                                            var count = 0
                                                            while (delegate != null) {
                                                                if ((delegate.m and 0x400) != 0) {
                                                                    if (++count == 1) {
                                                                        branch = delegate
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = L.e_2(arrayOfNulls<V.n_2>(16))
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.b(branch)
                                                                            branch = null
                                                                        }
                                                                        nested.b(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.p
                                                            }
                                                            if (count == 1) {
                                                                continue
                                                            }
                                                        }
                                                        branch = u0.f_2.f(nested)
                                                    }
                                                    break
                                                } else {
                                                    branch = branch.p
                                                }
                                            }
                                        }
                                    }
                                    // A state is set here only when no target that was met passed
                                    // targetNodes.c. Two or more targets give a0.d_2.o(eventNode),
                                    // exactly one target gives its G0(), and none gives Inactive.
                                    if (needsState) {
                                        eventNode.z(
                                            if (multipleTargets) {
                                                a0.d_2.o(eventNode)
                                            } else if (focusTarget != null) {
                                                focusTarget.G0()
                                            } else {
                                                inactive
                                            }
                                        )
                                    }
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == eventLastGroup) {
                        break
                    }
                    group++
                }
            }
            eventNodes.b()
            // Focus targets: recompute their state and report changes.
            val targetElements = targetNodes.b
            val targetMetadata = targetNodes.a
            val targetLastGroup = targetMetadata.size - 2
            if (targetLastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = targetMetadata[group]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        val slotCount = 8 - ((group - targetLastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val focusTarget = targetElements[(group shl 3) + slot] as a0.s_2
                                // Only targets with w true are recomputed. G0() is read before and
                                // after J0(), and a0.d_2.A is called when the two values differ or
                                // when updatedTargets.c accepts the target. So a target matched in
                                // the event pass is reported even when its state is unchanged.
                                if (focusTarget.w) {
                                    val previousState = focusTarget.G0()
                                    focusTarget.J0()
                                    if (previousState != focusTarget.G0() || updatedTargets.c(focusTarget)) {
                                        a0.d_2.A(focusTarget)
                                    }
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == targetLastGroup) {
                        break
                    }
                    group++
                }
            }
            targetNodes.b()
            updatedTargets.b()
            manager.b.invoke()
            // These checks run after manager.b has been invoked. Each of the three collections
            // that fails g() sends its own message to r0.a_2.f.
            if (!propertiesNodes.g()) {
                r0.a_2.f("Unprocessed FocusProperties nodes")
            }
            if (!eventNodes.g()) {
                r0.a_2.f("Unprocessed FocusEvent nodes")
            }
            if (!targetNodes.g()) {
                r0.a_2.f("Unprocessed FocusTarget nodes")
            }
            Unit
        }

        3 -> {
            val owner = this.receiver as androidx.compose.ui.focus.b_2
            // owner.c is invoked only when owner.f.G0() is Inactive; any other state leaves it
            // untouched.
            if (owner.f.G0() == a0.r_2.Inactive) {
                owner.c.invoke()
            }
            Unit
        }

        4 -> {
            (this.receiver as d.x_2).e()
            Unit
        }

        5 -> {
            (this.receiver as d.x_2).e()
            Unit
        }

        6 -> {
            val view = this.receiver as View
            // On API 30 and up, y0.g_2.a(view, 1) is called. Below API 29 the result is null. From
            // API 29 on, the result is a y0.d_2 built for the view's content capture session, or
            // null when there is no session. On API 29 itself, only the session lookup runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                y0.g_2.a(view, 1)
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                null
            } else {
                val contentCaptureSession: ContentCaptureSession? = y0.f_2.a(view)
                if (contentCaptureSession != null) {
                    y0.d_2(contentCaptureSession, view)
                } else {
                    null
                }
            }
        }

        7 -> {
            val view = this.receiver as v0.t_2
            // clearFocus() is called only when isFocused() or hasFocus() is true.
            if (view.isFocused() || view.hasFocus()) {
                view.clearFocus()
            }
            Unit
        }

        else -> {
            (this.receiver as v0.t_2).x()
        }
    }
}
