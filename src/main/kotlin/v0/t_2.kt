package v0

import android.content.Context
import android.view.View

/** Compile-only: AndroidComposeView, FunctionRefDispatcher kinds 7 and else (x = a view reference). */
abstract class t_2(context: Context) : View(context) {
    abstract fun x(): Any?
}
