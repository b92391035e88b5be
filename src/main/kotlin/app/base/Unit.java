package app.base;

/** kotlin.Unit (holder under the invented name). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
