/*
 * Invokes a one-argument callback with the inverse of a flag captured at construction.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
   public final Function1 callback;
   public final boolean checked;

   public ToggleCallback(Function1 callback, boolean checked) {
      this.callback = callback;
      this.checked = checked;
   }

   @Override
   public final Object invoke() {
      // checked ^ true equals !checked: true sends false, and every call sends the same value.
      this.callback.invoke(this.checked ^ true);
      return kotlin.Unit.INSTANCE;
   }
}
