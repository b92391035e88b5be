package r;

/** Compile-only: foundation PressInteraction.Cancel(press), named only by DisposeAction's library branch (default case). */
public final class l_2 {
    public final m_2 press;

    public l_2(m_2 press) { this.press = press; }
}
