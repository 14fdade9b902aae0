package app.chat.ui;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Passes the current values of the three text states to the submit callback.
public final class TripleStringSubmit implements Function0 {
    public final MutableState first;

    public final MutableState second;

    public final MutableState third;

    public final Function3 submit;

    public TripleStringSubmit(Function3 submit, MutableState first, MutableState second, MutableState third) {
        this.submit = submit;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        List items = ProfileComponents.items;
        // The values are read when invoke runs, not at construction. Submit therefore gets the
        // latest text, in the order first, second, third.
        String firstValue = (String) this.first.getValue();
        String secondValue = (String) this.second.getValue();
        String thirdValue = (String) this.third.getValue();
        this.submit.invoke(firstValue, secondValue, thirdValue);
        return kotlin.Unit.INSTANCE;
    }
}
