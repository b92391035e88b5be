package r;

/** Compile-only: foundation PressInteraction.Press as DisposeAction's library branch (default case) names it. */
public final class m_2 {
}
