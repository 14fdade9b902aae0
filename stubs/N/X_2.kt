// Stand-in for androidx.compose.runtime's SnapshotStateKt policy holder: amberv is
// structuralEqualityPolicy().
package N

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class X_2 private constructor() {
    companion object {
        @JvmField
        val amberv: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    }
}
