package g4;

/** Compile-only: a kotlinx.coroutines type seen only in a library branch (MultiLambdaHandler kind 19). */
public interface q_2 {
}
