package l4;

/** Compile-only: kotlinx.coroutines.internal.ThreadState, seen only in a library branch (chat/OperatorSwitch). */
public final class v_2 {
}
