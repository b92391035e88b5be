package I3;

/** Compile-only: unidentified kotlin-stdlib class read only by a library branch (MultiLambdaHandler kind 10). */
public final class j_2 {
    public Object k;
}
