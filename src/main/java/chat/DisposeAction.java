/*
 * Undoes one effect's registration when Compose disposes a DisposableEffect, with classId choosing
 * which cleanup runs on the stored target and argument. Each branch casts both values to the types
 * it expects, so a constructor call with mismatched types throws ClassCastException only at
 * dispose time.
 */
package chat;

import androidx.lifecycle.LifecycleObserver;
import android.content.Context;
import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import java.lang.reflect.Field;

public final class DisposeAction implements DisposableEffectResult {
    public final int classId;
    public final Object target;
    public final Object argument;

    public DisposeAction(Object target, int classId, Object argument) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.classId) {
            case 0:
                ((androidx.lifecycle.Lifecycle) target).removeObserver((LifecycleObserver) argument);
                return;
            case 1:
                ((n.I_2) target).a.m((n.F_2) argument);
                return;
            case 2:
                ((n.d0_2) target).g.remove((n.a0_2) argument);
                return;
            // This branch is reference-counted. The holder's counter drops by one on each dispose,
            // and the view's insets listener, insets animation callback and attach-state listener
            // are removed only when the counter reaches zero.
            case 3:
                s.V_2 holder = (s.V_2) target;
                int count = holder.s_3 - 1;
                holder.s_3 = count;
                if (count == 0) {
                    Field field = e1.w_2.a;
                    View view = (View) argument;
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.t);
                    return;
                }
                return;
            case 4:
                ((u.L_2) target).c.add(argument);
                return;
            case 5:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((v0.Q_2) argument);
                return;
            case 6:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((v0.S_2) argument);
                return;
            // If the state holds a value, that value is wrapped in r.l_2 and handed to the
            // source's b when a source exists, and the state is then cleared to null. A null state
            // value does nothing.
            default:
                MutableState state = (MutableState) target;
                r.m_2 interaction = (r.m_2) state.getValue();
                if (interaction != null) {
                    r.l_2 cancel = new r.l_2(interaction);
                    r.k_2 source = (r.k_2) argument;
                    if (source != null) {
                        source.b(cancel);
                    }
                    state.setValue(null);
                }
                return;
        }
    }
}
