package g4;

/** kotlinx.coroutines.Dispatchers. */
public final class C_2 {
    public static final kotlinx.coroutines.Dispatchers a = kotlinx.coroutines.Dispatchers.INSTANCE;
}
