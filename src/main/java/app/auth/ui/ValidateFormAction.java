/*
 * Builds no-argument actions for two separate screens, picked by the constructor used: label 0
 * validates a sign-up or login form held in MutableStates and submits it, and label 1 settles a
 * horizontal swipe on a profile card. The eight fields take different roles for each constructor,
 * so each branch casts them back to what its constructor stored. Label 0 writes either the first
 * error message or null to a status state and calls a callback only on null. Label 1 compares the
 * drag offset with 115 and -115, and either records a choice and launches a task or snaps the card
 * back.
 */
package app.auth.ui;

import android.util.Patterns;
import java.util.List;
import app.chat.ui.DelayedSubmitCoroutine;
import app.chat.ui.DislikeTask;
import app.chat.ui.ProfileComponents;
import store.myappsonline.chat35.net.PersonDto;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ValidateFormAction implements Function0 {
   /**
    * Holds the haptics object for label 1 and the sign-up Function4 for label 0.
    */
   public final Object handler;
   public final Object extra;
   public final MutableState valueState;
   public final MutableState flagState;
   public final Object context;
   public final Function2 action;
   public final Object target;
   public final MutableState resultState;
   /**
    * Set only by the constructors, 1 for swipes and 0 for the form; invoke treats any non-zero
    * label as a swipe.
    */
   public final int label;

   /**
    * Label 1 handles swipes on a profile card. valueState must also be a MutableFloatState that holds the
    * horizontal drag offset.
    */
   public ValidateFormAction(n0.a_2 haptics, Function0 onLike, MutableFloatState offsetState, MutableState choiceState, kotlinx.coroutines.CoroutineScope scope, Function2 action, PersonDto person, MutableState resultState) {
      this.label = 1;
      this.handler = haptics;
      this.extra = onLike;
      this.valueState = offsetState;
      this.flagState = choiceState;
      this.context = scope;
      this.action = action;
      this.target = person;
      this.resultState = resultState;
   }

   public ValidateFormAction(Function4 onSignUp, Function2 onLogin, MutableState registerState, MutableState nameState, MutableState emailState, MutableState passwordState, MutableState agreedState, MutableState statusState) {
      // For label 0, flagState says whether the form is in sign-up mode, resultState holds the
      // name, extra the email, valueState the password, context the terms flag and target the
      // error message.
      this.label = 0;
      this.handler = onSignUp;
      this.action = onLogin;
      this.flagState = registerState;
      this.resultState = nameState;
      this.extra = emailState;
      this.valueState = passwordState;
      this.context = agreedState;
      this.target = statusState;
   }

   @Override
   public final Object invoke() {
      switch(this.label) {
         case 0: {
            // Sign-up or login form: validate the fields, then submit when there is no error.
            boolean signUp = (Boolean)this.flagState.getValue();
            State nameState = this.resultState;
            String name = (String)nameState.getValue();
            State emailState = (MutableState)this.extra;
            String email = (String)emailState.getValue();
            String password = (String)this.valueState.getValue();
            State termsState = (MutableState)this.context;
            boolean termsAccepted = (Boolean)termsState.getValue();
            String error = null;
            // Checks run in order and only the first failure is reported. Name is checked on
            // sign-up only and needs at least 2 characters after trimming. Email must match
            // the pattern, password is only checked for length 0, and terms are checked on sign-up
            // only.
            if (signUp && kotlin.text.StringsKt.trim(name).toString().length() < 2) {
               error = "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0438\u043c\u044f \u2014 \u043c\u0438\u043d\u0438\u043c\u0443\u043c 2 \u0441\u0438\u043c\u0432\u043e\u043b\u0430";
            } else if (!Patterns.EMAIL_ADDRESS.matcher(kotlin.text.StringsKt.trim(email).toString()).matches()) {
               error = "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 email";
            } else if (password.length() == 0) {
               error = "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043f\u0430\u0440\u043e\u043b\u044c";
            } else if (signUp && !termsAccepted) {
               error = "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u043f\u0440\u0438\u043d\u044f\u0442\u044c \u0443\u0441\u043b\u043e\u0432\u0438\u044f \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u044f";
            }
            // The result is stored even when it is null, which clears any earlier message.
            // Example: in sign-up mode the name " A " trims to "A" of length 1, so the name
            // message is stored and nothing is submitted; in login mode the same name is never
            // checked.
            MutableState errorState = (MutableState)this.target;
            errorState.setValue(error);
            // Submission depends on the state just written, so it runs only when every check
            // passed.
            if ((String)errorState.getValue() == null) {
               if ((Boolean)this.flagState.getValue()) {
                  // Values are read again from the states and passed as stored, so an email with a
                  // trailing space is sent with that space even though the check trimmed it.
                  String currentName = (String)nameState.getValue();
                  String currentEmail = (String)emailState.getValue();
                  String currentPassword = (String)this.valueState.getValue();
                  Boolean accepted = (Boolean)termsState.getValue();
                  ((Function4)this.handler).invoke(currentName, currentEmail, currentPassword, accepted);
               } else {
                  String currentEmail = (String)emailState.getValue();
                  String currentPassword = (String)this.valueState.getValue();
                  this.action.invoke(currentEmail, currentPassword);
               }
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            List options = ProfileComponents.options;
            MutableFloatState offset = (MutableFloatState)(MutableFloatState)this.valueState;
            // The comparisons are strict: an offset of exactly 115 or -115 counts as neither swipe
            // and snaps back to 0.
            float dragX = offset.getFloatValue();
            n0.a_2 haptics = (n0.a_2)this.handler;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.context;
            Function2 action = this.action;
            PersonDto person = (PersonDto)this.target;
            MutableState resultState = this.resultState;
            // A swipe past the threshold counts as like or dislike; otherwise the card snaps back.
            if (dragX > 115.0F) {
               ((n0.PlatformHapticFeedback)haptics).performHapticFeedback(0);
               // flagState holds the String choice here, unlike the Boolean it holds for label 0.
               this.flagState.setValue("like");
               ((Function0)this.extra).invoke();
               // On like, onLike runs before the task is launched, and resultState is handed to
               // DelayedSubmitCoroutine instead of being set here.
               X2.BuildersKt.launch(scope, null, null, new DelayedSubmitCoroutine(action, "like", person, resultState, null), 3);
            } else if (offset.getFloatValue() < -115.0F) {
               ((n0.PlatformHapticFeedback)haptics).performHapticFeedback(0);
               this.flagState.setValue("dislike");
               // On dislike, resultState becomes true at once, before DislikeTask is launched, and
               // no like callback runs.
               resultState.setValue(Boolean.TRUE);
               X2.BuildersKt.launch(scope, null, null, new DislikeTask(action, person, null), 3);
            } else {
               // Drags between -115 and 115 inclusive reset the offset to 0 and change nothing
               // else.
               offset.setFloatValue(0.0F);
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
