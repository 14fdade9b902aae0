/*
 * Wraps a text-drawing composable as a Function2, so the text can be rendered later with whatever
 * composer invoke receives. Each call forwards the same text and the stored flags, and the label,
 * fixed at construction, picks the composable.
 */
package app.auth.ui;

import app.chat.ui.ProfileComponents;
import app.onboarding.SurveyScreensKt;
import app.screens.ScreenUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders text through a composable chosen by label: 0 and 1 use Title, 2 uses Caption, 3 uses
 * ProfileHeader, and any other label uses optionalNote.
 */
public final class ShowTextAction implements Function2 {
   public final String text;
   public final int label;
   /**
    * Reused on every call; the changed argument given to invoke is unboxed but never forwarded.
    */
   public final int changedFlags;

   public ShowTextAction(String text, int changedFlags, int label) {
      this.label = label;
      this.text = text;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.label) {
         case 0: {
            // composerArg must be an N.m_2 and changed a Number in every branch, or invoke throws
            // ClassCastException.
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            // Bit 1 is ORed in first, so stored 4 becomes 5 before updateChangedFlags; each branch
            // runs the same step.
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ScreenUtils.Title(this.text, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // Label 1 repeats label 0 exactly, so both render Title with the same arguments.
            ScreenUtils.Title(this.text, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ScreenUtils.Caption(this.text, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ProfileComponents.ProfileHeader(this.text, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // Label 4 and the default branch are identical, so negative labels and labels above 4
            // also render optionalNote.
            SurveyScreensKt.optionalNote(this.text, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            SurveyScreensKt.optionalNote(this.text, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
