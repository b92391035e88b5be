package t.f_2;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** LazyListScope.item(content) with key and contentType defaulted; the constructor makes the call. */
public final class a {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public a(LazyListScope scope, Object content) { scope.item(null, null, (Function3) content); }
}
