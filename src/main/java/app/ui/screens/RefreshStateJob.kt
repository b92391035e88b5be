package app.ui.screens

import app.model.OwnerResult
import kotlinx.coroutines.flow.update

/** Виконує два запити й записує їхні відповіді у стан. */
internal suspend fun refreshState(
    vm: LibraryViewModel,
) {
    (vm.runOnIo(ViewModelAction(vm, 10)) as OwnerResult).let { r ->
        vm.handleResponse(r, null).takeIf { it }?.let {
            // Written only when handleResponse returns true; the second request below still runs
            // whatever the first returned.
            vm.state.update { current -> current.copy(rules = r.json) }
        }
    }
    (vm.runOnIo(ViewModelAction(vm, 11)) as OwnerResult).let { r ->
        // Друга відповідь записується без повідомлень, лише коли запит успішний.
        r.takeIf { it.isOk }?.let {
            vm.state.update { current -> current.copy(listeners = r.json) }
        }
    }
}
