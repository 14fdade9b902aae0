package app.chat.screen;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import A2.s_2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import N.m_2;

import androidx.compose.ui.Modifier;

import app.chat.prompts.ChatScreens;

import app.chat.ui.ProfileComponents;

import store.myappsonline.chat35.net.BillingResponse;
import store.myappsonline.chat35.net.MemberDto;

import app.onboarding.CalendarComponents;

import app.screens.ColorKt;

/**
 * One class serves five composables, selected by kind. Each kind reuses the four object slots in
 * its own order. handler is cast per branch to the callback type its target takes.
 */
public final class ChatBatchAction implements N2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final A2.c_2 handler;
    public final Object fourth;
    public final int flags;

    /**
     * General form for any kind, used at least for 0 and 2. Arguments land in first to fourth in
     * the order given, so the caller must match the cast order of the chosen branch.
     */
    public ChatBatchAction(Object action, Object status, Object type, A2.c_2 handler, Object options, int flags, int kind) {
        this.kind = kind;
        this.first = action;
        this.second = status;
        this.third = type;
        this.handler = handler;
        this.fourth = options;
        this.flags = flags;
    }

    /**
     * Always kind 4. key goes to third, style to first and lvl to second, matching how promptInput
     * reads them.
     */
    public ChatBatchAction(String key, kotlin.enums.EnumEntries style, Enum lvl, N2.c_2 handler, N2.c_2 actionResolver, int flags) {
        this.kind = 4;
        this.third = key;
        this.first = style;
        this.second = lvl;
        this.handler = handler;
        this.fourth = actionResolver;
        this.flags = flags;
    }

    /**
     * Always kind 3. promptList later receives second, third, first, so messages, action and
     * status reach it in that order.
     */
    public ChatBatchAction(List messages, String action, String status, N2.c_2 handler, N2.a_2 actionResolver, int flags) {
        this.kind = 3;
        this.second = messages;
        this.third = action;
        this.first = status;
        this.handler = handler;
        this.fourth = actionResolver;
        this.flags = flags;
    }

    /**
     * Always kind 1. projectId is kept in fourth and passed as billingRow's second argument; the
     * value in handler is passed last.
     */
    public ChatBatchAction(BillingResponse billingResponse, N2.a_2 projectId, N2.a_2 onEdit, N2.a_2 onDelete, N2.a_2 onGoToProfile, int flags) {
        this.kind = 1;
        this.first = billingResponse;
        this.fourth = projectId;
        this.second = onEdit;
        this.third = onDelete;
        this.handler = onGoToProfile;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Kinds 0 to 3 are listed; any other value, including 4, renders promptInput.
        switch (kind) {
            case 0:
                ((Integer) changedFlags).intValue();
                int updated1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ColorKt.memberRow((MemberDto) first, (List) second, (String) third, (N2.e_2) handler, (N2.a_2) fourth, (m_2) composer, updated1);
                return s_2.amber;
            case 1:
                ((Integer) changedFlags).intValue();
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProfileComponents.billingRow((BillingResponse) first, (N2.a_2) fourth, (N2.a_2) second, (N2.a_2) third, (N2.a_2) handler, (m_2) composer, updated2);
                return s_2.amber;
            case 2:
                ((Integer) changedFlags).intValue();
                int updated3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CalendarComponents.calendarMonth((LocalDate) first, (YearMonth) second, (N2.c_2) third, (N2.c_2) handler, (Modifier) fourth, (m_2) composer, updated3);
                return s_2.amber;
            case 3:
                ((Integer) changedFlags).intValue();
                int updated4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChatScreens.promptList((List) second, (String) third, (String) first, (N2.c_2) handler, (N2.a_2) fourth, (m_2) composer, updated4);
                return s_2.amber;
            default:
                ((Integer) changedFlags).intValue();
                int updated5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChatScreens.promptInput((String) third, (kotlin.enums.EnumEntries) first, (Enum) second, (N2.c_2) handler, (N2.c_2) fourth, (m_2) composer, updated5);
                return s_2.amber;
        }
    }
}
