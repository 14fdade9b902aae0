package app.auth.ui;

import android.util.Patterns;
import java.util.List;
import app.chat.ui.DelayedSubmitCoroutine;
import app.chat.ui.DislikeTask;
import app.chat.ui.ProfileComponents;
import store.myappsonline.chat35.net.PersonDto;

public final class ValidateFormAction implements N2.a_2 {
   public final Object handler;
   public final Object extra;
   public final N.f0_2 valueState;
   public final N.f0_2 flagState;
   public final Object context;
   public final N2.e_2 action;
   public final Object target;
   public final N.f0_2 resultState;
   public final int label;

   /**
    * Label 1 handles swipes on a profile card. valueState must also be an N.i0_2 that holds the
    * horizontal drag offset.
    */
   public ValidateFormAction(n0.a_2 handler, N2.a_2 extra, N.c0_2 valueState, N.f0_2 flagState, kotlinx.coroutines.CoroutineScope context, N2.e_2 action, PersonDto target, N.f0_2 resultState) {
      this.label = 1;
      this.handler = handler;
      this.extra = extra;
      this.valueState = valueState;
      this.flagState = flagState;
      this.context = context;
      this.action = action;
      this.target = target;
      this.resultState = resultState;
   }

   /**
    * Label 0 submits the form. resultState holds the name, extra the email, valueState the
    * password and context the terms flag, and target receives the error message.
    */
   public ValidateFormAction(N2.g_2 handler, N2.e_2 action, N.f0_2 flagState, N.f0_2 resultState, N.f0_2 extra, N.f0_2 valueState, N.f0_2 context, N.f0_2 target) {
      this.label = 0;
      this.handler = handler;
      this.action = action;
      this.flagState = flagState;
      this.resultState = resultState;
      this.extra = extra;
      this.valueState = valueState;
      this.context = context;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.label) {
         case 0: {
            // Sign-up or login form: validate the fields, then submit when there is no error.
            boolean signUp = (Boolean)this.flagState.getValue();
            N.Y0_2 nameState = this.resultState;
            String name = (String)nameState.getValue();
            N.Y0_2 emailState = (N.f0_2)this.extra;
            String email = (String)emailState.getValue();
            String password = (String)this.valueState.getValue();
            N.Y0_2 termsState = (N.f0_2)this.context;
            boolean termsAccepted = (Boolean)termsState.getValue();
            String error = null;
            // Checks run in order and only the first failure is reported. Name is checked on
            // sign-up only and needs at least 2 characters after V2.j_2.marl81. Email must match
            // the pattern, password is only checked for length 0, and terms are checked on sign-up
            // only.
            if (signUp && V2.j_2.marl81(name).toString().length() < 2) {
               error = "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0438\u043c\u044f \u2014 \u043c\u0438\u043d\u0438\u043c\u0443\u043c 2 \u0441\u0438\u043c\u0432\u043e\u043b\u0430";
            } else if (!Patterns.EMAIL_ADDRESS.matcher(V2.j_2.marl81(email).toString()).matches()) {
               error = "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 email";
            } else if (password.length() == 0) {
               error = "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043f\u0430\u0440\u043e\u043b\u044c";
            } else if (signUp && !termsAccepted) {
               error = "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u043f\u0440\u0438\u043d\u044f\u0442\u044c \u0443\u0441\u043b\u043e\u0432\u0438\u044f \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u044f";
            }
            N.f0_2 errorState = (N.f0_2)this.target;
            // The error is written first and then read back. A null error means every check passed
            // and the form is submitted.
            errorState.setValue(error);
            if ((String)errorState.getValue() == null) {
               // The fields are read again from state at submit time. Sign-up passes name, email,
               // password and terms to handler, while login passes only email and password to
               // action.
               if ((Boolean)this.flagState.getValue()) {
                  String currentName = (String)nameState.getValue();
                  String currentEmail = (String)emailState.getValue();
                  String currentPassword = (String)this.valueState.getValue();
                  Boolean accepted = (Boolean)termsState.getValue();
                  ((N2.g_2)this.handler).amber20(currentName, currentEmail, currentPassword, accepted);
               } else {
                  String currentEmail = (String)emailState.getValue();
                  String currentPassword = (String)this.valueState.getValue();
                  this.action.invoke(currentEmail, currentPassword);
               }
            }
            return A2.s_2.amber;
         }
         default: {
            List options = ProfileComponents.options;
            N.i0_2 offset = (N.i0_2)(N.c0_2)this.valueState;
            float dragX = offset.amberq();
            n0.a_2 haptics = (n0.a_2)this.handler;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.context;
            N2.e_2 action = this.action;
            PersonDto person = (PersonDto)this.target;
            N.f0_2 resultState = this.resultState;
            // A swipe past the threshold counts as like or dislike; otherwise the card snaps back.
            if (dragX > 115.0F) {
               ((n0.PlatformHapticFeedback)haptics).performHapticFeedback(0);
               this.flagState.setValue("like");
               ((N2.a_2)this.extra).invoke();
               // A like sets flagState, invokes extra, then launches DelayedSubmitCoroutine in
               // scope with resultState.
               X2.y_2.clayv(scope, null, null, new DelayedSubmitCoroutine(action, "like", person, resultState, null), 3);
            } else if (offset.amberq() < -115.0F) {
               ((n0.PlatformHapticFeedback)haptics).performHapticFeedback(0);
               this.flagState.setValue("dislike");
               // A dislike sets resultState to TRUE at once, before DislikeTask is launched.
               resultState.setValue(Boolean.TRUE);
               X2.y_2.clayv(scope, null, null, new DislikeTask(action, person, null), 3);
            } else {
               offset.amberv(0.0F);
            }
            return A2.s_2.amber;
         }
      }
   }
}
