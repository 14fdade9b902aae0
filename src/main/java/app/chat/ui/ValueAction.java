/*
 * One Function0 type covering five click actions chosen by kind, each casting first and second to
 * what that kind expects. Kinds 1 and 3 and the default pass an id or text taken from second to
 * the Function1 in first. Kinds 0 and 2 write into the MutableState in second.
 */
package app.chat.ui;

import app.chat.prompts.FormatItem;
import java.util.List;
import store.myappsonline.chat35.net.FanDto;
import store.myappsonline.chat35.net.ParlorAnswerDto;
import store.myappsonline.chat35.net.PersonDto;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueAction implements Function0 {
    public final Object first;

    public final int kind;

    public final Object second;

    public ValueAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;

        switch (this.kind) {
            case 0: {

                List items = ProfileComponents.items;

                MutableState text = (MutableState) second;

                // Kind 0 appends first to the current text, so "ab" plus "c" stores "abc"; a null
                // current value is concatenated as the text "null".
                String appended = (String) text.getValue() + (String) first;


                text.setValue(appended);

                break;
            }

            case 1: {

                Integer id = ((FanDto) second).getId();
                ((Function1) first).invoke(id);

                break;

            }

            case 2: {

                List items = ProfileComponents.items;
                ((MutableState) second).setValue((PersonDto) first);

                break;

            }

            case 3: {

                Integer id = ((ParlorAnswerDto) second).getUserId();
                ((Function1) first).invoke(id);

                break;

            }


            // Every kind other than 0 to 3 ends here, so second must then be a FormatItem.
            default: {

                String prompt = ((FormatItem) second).text;
                ((Function1) first).invoke(prompt);

                break;


            }

        }

        return result;
    }
}
