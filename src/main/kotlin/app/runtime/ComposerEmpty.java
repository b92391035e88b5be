package app.runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty. */
public final class ComposerEmpty {
    private ComposerEmpty() {}

    public static final Object empty = Composer.Companion.getEmpty();
}
