package app.radio

import androidx.activity.ComponentActivity

// ComponentActivity members under their obfuscated names, for ActivityProvider (the compiled
// producer lambdas of `by viewModels()`).

/** getViewModelStore. */
internal fun ComponentActivity.i() = viewModelStore

/** getDefaultViewModelProviderFactory. */
internal fun ComponentActivity.f() = defaultViewModelProviderFactory

/** getDefaultViewModelCreationExtras. */
internal fun ComponentActivity.a() = defaultViewModelCreationExtras
