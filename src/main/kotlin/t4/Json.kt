package t4

import kotlinx.serialization.descriptors.SerialDescriptor

// Compile-only: kotlinx.serialization.json internals named only by the library branches
// in app/radio/MultiLambdaHandler (kinds 12 and 21).

/** The private defer { } descriptor of JsonElementSerializers. */
fun o_2(deferred: () -> Any?): SerialDescriptor = throw UnsupportedOperationException("library internal")

/** JsonPrimitive (b = content). */
abstract class A_2 {
    abstract fun b(): String
}
