package I3

/** kotlin.Triple as the owner panel stores it (code, title, artist). */
typealias p_2 = Triple<String, String, String>
