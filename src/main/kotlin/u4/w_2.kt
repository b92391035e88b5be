package u4

/** Compile-only: kotlinx.serialization.json.internal printQuoted (a), MultiLambdaHandler's last branch. */
object w_2 {
    fun a(builder: StringBuilder, value: String): Unit = throw UnsupportedOperationException("library internal")
}
