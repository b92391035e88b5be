package J3;

/** kotlin.collections.ArraysKt.asList. */
public final class m_2 {
    public static <T> java.util.List<T> i0(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}
