/*
 * Factory for the starting snapshot states of the onboarding screen. Each index from 0 to 28
 * returns a new state with a fixed starting value, and any other index returns a state holding
 * null. Int values use mutableIntStateOf. Everything else uses mutableStateOf with structural
 * equality, so writing an equal value, such as the same string again, does not count as a change.
 * Callers must cast each index to the matching state type; nothing here checks that.
 */
package app.onboarding;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import prompts.DateType;
import prompts.Mood;
import prompts.Questions;

import java.util.ArrayList;

public final class DefaultValues implements Function0 {
    public final int index;
    public DefaultValues(int index) { this.index = index; }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                // Indices 0, 11, 16 and 20 start at 0 as int states. Index 19 boxes 0 in a generic
                // state, so it must be read as MutableState, not MutableIntState.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 1:
                return SnapshotStateKt.mutableStateOf("male", SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                // Indices 3 and 4 start at 30 and 45, both as int states.
                return SnapshotIntStateKt.mutableIntStateOf(30);
            case 4:
                return SnapshotIntStateKt.mutableIntStateOf(45);
            case 5:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                // Indices 6, 7, 9, 12, 22, 23, 26 and 28 all start as Boolean.FALSE.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                // Indices 8, 10, 18 and 24, and the default branch, start as null, so readers must
                // handle null until a value is set.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 12:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                // Indices 13 and 14 start on fixed enum constants from the prompts package.
                return SnapshotStateKt.mutableStateOf(DateType.COFFEE, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf(Mood.CALM, SnapshotStateKt.structuralEqualityPolicy());
            case 15: {
                // One empty answer per question.
                int size = Questions.ITEMS.size();
                // The list is sized to Questions.ITEMS when this index is called; with three
                // questions it holds three entries. Later changes to ITEMS do not resize an
                // existing state.
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add("");
                }
                return SnapshotStateKt.mutableStateOf(list, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 16:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 17:
                // Index 17 starts with Kotlin's shared read-only empty list and index 21 with an
                // empty read-only map. Updates must replace the value instead of adding to it.
                return SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 21:
                return SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
