package app.chat.screen;

import java.util.List;

import A2.s_2;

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

/**
 * One class serves nine composables, selected by kind. first, second and third are cast per
 * branch, so the constructor must put each value in the slot its branch reads.
 */
public final class ChatMultiAction implements N2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Stores the arguments in order: second parameter to second, third to third.
     */
    public ChatMultiAction(Object onProactive, N2.a_2 onCreateProfile, N2.a_2 onGoToProfile, int flags, int kind) {
        this.kind = kind;
        this.first = onProactive;
        this.second = onCreateProfile;
        this.third = onGoToProfile;
        this.flags = flags;
    }

    /**
     * Same shape as the constructor above but crosses the last two slots: layout goes to third and
     * maxVisible to second.
     */
    public ChatMultiAction(Object executor, Object layout, Object maxVisible, int flags, int kind) {
        this.kind = kind;
        this.first = executor;
        this.third = layout;
        this.second = maxVisible;
        this.flags = flags;
    }

    /**
     * Always kind 4. The slot mapping matches surveyOptions, which reads third, first, second.
     */
    public ChatMultiAction(List messages, String action, N2.c_2 handler, int flags) {
        this.kind = 4;
        this.third = messages;
        this.first = action;
        this.second = handler;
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
                ColorKt.chatButton((String) first, (String) third, (N2.a_2) second, (m_2) composer, updated0);
                return s_2.amber;
            case 1:
                ((Integer) changedFlags).intValue();
                int updated1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProfileComponents.profileField((String) first, (String) third, (N2.c_2) second, (m_2) composer, updated1);
                return s_2.amber;
            case 2:
                ((Integer) changedFlags).intValue();
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProfileComponents.paywallCard((PaywallDto) first, (N2.a_2) second, (N2.a_2) third, (m_2) composer, updated2);
                return s_2.amber;
            case 3:
                ((Integer) changedFlags).intValue();
                int updated3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SurveyScreensKt.surveyButton((String) first, (Modifier) third, (N2.a_2) second, (m_2) composer, updated3);
                return s_2.amber;
            case 4:
                ((Integer) changedFlags).intValue();
                int updated4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SurveyScreensKt.surveyOptions((List) third, (String) first, (N2.c_2) second, (m_2) composer, updated4);
                return s_2.amber;
            case 5:
                ((Integer) changedFlags).intValue();
                int updated5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SurveyScreensKt.surveyField((String) first, (N2.c_2) third, (androidx.compose.ui.graphics.vector.ImageVector) second, (m_2) composer, updated5);
                return s_2.amber;
            case 6:
                ((Integer) changedFlags).intValue();
                int updated6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeckRouter.deckRoute((ScreenLayout) first, (List) third, (N2.c_2) second, (m_2) composer, updated6);
                return s_2.amber;
            case 7:
                ((Integer) changedFlags).intValue();
                int updated7 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeckRouter.deckItem((FormatItem) first, (ScreenLayout) third, (N2.a_2) second, (m_2) composer, updated7);
                return s_2.amber;
            default:
                ((Integer) changedFlags).intValue();
                int updated8 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VelriliaComposables.velriliaAction((N2.c_2) first, (N2.a_2) second, (N2.a_2) third, (m_2) composer, updated8);
                return s_2.amber;
        }
    }
}
