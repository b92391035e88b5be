package J;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** structuralEqualityPolicy() under the name the callers use. */
public final class V_2 {
    private V_2() {}

    @SuppressWarnings("rawtypes")
    public static final SnapshotMutationPolicy p = SnapshotStateKt.structuralEqualityPolicy();
}
