package t

/** foundation.lazy.LazyListScope; t.f_2.a (the item call) is the Java class a in package t.f_2. */
typealias f_2 = androidx.compose.foundation.lazy.LazyListScope
