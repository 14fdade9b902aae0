/*
 * Restart callback that re-runs one of five composables, each from five stored values plus the
 * composer and flags. kind selects memberRow, billingRow, calendarMonth or promptList for 0 to 3,
 * and promptInput for any other value. The general constructor takes kind last. The three typed
 * constructors fix kind at 4, 3 and 1 and put their arguments into the slots their branch later
 * reads, so a slot's name says nothing about argument position. Each branch casts the passed-in
 * integer but forwards the stored flags with the lowest bit set through updateChangedFlags.
 */
package app.chat.screen;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import N.m_2;

import androidx.compose.ui.Modifier;

import app.chat.prompts.ChatScreens;

import app.chat.ui.ProfileComponents;

import store.myappsonline.chat35.net.BillingResponse;
import store.myappsonline.chat35.net.MemberDto;

import app.onboarding.CalendarComponents;

import app.screens.ColorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatBatchAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * It is typed as kotlin.Function so it can hold a Function2 for kind 0 and a Function1 or
     * Function0 for the other kinds. Each branch casts it to the arity it needs.
     */
    public final kotlin.Function handler;
    public final Object fourth;
    public final int flags;

    /**
     * kind and flags come last here. Kinds 0 and 2 can only be built through this constructor, and
     * their values must be passed in the slot order their branch reads.
     */
    public ChatBatchAction(Object first, Object second, Object third, kotlin.Function handler, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.handler = handler;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Always kind 4. title goes to third, entries to first and picked to second, matching how
     * promptInput reads them.
     */
    public ChatBatchAction(String title, kotlin.enums.EnumEntries entries, Enum picked, Function1 onPick, Function1 labelOf, int flags) {
        this.kind = 4;
        this.third = title;
        this.first = entries;
        this.second = picked;
        this.handler = onPick;
        this.fourth = labelOf;
        this.flags = flags;
    }

    /**
     * Always kind 3. promptList later receives second, third, first, so prompts, title and
     * picked reach it in that order.
     */
    public ChatBatchAction(List prompts, String title, String picked, Function1 onPick, Function0 onClose, int flags) {
        this.kind = 3;
        this.second = prompts;
        this.third = title;
        this.first = picked;
        this.handler = onPick;
        this.fourth = onClose;
        this.flags = flags;
    }

    /**
     * Always kind 1. onSupport is kept in fourth and passed as billingRow's second argument; the
     * value in handler is passed last.
     */
    public ChatBatchAction(BillingResponse billingResponse, Function0 onSupport, Function0 onSubscribe, Function0 onOpenLink, Function0 onBack, int flags) {
        this.kind = 1;
        this.first = billingResponse;
        this.fourth = onSupport;
        this.second = onSubscribe;
        this.third = onOpenLink;
        this.handler = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (kind) {
            case 0:
                ((Integer) changedFlags).intValue();
                // memberRow reads the slots in field order: first, second, third, handler, fourth.
                int rowChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ColorKt.memberRow((MemberDto) first, (List) second, (String) third, (Function2) handler, (Function0) fourth, (m_2) composer, rowChanged);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedFlags).intValue();
                int billingChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Trace for the kind 1 constructor: built from (resp, support, subscribe, link,
                // back), it stores first=resp, fourth=support, second=subscribe, third=link and
                // handler=back. Reading fourth before second and third therefore hands billingRow
                // (resp, support, subscribe, link, back) in the original order.
                ProfileComponents.billingRow((BillingResponse) first, (Function0) fourth, (Function0) second, (Function0) third, (Function0) handler, (m_2) composer, billingChanged);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedFlags).intValue();
                int monthChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // calendarMonth expects a LocalDate, a YearMonth, two Function1 values and a
                // Modifier, in field order. A kind 2 object built with other types fails at these
                // casts.
                CalendarComponents.calendarMonth((LocalDate) first, (YearMonth) second, (Function1) third, (Function1) handler, (Modifier) fourth, (m_2) composer, monthChanged);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedFlags).intValue();
                int listChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // After the three leading values come the callbacks: handler holds onPick as a
                // Function1 and fourth holds onClose as a Function0.
                ChatScreens.promptList((List) second, (String) third, (String) first, (Function1) handler, (Function0) fourth, (m_2) composer, listChanged);
                return Unit.INSTANCE;
            // Any kind other than 0 to 3 lands here, which is why the enum constructor sets 4.
            default:
                ((Integer) changedFlags).intValue();
                int inputChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChatScreens.promptInput((String) third, (kotlin.enums.EnumEntries) first, (Enum) second, (Function1) handler, (Function1) fourth, (m_2) composer, inputChanged);
                return Unit.INSTANCE;
        }
    }
}
