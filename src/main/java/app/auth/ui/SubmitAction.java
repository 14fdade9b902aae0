package app.auth.ui;

import app.onboarding.SurveyScreensKt;
import app.screens.ScreenUtils;

/**
 * Renders one of two buttons. Label 0 selects SubmitButton and any other label selects
 * pickPhotoButton.
 */
public final class SubmitAction implements N2.e_2 {
   public final boolean enabled;
   public final A2.c_2 action;
   public final int label;
   public final int changedFlags;

   public SubmitAction(boolean enabled, A2.c_2 action, int changedFlags, int label) {
      this.label = label;
      this.enabled = enabled;
      this.action = action;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.label) {
         case 0: {
            // action is cast per branch, so it must hold an N2.c_2 for label 0 and an N2.a_2
            // otherwise, or the cast throws.
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            // Only the stored changedFlags, with the lowest bit set, are passed on. The changed
            // argument is unboxed and then ignored.
            int changesCount = N.d_2.fawn95(this.changedFlags | 1);
            ScreenUtils.SubmitButton(this.enabled, (N2.c_2)this.action, composer, changesCount);
            return A2.s_2.amber;
         }
         default: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = N.d_2.fawn95(this.changedFlags | 1);
            SurveyScreensKt.pickPhotoButton(this.enabled, (N2.a_2)this.action, composer, changesCount);
            return A2.s_2.amber;
         }
      }
   }
}
