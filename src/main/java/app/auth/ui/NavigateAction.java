/*
 * Wraps one of three text-row composables as a Function2, so a caller holding a composer and a
 * changed value can draw the row later without knowing which composable it is. The stored fields
 * are forwarded unchanged, and only the flags are recomputed on each call.
 */
package app.auth.ui;

import app.chat.ui.ProfileComponents;
import app.onboarding.SurveyScreensKt;
import app.screens.ScreenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders a selectable text row: label 0 uses ActionButton, 1 uses ProfileOption, and anything
 * else uses profileOption. All three receive the same text, selected state and onClick.
 */
public final class NavigateAction implements Function2 {
   public final Function0 onClick;
   /**
    * The stored flags are reused on every invoke; the changed argument given to invoke is unboxed,
    * but its value never reaches the composables.
    */
   public final int changedFlags;
   public final boolean selected;
   public final String text;
   public final int label;

   public NavigateAction(String text, boolean selected, Function0 onClick, int changedFlags, int label) {
      this.label = label;
      this.text = text;
      this.selected = selected;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.label) {
         case 0: {
            // composerArg must be an N.m_2 and changed a Number, or the casts throw before
            // anything is drawn.
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            // The lowest bit is forced on before updateChangedFlags: stored flags 6 become 7,
            // while 7 stays 7.
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ScreenUtils.ActionButton(this.text, this.selected, this.onClick, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ProfileComponents.ProfileOption(this.text, this.selected, this.onClick, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            SurveyScreensKt.profileOption(this.text, this.selected, this.onClick, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
