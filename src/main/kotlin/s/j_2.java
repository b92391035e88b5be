package s;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement: a = Start. */
public final class j_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
}
