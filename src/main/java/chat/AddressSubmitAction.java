package chat;

import androidx.compose.runtime.MutableState;

/**
 * Submit handler for an address field. Mode 0 clears the field, and every other mode validates it.
 */
public final class AddressSubmitAction implements V3.a_2 {
    public final int mode;
    public final V3.c_2 onSaved$inlined;
    public final MutableState $input;
    public final MutableState $error;

    public AddressSubmitAction(final V3.c_2 onSaved, final MutableState input, final MutableState error, final int mode) {
        this.onSaved$inlined = onSaved;
        this.$input = input;
        this.$error = error;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Input is reset to an empty string and the error to null before onSaved receives
                // null. S is never consulted on this path.
                this.$input.setValue("");
                this.$error.setValue(null);
                this.onSaved$inlined.invoke(null);
                return I3.A_2.a;
            default:
                // When U0 accepts the raw input, onSaved gets null and no error is set.
                if (d4.k_2.U0((String) this.$input.getValue())) {
                    this.onSaved$inlined.invoke(null);
                    return I3.A_2.a;
                }
                String address = m0.c_2.S((String) this.$input.getValue());
                // A null from S sets the error message and returns without calling onSaved.
                if (address == null) {
                    this.$error.setValue("\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u0430 \u0430\u0434\u0440\u0435\u0441\u0430");
                    return I3.A_2.a;
                }
                // onSaved receives the value returned by S, not the raw input.
                this.onSaved$inlined.invoke(address);
                return I3.A_2.a;
        }
    }
}
