/*
 * Produces a value on demand, with kind choosing the work: running a stored Function0, loading a
 * saved name into Compose state, or passing the stored object to other helpers.
 */
package app.ui.screens;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import app.radio.ActionHandler;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;

public final class DeferredValue implements Function0<Object> {

    public final int kind;


    public final Object value;


    public DeferredValue(int kind, Object value) {
        this.kind = kind;
 this.value = value;

    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0:
                ((Function0<Object>) value).invoke();
                return Unit.INSTANCE;

            case 1:
                Context context = (Context) this.value;
                // Reads key "name" from the private (mode 0) "pay" preferences, falling back to ""
                // when the key is missing; the null check keeps the state's initial value
                // non-null.
                String string = context.getSharedPreferences("pay", 0).getString("name", "");
                if (string == null) {
                    string = "";
                }
                // Under structural equality, a later write of an equal string does not count as a
                // change.
                return SnapshotStateKt.mutableStateOf(string, SnapshotStateKt.structuralEqualityPolicy());

            case 2:
                q4.f_2 source = (q4.f_2) this.value;
                return s4.I_2.c(source, source.i);

            default:
                return q4.g_2.d("kotlin.Unit", q4.j_2.e, new q4.e_2[0], new ActionHandler(5, (s4.w_2) this.value));
        }
    }
}
