package A

/** LazyListScope.items' key lambda `{ i -> key(list[i]) }`: the app's SharedLambdas. */
typealias w_2 = app.lambdas.SharedLambdas
