package app.chat.screen;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import N.m_2;

import androidx.compose.ui.Modifier;

import app.chat.prompts.FormatItem;
import app.chat.prompts.ScreenLayout;

import deck.DeckRouter;

import app.chat.ui.ProfileComponents;

import velrilia.ui.VelriliaComposables;

import store.myappsonline.chat35.net.PaywallDto;

import app.onboarding.SurveyScreensKt;

import app.screens.ColorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves nine composables, selected by kind. first, second and third are cast per
 * branch, so the constructor must put each value in the slot its branch reads.
 */
public final class ChatMultiAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Stores the arguments in order: second parameter to second, third to third.
     */
    public ChatMultiAction(Object first, Function0 second, Function0 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Same shape as the constructor above but crosses the last two slots: the second argument goes
     * to third and the third to second.
     */
    public ChatMultiAction(Object first, Object third, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Always kind 4. The slot mapping matches surveyOptions, which reads third, first, second.
     */
    public ChatMultiAction(List items, String label, Function1 onSelect, int flags) {
        this.kind = 4;
        this.third = items;
        this.first = label;
        this.second = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Kinds 0 to 7 are listed; any other value renders velriliaAction.
        switch (kind) {
            case 0:
                ((Integer) changedFlags).intValue();
                int updated0 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // chatButton reads first, third, second, so its second string comes from third and
                // its callback from second.
                ColorKt.chatButton((String) first, (String) third, (Function0) second, (m_2) composer, updated0);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedFlags).intValue();
                int updated1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProfileComponents.profileField((String) first, (String) third, (Function1) second, (m_2) composer, updated1);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedFlags).intValue();
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProfileComponents.paywallCard((PaywallDto) first, (Function0) second, (Function0) third, (m_2) composer, updated2);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedFlags).intValue();
                int updated3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SurveyScreensKt.surveyButton((String) first, (Modifier) third, (Function0) second, (m_2) composer, updated3);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedFlags).intValue();
                int updated4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SurveyScreensKt.surveyOptions((List) third, (String) first, (Function1) second, (m_2) composer, updated4);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedFlags).intValue();
                int updated5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SurveyScreensKt.surveyField((String) first, (Function1) third, (androidx.compose.ui.graphics.vector.ImageVector) second, (m_2) composer, updated5);
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedFlags).intValue();
                int updated6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeckRouter.deckRoute((ScreenLayout) first, (List) third, (Function1) second, (m_2) composer, updated6);
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedFlags).intValue();
                int updated7 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeckRouter.deckItem((FormatItem) first, (ScreenLayout) third, (Function0) second, (m_2) composer, updated7);
                return Unit.INSTANCE;
            default:
                ((Integer) changedFlags).intValue();
                int updated8 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VelriliaComposables.velriliaAction((Function1) first, (Function0) second, (Function0) third, (m_2) composer, updated8);
                return Unit.INSTANCE;
        }
    }
}
