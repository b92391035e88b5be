package B;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Outlined helper: p = the composite-key-hash step of an inlined layout
 * (remember the hash, then apply the setter to the node).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
    public static void p(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(sameHash), setter);
    }
}
