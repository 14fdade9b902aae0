/*
 * Handles the continue action of a stepped form. It checks only the field tied to the current step
 * and writes the outcome to errorMessage. If the check passes, it moves step forward, or at step 5
 * and beyond it builds a SetupRequest and passes it to onSubmit. Step 1 checks the birth date,
 * step 2 the region and step 5 the photo upload. All other steps always pass.
 */
package app.onboarding;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.time.LocalDate;
import java.time.Period;

import store.myappsonline.chat35.net.SetupRequest;

public final class ValidateAndSubmit implements Function0 {
    public final MutableState birthDate;
    public final MutableState errorMessage;
    public final MutableState bio;
    public final Function1 onSubmit;
    public final MutableState gender;
    public final MutableState region;
    public final MutableIntState partnerMinAge;
    public final MutableIntState partnerMaxAge;
    public final MutableState photoLoading;
    public final MutableIntState step;

    public ValidateAndSubmit(Function1 onSubmit, MutableIntState step, MutableState birthDate, MutableState region, MutableState photoLoading, MutableState errorMessage, MutableState gender, MutableState bio, MutableIntState partnerMinAge, MutableIntState partnerMaxAge) {
        this.onSubmit = onSubmit;
        this.step = step;
        this.birthDate = birthDate;
        this.region = region;
        this.photoLoading = photoLoading;
        this.errorMessage = errorMessage;
        this.gender = gender;
        this.bio = bio;
        this.partnerMinAge = partnerMinAge;
        this.partnerMaxAge = partnerMaxAge;
    }

    @Override
    public Object invoke() {
        int currentStep = this.step.getIntValue();
        // Null means the step passed. The first failing check sets one message, and the else-if
        // chain skips the rest.
        String message = null;
        if (currentStep != 1) {
            if (currentStep != 2) {
                // At step 5 only photoLoading is checked; earlier fields are not checked again
                // before submit.
                if (currentStep == 5 && ((Boolean) this.photoLoading.getValue()).booleanValue()) {
                    message = "Дождитесь, пока фото загрузится";
                }
            } else if (StringsKt.isBlank((String) this.region.getValue())) {
                message = "Выберите регион из списка";
            }
        } else if (StringsKt.isBlank((String) this.birthDate.getValue())) {
            message = "Выберите день рождения в календаре";
        } else {
            String birthText = (String) this.birthDate.getValue();
            try {
                // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException
                // otherwise, which the catch turns into a message.
                LocalDate birth = LocalDate.parse(birthText);
                if (birth.isAfter(LocalDate.now())) {
                    message = "Дата рождения не может быть в будущем";
                } else if (Period.between(birth, LocalDate.now()).getYears() < 18) {
                    message = "Приложение доступно только пользователям 18+";
                } else if (Period.between(birth, LocalDate.now()).getYears() > 100) {
                    message = "Проверьте дату рождения";
                }
            } catch (Exception e) {
                message = "Не удалось прочитать дату — выберите её в календаре";
            }
        }
        // The message is always written, so a passing check clears any earlier error.
        this.errorMessage.setValue(message);
        if (((String) this.errorMessage.getValue()) == null) {
            // Steps below 5 advance by one. From step 5 the request is sent instead, so this path
            // never moves step past 5.
            if (this.step.getIntValue() < 5) {
                MutableIntState step = this.step;
                step.setIntValue(step.getIntValue() + 1);
            } else {
                // Only the bio is trimmed; gender, birth date, region and both ages are sent as
                // they are.
                SetupRequest setupRequest = new SetupRequest((String) this.gender.getValue(), (String) this.birthDate.getValue(), StringsKt.trim((String) this.bio.getValue()).toString(), (String) this.region.getValue(), this.partnerMinAge.getIntValue(), this.partnerMaxAge.getIntValue());
                this.onSubmit.invoke(setupRequest);
            }
        }
        return Unit.INSTANCE;
    }
}
