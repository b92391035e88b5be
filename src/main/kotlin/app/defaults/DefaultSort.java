package app.defaults;

/**
 * Compile-only: one of the kotlinx.serialization.json element serializers whose descriptor the
 * supplier returns (app/radio/ConfigSupplier cases 15-19, library branches).
 */
public final class DefaultSort {
    public static final DefaultSort INSTANCE = new DefaultSort();

    private DefaultSort() {}
}
