package app.runtime;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf / mutableIntStateOf under the name the callers use. */
public final class ComposeUtils {
    private ComposeUtils() {}

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) { return SnapshotStateKt.mutableStateOf(value, policy); }

    public static MutableIntState mutableIntStateOf(int value) { return SnapshotIntStateKt.mutableIntStateOf(value); }
}
