package app.references;

import com.gatheringofthefallen.ponchofm.MainActivity;

/**
 * The app's bound one-argument function references, in the compiled form (arity, receiver, owner,
 * name, signature, flags, kind); kind 2 is MainActivity::openLink, the only one the app builds.
 */
public final class FunctionReference implements kotlin.jvm.functions.Function1<Object, Object>, app.reflect.Callable {
    public final Object receiver;
    public final int kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object link) {
        ((MainActivity) this.receiver).openLink((String) link);
        return kotlin.Unit.INSTANCE;
    }
}
