package r;

/** Compile-only: foundation PressInteraction.Cancel(press) as DisposeAction's library branch (default case) names it. */
public final class l_2 {
    public final m_2 press;

    public l_2(m_2 press) { this.press = press; }
}
