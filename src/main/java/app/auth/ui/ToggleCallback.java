package app.auth.ui;

public final class ToggleCallback implements N2.a_2 {
   public final N2.c_2 callback;
   public final boolean checked;

   public ToggleCallback(N2.c_2 callback, boolean checked) {
      this.callback = callback;
      this.checked = checked;
   }

   @Override
   public final Object invoke() {
      // Passes the negation of checked as it was captured at construction, not the negation of any
      // current value.
      this.callback.invoke(this.checked ^ true);
      return A2.s_2.amber;
   }
}
