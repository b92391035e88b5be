package app.ui.screens

import jsonutil.jsonBool
import jsonutil.jsonObjects
import jsonutil.jsonString
import app.model.OwnerResult
import app.model.ParsedLines
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** Завантажує списки фраз і записує їх у стан. */
internal suspend fun parseLists(
    vm: LibraryViewModel,
) {
    (vm.runOnIo(ViewModelAction(vm, 13)) as OwnerResult).let { r ->
        vm.handleResponse(r, null).takeIf { it }?.let {
            // A failed response leaves the phrase lists (host) as they were. Missing or non-array "lines" and
            // "placeholders" become empty lists, and non-primitive entries are dropped.
            vm.state.update { current ->
                current.copy(
                    host = jsonObjects("lists", r.json).map { o ->
                        ParsedLines(
                            jsonString("name", o),
                            jsonString("desc", o),
                            (o["lines"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList(),
                            jsonBool("default", o),
                            (o["placeholders"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList(),
                        )
                    },
                )
            }
        }
    }

}
