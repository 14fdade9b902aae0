/*
 * Adapts a one-argument callback to a no-argument action: when invoked, it passes the callback one
 * constant picked by label and returns Unit. Labels 0 and 1 send Boolean true and false, 2 and 3
 * the strings "dislike" and "like", 4 to 10 ChatTab values, 11 and 12 "male" and "female", and 13
 * or any other value "icebreaker".
 */
package app.auth.ui;

import app.chat.ui.ChatTab;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes a fixed value, chosen by label, to the wrapped callback.
public final class ConstantInvoker implements Function0 {
   /**
    * Fixed at construction, so an instance always sends the same value, and its callback must
    * accept that value's type: Boolean, String or ChatTab.
    */
   public final int label;
   public final Function1 callback;

   public ConstantInvoker(int label, Function1 callback) {
      this.label = label;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch(this.label) {
         case 0:
            this.callback.invoke(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         case 1:
            this.callback.invoke(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 2:
            this.callback.invoke("dislike");
            return kotlin.Unit.INSTANCE;
         case 3:
            this.callback.invoke("like");
            return kotlin.Unit.INSTANCE;
         case 4:
            // Labels 4, 6 and 9 all send ChatTab.SEARCH, and 5 and 10 both send SETTINGS, so
            // different labels can produce the same call.
            this.callback.invoke(ChatTab.SEARCH);
            return kotlin.Unit.INSTANCE;
         case 5:
            this.callback.invoke(ChatTab.SETTINGS);
            return kotlin.Unit.INSTANCE;
         case 6:
            this.callback.invoke(ChatTab.SEARCH);
            return kotlin.Unit.INSTANCE;
         case 7:
            this.callback.invoke(ChatTab.LIKES);
            return kotlin.Unit.INSTANCE;
         case 8:
            this.callback.invoke(ChatTab.MESSAGES);
            return kotlin.Unit.INSTANCE;
         case 9:
            this.callback.invoke(ChatTab.SEARCH);
            return kotlin.Unit.INSTANCE;
         case 10:
            this.callback.invoke(ChatTab.SETTINGS);
            return kotlin.Unit.INSTANCE;
         case 11:
            this.callback.invoke("male");
            return kotlin.Unit.INSTANCE;
         case 12:
            this.callback.invoke("female");
            return kotlin.Unit.INSTANCE;
         case 13:
            this.callback.invoke("icebreaker");
            return kotlin.Unit.INSTANCE;
         // Reached by any label above 13 and by negative labels, so label 20, for example, also
         // sends "icebreaker".
         default:
            this.callback.invoke("icebreaker");
            return kotlin.Unit.INSTANCE;
      }
   }
}
