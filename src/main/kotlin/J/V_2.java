/*
 * Holds one structural-equality snapshot policy for passing to mutableStateOf.
 */
package J;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The structural equality policy: p = structuralEqualityPolicy(). */
public final class V_2 {
    private V_2() {}

    /**
     * Created once at class load and shared by every reader.
     */
    @SuppressWarnings("rawtypes")
    public static final SnapshotMutationPolicy p = SnapshotStateKt.structuralEqualityPolicy();
}
