package app.auth.ui;

import app.onboarding.SurveyScreensKt;
import app.screens.ScreenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders one of two buttons. Label 0 selects SubmitButton and any other label selects
 * pickPhotoButton.
 */
public final class SubmitAction implements Function2 {
   public final boolean enabled;
   public final kotlin.Function action;
   public final int label;
   public final int changedFlags;

   public SubmitAction(boolean enabled, kotlin.Function action, int changedFlags, int label) {
      this.label = label;
      this.enabled = enabled;
      this.action = action;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.label) {
         case 0: {
            // action is cast per branch, so it must hold a Function1 for label 0 and a Function0
            // otherwise, or the cast throws.
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            // Only the stored changedFlags, with the lowest bit set, are passed on. The changed
            // argument is unboxed and then ignored.
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ScreenUtils.SubmitButton(this.enabled, (Function1)this.action, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            SurveyScreensKt.pickPhotoButton(this.enabled, (Function0)this.action, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
