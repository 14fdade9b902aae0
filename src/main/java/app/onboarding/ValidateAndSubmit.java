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
    public final MutableState name;
    public final Function1 onSubmit;
    public final MutableState phone;
    public final MutableState region;
    public final MutableIntState optionA;
    public final MutableIntState optionB;
    public final MutableState photoLoading;
    public final MutableIntState step;

    public ValidateAndSubmit(Function1 onSubmit, MutableIntState step, MutableState birthDate, MutableState region, MutableState photoLoading, MutableState errorMessage, MutableState phone, MutableState name, MutableIntState optionA, MutableIntState optionB) {
        this.onSubmit = onSubmit;
        this.step = step;
        this.birthDate = birthDate;
        this.region = region;
        this.photoLoading = photoLoading;
        this.errorMessage = errorMessage;
        this.phone = phone;
        this.name = name;
        this.optionA = optionA;
        this.optionB = optionB;
    }

    @Override
    public Object invoke() {
        // Only steps 1, 2 and 5 are checked; any other step moves on at once.
        int i = this.step.getIntValue();
        String value = null;
        if (i != 1) {
            if (i != 2) {
                if (i == 5 && ((Boolean) this.photoLoading.getValue()).booleanValue()) {
                    value = "Дождитесь, пока фото загрузится";
                }
            } else if (StringsKt.isBlank((String) this.region.getValue())) {
                value = "Выберите регион из списка";
            }
        } else if (StringsKt.isBlank((String) this.birthDate.getValue())) {
            value = "Выберите день рождения в календаре";
        } else {
            String bd = (String) this.birthDate.getValue();
            try {
                // Expects ISO text such as 2000-01-31; any parse failure gives the calendar
                // message.
                LocalDate birth = LocalDate.parse(bd);
                if (birth.isAfter(LocalDate.now())) {
                    value = "Дата рождения не может быть в будущем";
                } else if (Period.between(birth, LocalDate.now()).getYears() < 18) {
                    value = "Приложение доступно только пользователям 18+";
                } else if (Period.between(birth, LocalDate.now()).getYears() > 100) {
                    value = "Проверьте дату рождения";
                }
            } catch (Exception e) {
                value = "Не удалось прочитать дату — выберите её в календаре";
            }
        }
        // Clears an earlier message whenever this check passes.
        this.errorMessage.setValue(value);
        if (((String) this.errorMessage.getValue()) == null) {
            // Steps below 5 advance by one. Step 5 or higher sends the request and leaves the step
            // as it is.
            if (this.step.getIntValue() < 5) {
                MutableIntState is = this.step;
                is.setIntValue(is.getIntValue() + 1);
            } else {
                // Only the name is trimmed; phone, birth date, region and both options are sent as
                // they are.
                SetupRequest setupRequest = new SetupRequest((String) this.phone.getValue(), (String) this.birthDate.getValue(), StringsKt.trim((String) this.name.getValue()).toString(), (String) this.region.getValue(), this.optionA.getIntValue(), this.optionB.getIntValue());
                this.onSubmit.invoke(setupRequest);
            }
        }
        return Unit.INSTANCE;
    }
}
