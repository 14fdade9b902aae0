/*
 * Restart callback for one of four composables. Compose calls invoke with a composer and a changed
 * integer, and kind picks which function is re-run with the two stored values. Kinds 0, 1 and 2
 * pick personCard, threadRow and surveyTitle, and any other kind runs chatPrompt.
 */
package app.chat.screen;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import N.m_2;

import androidx.compose.ui.Modifier;

import app.chat.prompts.ChatScreens;

import app.chat.ui.ProfileComponents;

import store.myappsonline.chat35.net.PersonDto;
import store.myappsonline.chat35.net.ThreadDto;

import app.onboarding.SurveyScreensKt;

import app.screens.ColorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * The argument order is flags, kind, first, second, which differs from the field order. first
     * and second must match the types the chosen kind casts them to, or invoke throws
     * ClassCastException.
     */
    public ChatAction(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int changed;
        switch (kind) {
            case 0:
                ((Integer) changedFlags).intValue();
                // The integer passed in is only cast, which checks its type. The composable
                // receives the flags stored at construction, with the lowest bit forced on through
                // updateChangedFlags.
                changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ColorKt.personCard((PersonDto) first, (Modifier) second, (m_2) composer, changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedFlags).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProfileComponents.threadRow((ThreadDto) first, (Function0) second, (m_2) composer, changed);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedFlags).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SurveyScreensKt.surveyTitle((String) first, (String) second, (m_2) composer, changed);
                return Unit.INSTANCE;
            // This branch also takes negative and out-of-range kinds, so a wrong kind falls
            // through to chatPrompt and fails at the casts unless first is a String and second is
            // a Modifier.
            default:
                ((Integer) changedFlags).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChatScreens.chatPrompt((String) first, (Modifier) second, (m_2) composer, changed);
                return Unit.INSTANCE;
        }
    }
}
