/*
 * Zero-argument callback that selects a fixed index in one Compose state and clears a text state
 * in the same call.
 */
package app.chat.prompts;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class IndexResetter implements Function0 {
    public final int index;
    public final MutableState indexState;
    public final MutableState textState;

    public IndexResetter(int index, MutableState indexState, MutableState textState) {
        this.index = index;
        this.indexState = indexState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // Both writes happen on every call, even when the index already holds this value. The
        // index is written before the text.
        this.indexState.setValue(this.index);
        // The text is cleared after the index is set.
        this.textState.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
