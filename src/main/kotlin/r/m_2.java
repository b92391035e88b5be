package r;

/** Compile-only: foundation PressInteraction.Press, named only by DisposeAction's library branch (default case). */
public final class m_2 {
}
