package app.chat.ui;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Passes the current values of the three text states to the submit callback.
public final class TripleStringSubmit implements Function0 {
    public final MutableState name;

    public final MutableState bio;

    public final MutableState region;

    public final Function3 submit;

    public TripleStringSubmit(Function3 submit, MutableState name, MutableState bio, MutableState region) {
        this.submit = submit;
        this.name = name;
        this.bio = bio;
        this.region = region;
    }

    @Override
    public final Object invoke() {
        List items = ProfileComponents.items;
        // The values are read when invoke runs, not at construction. Submit therefore gets the
        // latest text, in the order name, bio, region.
        String nameValue = (String) this.name.getValue();
        String bioValue = (String) this.bio.getValue();
        String regionValue = (String) this.region.getValue();
        this.submit.invoke(nameValue, bioValue, regionValue);
        return kotlin.Unit.INSTANCE;
    }
}
