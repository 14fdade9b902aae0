/*
 * Zero-argument action that toggles whether the captured item is in the captured X.s_2 set.
 */
package app.chat.ui;

public final class ToggleItemAction implements kotlin.jvm.functions.Function0 {
    public final X.s_2 set;
    public final String item;
    public final int mode;

    public ToggleItemAction(X.s_2 set, String item, int mode) {
        this.mode = mode;
        this.set = set;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical. Example: with the set holding "a" and item "a", one call
        // removes it and the next adds it back, since contains is checked before each change.
        switch (this.mode) {
            case 0:
                X.s_2 set = this.set;
                String str = this.item;
                if (set.contains(str)) {
                    set.remove(str);
                } else {
                    set.add(str);
                }
                return kotlin.Unit.INSTANCE;
            default:
                X.s_2 set2 = this.set;
                String str2 = this.item;
                if (set2.contains(str2)) {
                    set2.remove(str2);
                } else {
                    set2.add(str2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
