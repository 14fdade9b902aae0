package app.chat.ui;

import java.util.List;

// Passes the current values of the three text states to the submit callback.
public final class TripleStringSubmit implements N2.a_2 {
    public final N.f0_2 name;

    public final N.f0_2 bio;

    public final N.f0_2 region;

    public final N2.f_2 submit;

    public TripleStringSubmit(N2.f_2 submit, N.f0_2 name, N.f0_2 bio, N.f0_2 region) {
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
        return A2.s_2.amber;
    }
}
