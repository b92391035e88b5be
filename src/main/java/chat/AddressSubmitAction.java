package chat;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.net.NormalizeBaseUrlKt;

/**
 * Submit handler for an address field. Mode 0 clears the field, and every other mode validates it.
 */
public final class AddressSubmitAction implements Function0 {
    public final int mode;
    public final Function1 onSaved$inlined;
    public final MutableState $input;
    public final MutableState $error;

    public AddressSubmitAction(final Function1 onSaved, final MutableState input, final MutableState error, final int mode) {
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
                // null. normalizeBaseUrl is never consulted on this path.
                this.$input.setValue("");
                this.$error.setValue(null);
                this.onSaved$inlined.invoke(null);
                return Unit.INSTANCE;
            default:
                // When the raw input is blank, onSaved gets null and no error is set.
                if (StringsKt.isBlank((String) this.$input.getValue())) {
                    this.onSaved$inlined.invoke(null);
                    return Unit.INSTANCE;
                }
                String address = NormalizeBaseUrlKt.normalizeBaseUrl((String) this.$input.getValue());
                // A null from normalizeBaseUrl sets the error message and returns without calling onSaved.
                if (address == null) {
                    this.$error.setValue("\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u0430 \u0430\u0434\u0440\u0435\u0441\u0430");
                    return Unit.INSTANCE;
                }
                // onSaved receives the value returned by normalizeBaseUrl, not the raw input.
                this.onSaved$inlined.invoke(address);
                return Unit.INSTANCE;
        }
    }
}
