/*
 * Runs view model request 12 and, if handleResponse accepts the OwnerResult, stores its JSON as
 * badges in the screen state.
 */
package app.ui.screens

import app.model.OwnerResult
import kotlinx.coroutines.flow.update

/** Виконує запит і записує його відповідь у стан. */
internal suspend fun loadState(
    vm: LibraryViewModel,
) {
    (vm.runOnIo(ViewModelAction(vm, 12)) as OwnerResult)
        .let { r ->
            vm.handleResponse(r, null).takeIf { it }?.let {
                // update copies the current state, so every field other than badges keeps its
                // value.
                vm.state.update { current ->
                    current.copy(
                        badges = r.json,
                    )
                }
            }
        }
}
