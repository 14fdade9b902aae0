package app.auth.ui;

import app.screens.ScreenUtils;

public final class UpdateProfileAction implements N2.e_2 {
   public final N2.c_2 onValueChange;
   public final boolean enabled;
   public final String value;
   public final String title;
   public final int defaultFlags;
   public final int changedFlags;

   public UpdateProfileAction(String title, String value, boolean enabled, N2.c_2 onValueChange, int changedFlags, int defaultFlags) {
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
      int changesCount = N.d_2.fawn95(this.changedFlags | 1);
      // defaultFlags is passed through unchanged, while changedFlags always has bit 0 set. The
      // changed argument from the caller plays no part.
      ScreenUtils.FormField(this.title, this.value, this.enabled, this.onValueChange, composer, changesCount, this.defaultFlags);
      return A2.s_2.amber;
   }
}
