package app.chat.ui;

import java.util.List;
import androidx.compose.runtime.MutableState;

// Passes the current values of the three text states to the submit callback.
public final class TripleStringSubmit implements N2.a_2 {
    public final MutableState first;

    public final MutableState second;

    public final MutableState third;

    public final N2.f_2 submit;

    public TripleStringSubmit(N2.f_2 submit, MutableState first, MutableState second, MutableState third) {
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
        return A2.s_2.amber;
    }
}
