package app.auth.ui;

import android.content.Context;
import android.widget.Toast;

public final class CopyEmailAction implements N2.a_2 {
   public final Context context;
   public final y0.d0_2 clipboard;
   public final String email;
   public final String link;
   public final y0.Y_2 uriHandler;
   public final boolean useClipboard;

   public CopyEmailAction(boolean useClipboard, y0.d0_2 clipboard, String email, Context context, y0.Y_2 uriHandler, String link) {
      this.useClipboard = useClipboard;
      this.clipboard = clipboard;
      this.email = email;
      this.context = context;
      this.uriHandler = uriHandler;
      this.link = link;
   }

   @Override
   public final Object invoke() {
      // With useClipboard, the email is copied and a short toast is shown (duration 0 is
      // Toast.LENGTH_SHORT). Otherwise only the link is opened and email is not used.
      if (this.useClipboard) {
         G0.f_2 clipText = new G0.f_2(this.email, null, 6);
         ((y0.AndroidClipboardManager)this.clipboard).setText(clipText);
         Toast.makeText(this.context, "Email \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d", 0).show();
      } else {
         this.uriHandler.openUri(this.link);
      }

      return A2.s_2.amber;
   }
}
