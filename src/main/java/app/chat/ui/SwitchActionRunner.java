/*
 * Groups many small click actions into one Function0, with kind selecting which one runs. The four
 * constructors differ only in the order in which they take state, first and second. Because first
 * and second are plain Objects cast per kind, each caller must pass the types its kind casts to,
 * or invoke throws ClassCastException.
 */
package app.chat.ui;

import app.chat.prompts.DateContent;
import app.chat.prompts.IdeaOption;
import app.chat.prompts.TalkDeck;
import app.quiz.QuizCatalog;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import store.myappsonline.chat35.net.PersonDto;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchActionRunner implements Function0 {
    public final MutableState state;

    public final Object first;

    public final Object second;

    public final int kind;

    public SwitchActionRunner(Object first, MutableState state, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.second = second;
    }

    public SwitchActionRunner(MutableState state, Object first, MutableState second, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    public SwitchActionRunner(Object first, Object second, MutableState state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    public SwitchActionRunner(Function1 second, Object first, MutableState state, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;


        switch (this.kind) {
            case 0: {


                // Kind 0 acts only while state is null, so once any choice string is set, a repeat
                // call launches nothing.
                if ((String) this.state.getValue() == null) {
                    this.state.setValue("dislike");
                    DislikeDelayAction action = new DislikeDelayAction((Function1) this.second, null);
                    X2.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, null, null, action, 3);

                }
                break;
            }

            case 1: {

                // Kind 1 reports the person id before clearing state to null, so the callback runs
                // while state still holds its old value.
                Integer id = ((PersonDto) this.first).getId();
                ((Function1) this.second).invoke(id);
                this.state.setValue(null);
                break;

            }

            case 2: {

                Boolean hidden = Boolean.FALSE;
                this.state.setValue(hidden);
                ((MutableState) this.second).setValue(hidden);
                ((c.ManagedActivityResultLauncher) this.first).launch("image/*");
                break;

            }

            case 3: {

                this.state.setValue(Boolean.FALSE);
                ((Function0) this.first).invoke();
                ((Function0) this.second).invoke();
                break;

            }

            case 4: {

                List items = ProfileComponents.items;
                // Kind 4 resets the three states to an empty string, -1 and null.
                this.state.setValue("");
                Integer noSelection = -1;
                ((MutableState) this.first).setValue(noSelection);
                ((MutableState) this.second).setValue(null);
                break;

            }

            case 5: {

                // Kind 5 hands second, wrapped in a G0.f_2, to AndroidClipboardManager.setText and
                // only then sets state to true.
                G0.f_2 content = new G0.f_2((String) this.second, null, 6);
                ((y0.AndroidClipboardManager) this.first).setText(content);
                this.state.setValue(Boolean.TRUE);
                break;

            }

            case 6: {

                this.state.setValue(DateContent.defaultValue());
                Map empty = kotlin.collections.MapsKt.emptyMap();
                ((MutableState) this.first).setValue(empty);
                ((MutableIntState) this.second).setIntValue(0);
                break;

            }

            case 7: {

                // Kind 7 puts the TalkDeck's deck into state and resets second to 0.
                this.state.setValue(((TalkDeck) this.first).deck);
                Integer zero = 0;
                ((MutableState) this.second).setValue(zero);
                break;

            }

            case 8: {

                // Kind 8 copies the list so the list held by state is not mutated in place; with 2
                // answers and index 4, three empty strings are added before slot 4 is replaced.
                ArrayList answers = new ArrayList((Collection) this.state.getValue());
                MutableIntState index = (MutableIntState) this.second;

                // Pad the list so that the selected index exists before replacing it.
                while (answers.size() <= index.getIntValue()) answers.add("");


                answers.set(index.getIntValue(), (String) this.first);


                this.state.setValue(answers);
                break;

            }

            case 9: {

                c3.ContextScope api = (c3.ContextScope) this.first;


                QuizCatalog.load(api, this.state, (String) this.second);
                break;

            }

            case 10: {

                List current = (List) this.state.getValue();
                // Kind 10 keeps the first count items and appends the option text, so five items
                // with count 2 give three; a count past the list size keeps every item.
                int count = ((Number) ((MutableState) this.second).getValue()).intValue();
                Collection kept = (Collection) kotlin.collections.CollectionsKt.take((Iterable) current, count);

                this.state.setValue(kotlin.collections.CollectionsKt.plus(kept, ((IdeaOption) this.first).text));
                break;

            }

            // Any kind not matched above passes first to the Function1 in second and then sets
            // state to true.
            default: {

                ((Function1) this.second).invoke((String) this.first);
                this.state.setValue(Boolean.TRUE);
                break;


            }

        }

        return result;
    }
}
