/*
 * Builds no-argument actions that each write one fixed result into a single MutableState when run,
 * and the label set at construction picks the write. Most labels store Boolean.TRUE or FALSE, four
 * store null, labels 2, 3 and 5 store enum constants, and labels 0 and 13 flip the current Boolean
 * instead of replacing it. Every branch returns Unit and changes nothing else.
 */
package app.auth.ui;

import app.chat.ui.ChatTab;
import app.chat.ui.ProfileComponents;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// Writes a fixed value, chosen by label, into the wrapped state.
public final class ResetStateAction implements Function0 {
   /**
    * Never changes after construction, so one instance always performs the same write.
    */
   public final int label;
   public final MutableState state;

   public ResetStateAction(int label, MutableState state) {
      this.label = label;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.label) {
         case 0:
            // Toggle: the current value is cast to Boolean and unboxed before negation, so the
            // state must hold a non-null Boolean here. For example, false becomes true.
            this.state.setValue(!(Boolean)this.state.getValue());
            return kotlin.Unit.INSTANCE;
         case 1:
            // Labels 1, 4, 6 and 20 clear the state to null, so anything that reads it must accept
            // null.
            this.state.setValue(null);
            return kotlin.Unit.INSTANCE;
         case 2:
            // Labels 2 and 3 store a LegalDocument and label 5 stores a ChatTab, so their state must
            // accept those types. All other labels store Booleans or null.
            this.state.setValue(LegalDocument.PRIVACY);
            return kotlin.Unit.INSTANCE;
         case 3:
            this.state.setValue(LegalDocument.TERMS);
            return kotlin.Unit.INSTANCE;
         case 4:
            this.state.setValue(null);
            return kotlin.Unit.INSTANCE;
         case 5:
            this.state.setValue(ChatTab.DASHBOARD);
            return kotlin.Unit.INSTANCE;
         case 6:
            this.state.setValue(null);
            return kotlin.Unit.INSTANCE;
         case 7:
            // Labels 7 to 9, 14, 15, 18, 19, 22 to 24, 27, 28 and the default store false. Labels
            // 10 to 12, 16, 17, 21, 25 and 26 store true.
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 8:
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 9:
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 10:
            this.state.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         case 11:
            this.state.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         case 12:
            this.state.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         case 13:
            this.state.setValue(!(Boolean)this.state.getValue());
            return kotlin.Unit.INSTANCE;
         case 14:
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 15:
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 16: {
            // Labels 16 to 22 first read the static ProfileComponents.options, which initializes
            // that class if it is not yet initialized; the write that follows does not depend on
            // the list.
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         }
         case 17: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         }
         case 18: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         }
         case 19: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         }
         case 20: {
            List options = ProfileComponents.options;
            this.state.setValue(null);
            return kotlin.Unit.INSTANCE;
         }
         case 21: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         }
         case 22: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         }
         case 23:
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 24:
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 25:
            this.state.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         case 26:
            this.state.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         case 27:
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 28:
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         default:
            // Any label above 28, and any negative label, ends here and stores false.
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
      }
   }
}
