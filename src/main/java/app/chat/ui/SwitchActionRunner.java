package app.chat.ui;

import app.chat.prompts.DateContent;
import app.chat.prompts.IdeaOption;
import app.chat.prompts.TalkDeck;
import app.quiz.QuizCatalog;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import store.myappsonline.chat35.net.PersonDto;

/**
 * One action serves eleven behaviours chosen by kind. The constructors differ only in argument
 * order. Kind must match the casts applied to first, second and state below.
 */
public final class SwitchActionRunner implements N2.a_2 {
    public final N.f0_2 state;

    public final Object first;

    public final Object second;

    public final int kind;

    public SwitchActionRunner(Object first, N.f0_2 state, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.second = second;
    }

    public SwitchActionRunner(N.f0_2 state, Object first, N.f0_2 second, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    public SwitchActionRunner(Object first, Object second, N.f0_2 state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    public SwitchActionRunner(N2.c_2 second, Object first, N.f0_2 state, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit rv = A2.s_2.amber;


        switch (this.kind) {
            case 0: {


                // Only the first decision counts. Once the state holds a string, later taps do
                // nothing. The delayed dislike is launched on the scope held in first.
                if ((String) this.state.getValue() == null) {
                    this.state.setValue("dislike");
                    DislikeDelayAction c = new DislikeDelayAction((N2.c_2) this.second, null);
                    X2.y_2.clayv((kotlinx.coroutines.CoroutineScope) this.first, null, null, c, 3);

                }
                break;
            }

            case 1: {

                Integer id = ((PersonDto) this.first).getId();
                ((N2.c_2) this.second).invoke(id);
                // The id is reported before the state is cleared to null.
                this.state.setValue(null);
                break;

            }

            case 2: {

                Boolean hidden = Boolean.FALSE;
                this.state.setValue(hidden);
                ((N.f0_2) this.second).setValue(hidden);
                ((c.ManagedActivityResultLauncher) this.first).launch("image/*");
                break;

            }

            case 3: {

                this.state.setValue(Boolean.FALSE);
                ((N2.a_2) this.first).invoke();
                ((N2.a_2) this.second).invoke();
                break;

            }

            case 4: {

                List items = ProfileComponents.items;
                this.state.setValue("");
                // This resets three things: the text becomes empty, the selection index becomes -1
                // (no selection), and the second state becomes null.
                Integer noSelection = -1;
                ((N.f0_2) this.first).setValue(noSelection);
                ((N.f0_2) this.second).setValue(null);
                break;

            }

            case 5: {

                G0.f_2 content = new G0.f_2((String) this.second, null, 6);
                ((y0.AndroidClipboardManager) (y0.d0_2) this.first).setText(content);
                this.state.setValue(Boolean.TRUE);
                break;

            }

            case 6: {

                this.state.setValue(DateContent.defaultValue());
                B2.x_2 empty = B2.x_2.amber31;
                ((N.f0_2) this.first).setValue(empty);
                ((N.j0_2) (N.d0_2) this.second).amberv(0);
                break;

            }

            case 7: {

                this.state.setValue(((TalkDeck) this.first).deck);
                Integer dict = 0;
                ((N.f0_2) this.second).setValue(dict);
                break;

            }

            case 8: {

                ArrayList prompt2 = B2.n_2.glow((Collection) this.state.getValue());
                N.j0_2 index = (N.j0_2) (N.d0_2) this.second;

                // Pad the list so that the selected index exists before replacing it.
                while (prompt2.size() <= index.amberq()) prompt2.add("");


                // With size 2 and index 4, the loop adds three empty strings and then sets index
                // 4. A negative index skips the loop and makes set throw
                // IndexOutOfBoundsException.
                prompt2.set(index.amberq(), (String) this.first);


                this.state.setValue(prompt2);
                break;

            }

            case 9: {

                c3.e_2 api = (c3.e_2) this.first;


                QuizCatalog.load(api, this.state, (String) this.second);
                break;

            }

            case 10: {

                List current = (List) this.state.getValue();
                // The count is read through intValue, so any Number held by the state works.
                int count = ((Number) ((N.f0_2) this.second).getValue()).intValue();
                Collection a = (Collection) B2.n_2.flax41((Iterable) current, count);

                this.state.setValue(B2.n_2.flax(a, ((IdeaOption) this.first).text));
                break;

            }

            default: {

                ((N2.c_2) this.second).invoke((String) this.first);
                // The flag is set to true only after the callback has taken the string.
                this.state.setValue(Boolean.TRUE);
                break;


            }

        }

        return rv;
    }
}
