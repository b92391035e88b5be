package app.runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** structuralEqualityPolicy() under the name the callers use. */
public final class ItemsFooterLambda {
    private ItemsFooterLambda() {}

    @SuppressWarnings("rawtypes")
    public static final SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
}
