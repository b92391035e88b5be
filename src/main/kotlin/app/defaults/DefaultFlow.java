package app.defaults;

/**
 * Compile-only: one of the kotlinx.serialization.json element serializers whose descriptor the
 * supplier returns (app/radio/ConfigSupplier cases 15-19, library branches).
 */
public final class DefaultFlow {
    public static final DefaultFlow INSTANCE = new DefaultFlow();

    private DefaultFlow() {}
}
