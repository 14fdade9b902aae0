/*
 * Wraps seven composables behind one Function2: invoke casts the composer and calls the composable
 * chosen by label, passing the four stored values and recomputed flags. Four constructors fix
 * labels 0 to 3 and place their arguments in the fields that each branch reads; the general
 * constructor takes the label as a parameter. Because the fields are untyped, a value of the wrong
 * type fails only when invoke casts it, not at construction.
 */
package app.auth.ui;

import app.chat.prompts.ChatScreens;
import app.chat.prompts.ManifestSteps;
import app.chat.prompts.QuizScenario;
import app.chat.prompts.ScreenLayout;
import app.onboarding.SurveyScreensKt;
import app.quiz.QuizCatalog;
import app.screens.ScreenUtils;
import velrilia.ui.VelriliaComposables;
import store.myappsonline.chat35.net.AppMode;
import store.myappsonline.chat35.net.VelriliaResponse;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RouteAction implements Function2 {
   /**
    * Its role depends on label: a LegalDocument, AppMode, Function2, V.a_2, QuizScenario,
    * ManifestSteps or VelriliaResponse.
    */
   public final Object primary;
   public final Object secondary;
   /**
    * Typed as kotlin.Function so it can hold the Function0, Function1 or Function4 that different
    * branches cast it to.
    */
   public final kotlin.Function callback;
   public final Object extra;
   /**
    * Reused on each invoke; the changed argument is unboxed but not forwarded.
    */
   public final int changedFlags;
   public final int label;

   /**
    * This is the only constructor that can set labels 4, 5 and above. Any label of 6 or more
    * renders VelriliaCard.
    */
   public RouteAction(Object primary, Object secondary, Function0 callback, kotlin.Function extra, int changedFlags, int label) {
      // callback is declared Function0 here, but labels 1 and 2 cast it to Function4 and
      // Function1, so with those labels it would also have to implement that interface.
      this.label = label;
      this.primary = primary;
      this.secondary = secondary;
      this.callback = callback;
      this.extra = extra;
      this.changedFlags = changedFlags;
   }

   public RouteAction(String secondary, String extra, Function0 callback, V.a_2 primary, int changedFlags) {
      // Label 3, PromptCard: primary holds the V.a_2 and callback holds the Function0.
      this.label = 3;
      this.secondary = secondary;
      this.extra = extra;
      this.callback = callback;
      this.primary = primary;
      this.changedFlags = changedFlags;
   }

   /**
    * Label 2, SurveyField: here primary holds the Function2 and callback holds the Function1.
    */
   public RouteAction(String secondary, String extra, Function2 primary, Function1 callback, int changedFlags) {
      this.label = 2;
      this.secondary = secondary;
      this.extra = extra;
      this.primary = primary;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   /**
    * Label 1, ModeCard: extra holds a Function2 and callback holds a Function4.
    */
   public RouteAction(String secondary, AppMode primary, Function2 extra, Function4 callback, int changedFlags) {
      this.label = 1;
      this.secondary = secondary;
      this.primary = primary;
      this.extra = extra;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   /**
    * Label 0, DocumentPanel.
    */
   public RouteAction(LegalDocument primary, String secondary, String extra, Function0 callback, int changedFlags) {
      this.label = 0;
      this.primary = primary;
      this.secondary = secondary;
      this.extra = extra;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.label) {
         case 0: {
            // composerArg must be an N.m_2 and changed a Number, or the casts throw.
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            // Bit 1 is forced on, so stored flags 8 become 9 before updateChangedFlags. Every
            // branch repeats this step.
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ScreenUtils.DocumentPanel((LegalDocument)this.primary, (String)this.secondary, (String)this.extra, (Function0)this.callback, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // The argument order differs from the field order: ModeCard receives secondary before
            // primary.
            ScreenUtils.ModeCard((String)this.secondary, (AppMode)this.primary, (Function2)this.extra, (Function4)this.callback, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // SurveyField gets the two strings first, then the Function2 from primary and the
            // Function1 from callback.
            SurveyScreensKt.SurveyField((String)this.secondary, (String)this.extra, (Function2)this.primary, (Function1)this.callback, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // PromptCard takes the V.a_2 from primary last, after the callback.
            ChatScreens.PromptCard((String)this.secondary, (String)this.extra, (Function0)this.callback, (V.a_2)this.primary, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // For labels 4 and 5, secondary must be a ScreenLayout and extra must be a Function1.
            QuizCatalog.QuizQuestion((QuizScenario)this.primary, (ScreenLayout)this.secondary, (Function0)this.callback, (Function1)this.extra, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // Same as label 4, except that primary must be a ManifestSteps and QuizStep is called
            // instead of QuizQuestion.
            QuizCatalog.QuizStep((ManifestSteps)this.primary, (ScreenLayout)this.secondary, (Function0)this.callback, (Function1)this.extra, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            // Every label outside 0 to 5, negatives included, lands here and needs a
            // VelriliaResponse in primary and Function0 values in callback and extra.
            N.m_2 composer = (N.m_2)composerArg;
            ((Number)changed).intValue();
            int changesCount = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // In the default branch secondary is used as a Function1 callback, not as a string.
            VelriliaComposables.VelriliaCard((VelriliaResponse)this.primary, (Function1)this.secondary, (Function0)this.callback, (Function0)this.extra, composer, changesCount);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
