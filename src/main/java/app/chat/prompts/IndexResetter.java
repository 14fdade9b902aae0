package app.chat.prompts;

public final class IndexResetter implements N2.a_2 {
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
        this.indexState.setValue(this.index);
        this.textState.setValue("");
        return A2.s_2.amber;
    }
}
