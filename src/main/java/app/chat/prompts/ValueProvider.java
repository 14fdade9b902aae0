package app.chat.prompts;

import androidx.compose.runtime.SnapshotStateKt;

public final class ValueProvider implements N2.a_2 {
    public final int variant;

    public ValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return N.d_2.mutableStateOf(QuizCategory.ALL, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return N.d_2.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return N.d_2.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return N.d_2.mutableStateOf(B2.w_2.amber31, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return N.d_2.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return N.d_2.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return N.d_2.mutableStateOf("list", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
