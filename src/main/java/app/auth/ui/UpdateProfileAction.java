/*
 * Wraps ScreenUtils.FormField as a Function2, so the field can be drawn later with the composer
 * given to invoke, using the title, value, enabled flag and change handler captured at
 * construction.
 */
package app.auth.ui;

import app.screens.ScreenUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdateProfileAction implements Function2 {
   public final Function1 onValueChange;
   public final boolean enabled;
   public final String value;
   public final String title;
   public final int defaultFlags;
   public final int changedFlags;

   public UpdateProfileAction(String title, String value, boolean enabled, Function1 onValueChange, int changedFlags, int defaultFlags) {
      this.title = title;
      this.value = value;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      N.m_2 composer = (N.m_2)composerArg;
      ((Number)changed).intValue();
      // Bit 1 is forced on, so stored flags 2 become 3; the changed argument is unboxed but not
      // forwarded.
      int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // defaultFlags is passed through unchanged, unlike changedFlags.
      ScreenUtils.FormField(this.title, this.value, this.enabled, this.onValueChange, composer, changesCount, this.defaultFlags);
      return kotlin.Unit.INSTANCE;
   }
}
