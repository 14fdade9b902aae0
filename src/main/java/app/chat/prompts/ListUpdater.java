package app.chat.prompts;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ListUpdater implements Function0 {
    public final int variant;
    public final List items;
    public final c3.ContextScope model;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final m.d_2 animatable;

    public ListUpdater(List items, c3.ContextScope model, MutableState primaryState, MutableState secondaryState, m.d_2 animatable, int variant) {
        this.variant = variant;
        this.items = items;
        this.model = model;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                PromptDialog.showList(this.items, this.model, this.primaryState, this.secondaryState, this.animatable);
                return kotlin.Unit.INSTANCE;
            default:
                PromptDialog.showList(this.items, this.model, this.primaryState, this.secondaryState, this.animatable);
                return kotlin.Unit.INSTANCE;
        }
    }
}
