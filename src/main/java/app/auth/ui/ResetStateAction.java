package app.auth.ui;

import app.chat.ui.ChatTab;
import app.chat.ui.ProfileComponents;
import java.util.List;

// Writes a fixed value, chosen by label, into the wrapped state.
public final class ResetStateAction implements N2.a_2 {
   public final int label;
   public final N.f0_2 state;

   public ResetStateAction(int label, N.f0_2 state) {
      this.label = label;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Labels 0 and 13 toggle the current value. Toggling unboxes it, so the state must already
      // hold a non-null Boolean or a NullPointerException is thrown.
      switch(this.label) {
         case 0:
            this.state.setValue(!(Boolean)this.state.getValue());
            return A2.s_2.amber;
         case 1:
            // Labels 1, 4, 6 and 20 clear the state to null. A toggle label applied to that same
            // state afterwards would then throw.
            this.state.setValue(null);
            return A2.s_2.amber;
         case 2:
            // Labels 2 and 3 store a LegalDocument and label 5 stores a ChatTab, so their state must
            // accept those types. All other labels store Booleans or null.
            this.state.setValue(LegalDocument.PRIVACY);
            return A2.s_2.amber;
         case 3:
            this.state.setValue(LegalDocument.TERMS);
            return A2.s_2.amber;
         case 4:
            this.state.setValue(null);
            return A2.s_2.amber;
         case 5:
            this.state.setValue(ChatTab.DASHBOARD);
            return A2.s_2.amber;
         case 6:
            this.state.setValue(null);
            return A2.s_2.amber;
         case 7:
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         case 8:
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         case 9:
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         case 10:
            this.state.setValue(Boolean.TRUE);
            return A2.s_2.amber;
         case 11:
            this.state.setValue(Boolean.TRUE);
            return A2.s_2.amber;
         case 12:
            this.state.setValue(Boolean.TRUE);
            return A2.s_2.amber;
         case 13:
            this.state.setValue(!(Boolean)this.state.getValue());
            return A2.s_2.amber;
         case 14:
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         case 15:
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         case 16: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.TRUE);
            return A2.s_2.amber;
         }
         case 17: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.TRUE);
            return A2.s_2.amber;
         }
         case 18: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         }
         case 19: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         }
         case 20: {
            List options = ProfileComponents.options;
            this.state.setValue(null);
            return A2.s_2.amber;
         }
         case 21: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.TRUE);
            return A2.s_2.amber;
         }
         case 22: {
            List options = ProfileComponents.options;
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         }
         case 23:
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         case 24:
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         case 25:
            this.state.setValue(Boolean.TRUE);
            return A2.s_2.amber;
         case 26:
            this.state.setValue(Boolean.TRUE);
            return A2.s_2.amber;
         case 27:
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         case 28:
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
         // Every label above 28 stores FALSE, the same as 27 and 28.
         default:
            this.state.setValue(Boolean.FALSE);
            return A2.s_2.amber;
      }
   }
}
