package app.chat.prompts;

import kotlin.jvm.functions.Function0;

public final class IndexResetter implements Function0 {
    public final int index;
    public final N.f0_2 indexState;
    public final N.f0_2 textState;

    public IndexResetter(int index, N.f0_2 indexState, N.f0_2 textState) {
        this.index = index;
        this.indexState = indexState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        Integer value = this.index;
        this.indexState.setValue(value);
        this.textState.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
