package app.auth.ui;

import app.chat.ui.ChatTab;

// Passes a fixed value, chosen by label, to the wrapped callback.
public final class ConstantInvoker implements N2.a_2 {
   public final int label;
   public final N2.c_2 callback;

   /**
    * label picks the value passed in invoke and is not range-checked, so any label outside 0 to 13
    * behaves exactly like 13.
    */
   public ConstantInvoker(int label, N2.c_2 callback) {
      this.label = label;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Several labels pass the same value: 4, 6 and 9 all pass SEARCH, and 5 and 10 both pass
      // SETTINGS. Every branch returns the same shared result.
      switch(this.label) {
         case 0:
            this.callback.invoke(Boolean.TRUE);
            return A2.s_2.amber;
         case 1:
            this.callback.invoke(Boolean.FALSE);
            return A2.s_2.amber;
         case 2:
            this.callback.invoke("dislike");
            return A2.s_2.amber;
         case 3:
            this.callback.invoke("like");
            return A2.s_2.amber;
         case 4:
            this.callback.invoke(ChatTab.SEARCH);
            return A2.s_2.amber;
         case 5:
            this.callback.invoke(ChatTab.SETTINGS);
            return A2.s_2.amber;
         case 6:
            this.callback.invoke(ChatTab.SEARCH);
            return A2.s_2.amber;
         case 7:
            this.callback.invoke(ChatTab.LIKES);
            return A2.s_2.amber;
         case 8:
            this.callback.invoke(ChatTab.MESSAGES);
            return A2.s_2.amber;
         case 9:
            this.callback.invoke(ChatTab.SEARCH);
            return A2.s_2.amber;
         case 10:
            this.callback.invoke(ChatTab.SETTINGS);
            return A2.s_2.amber;
         case 11:
            this.callback.invoke("male");
            return A2.s_2.amber;
         case 12:
            this.callback.invoke("female");
            return A2.s_2.amber;
         case 13:
            this.callback.invoke("icebreaker");
            return A2.s_2.amber;
         default:
            this.callback.invoke("icebreaker");
            return A2.s_2.amber;
      }
   }
}
