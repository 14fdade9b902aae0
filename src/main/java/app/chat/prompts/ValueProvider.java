/*
 * Factory for initial Compose states. Each invoke creates a new MutableState using structural
 * equality, and its starting value depends on the variant.
 */
package app.chat.prompts;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int variant;

    public ValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Example starting values: 0 gives QuizCategory.ALL, 1 gives -1, 2 gives 0, 3 gives an
        // empty list, 4 and 5 give false, and anything else gives "list".
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(QuizCategory.ALL, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                // The ints are boxed to Integer, so readers must cast to Number or Integer.
                return SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(kotlin.collections.EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            // Also reached by negative variants.
            default:
                return SnapshotStateKt.mutableStateOf("list", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
