package app.reflect;

/**
 * A bound function reference remembered by a composable (kotlin.reflect.KFunction in the compiled
 * code). FunctionRefDispatcher and FunctionReference are the app's ones.
 */
public interface Callable {
}
