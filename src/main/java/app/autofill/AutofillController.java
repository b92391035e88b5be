/*
 * Looks up the platform AutofillManager from the host's context at construction and keeps it in a
 * final field with the host and the callbacks; construction fails when the service is absent.
 */
package app.autofill;

import android.view.autofill.AutofillManager;

import W.b_2;
import W.g_2;
import v0.t_2;

public final class AutofillController implements b_2 {
    public final AutofillManager manager;
    public final t_2 host;
    public final g_2 callbacks;

    public AutofillController(t_2 host, g_2 callbacks) {
        this.host = host;
        this.callbacks = callbacks;
        // getSystemService returns null when the device offers no autofill service, and the branch
        // below turns that into an IllegalStateException.
        AutofillManager manager = host.getContext().getSystemService(AutofillManager.class);
        if (manager == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        } else {
            this.manager = manager;
            E0.f_2.v(host);
        }
    }
}
