/*
 * Holds one ScopeImpl, built once at class load from DefaultScopeLambda.INSTANCE.
 */
package app.shared;

import app.runtime.ScopeImpl;

public abstract class SharedDefaults {

    public static final ScopeImpl scope;

    static {
        DefaultScopeLambda factory = DefaultScopeLambda.INSTANCE;
        scope = new ScopeImpl(factory);
    }

}
