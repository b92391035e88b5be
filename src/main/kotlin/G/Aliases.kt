package G

/** material3 TextFieldColors. */
typealias m1_2 = androidx.compose.material3.TextFieldColors
