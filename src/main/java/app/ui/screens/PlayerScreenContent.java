package app.ui.screens;

import app.model.ParsedLines;

/**
 * Re-runs renderPhraseGroup with the captured arguments. The second argument of invoke is cast to
 * Integer, but its value is never used.
 */
public final class PlayerScreenContent implements V3.e_2 {
    public final ParsedLines item;
    public final boolean enabled;
    public final V3.a_2 onClick;
    public final V3.c_2 content;
    public final V3.a_2 onCancel;
    public final int changed;

    public PlayerScreenContent(ParsedLines parsedLines, boolean z, V3.a_2 nullaryFunction, V3.c_2 unaryFunction, V3.a_2 nullaryFunction2, int i) {
        this.item = parsedLines;
        this.enabled = z;
        this.onClick = nullaryFunction;
        this.content = unaryFunction;
        this.onCancel = nullaryFunction2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changed).intValue();
        // Bit 0 is always set on the stored changed value before J.d_2.U sees it. The result
        // becomes the last argument.
        int updateChangedFlags = J.d_2.U(this.changed | 1);
        ComposeScreens.renderPhraseGroup(this.item, this.enabled, this.onClick, this.content, this.onCancel, $composer, updateChangedFlags);
        return I3.A_2.a;
    }
}
