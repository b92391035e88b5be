package G3

/** The Runnable of a library branch (MultiActionLambda kind 11). */
typealias t_2 = java.lang.Runnable
