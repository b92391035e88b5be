package app.collections;

/** kotlin.collections.CollectionsKt.throwIndexOverflow. */
public final class Collections {
    public static void throwIndexOverflow() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
