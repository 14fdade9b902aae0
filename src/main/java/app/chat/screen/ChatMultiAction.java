/*
 * Restart callback that re-runs one of nine composables from three stored values, the composer and
 * the stored flags, with the lowest bit forced on through updateChangedFlags. Two general
 * constructors take the same five arguments but differ in which of second and third receives the
 * second argument. Java overload resolution picks the first only when both middle arguments are
 * statically Function0. A third constructor fixes kind 4 for surveyOptions. Seven of the nine
 * branches read third before second, so the constructor that built the object decides the order a
 * composable sees.
 */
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

public final class ChatMultiAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * The second argument is stored in second and the third in third. This overload is chosen
     * whenever both middle arguments are statically typed Function0.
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
        // Example for kind 0: built here from (text, label, onClick), the object stores
        // third=label and second=onClick. chatButton then reads first, third, second and receives
        // (text, label, onClick) in that same order.
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * This fixes kind 4 and stores items in third, label in first and onSelect in second. Case 4
     * reads exactly that layout to call surveyOptions(items, label, onSelect).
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
                int buttonChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ColorKt.chatButton((String) first, (String) third, (Function0) second, (m_2) composer, buttonChanged);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedFlags).intValue();
                int fieldChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProfileComponents.profileField((String) first, (String) third, (Function1) second, (m_2) composer, fieldChanged);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedFlags).intValue();
                // paywallCard is one of only two branches that read second before third. With the
                // first constructor, its two Function0 arguments therefore arrive in constructor
                // order.
                int paywallChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProfileComponents.paywallCard((PaywallDto) first, (Function0) second, (Function0) third, (m_2) composer, paywallChanged);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedFlags).intValue();
                int surveyButtonChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SurveyScreensKt.surveyButton((String) first, (Modifier) third, (Function0) second, (m_2) composer, surveyButtonChanged);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedFlags).intValue();
                int optionsChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SurveyScreensKt.surveyOptions((List) third, (String) first, (Function1) second, (m_2) composer, optionsChanged);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedFlags).intValue();
                int surveyFieldChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // surveyField reads third as the Function1 and second as an ImageVector, so a kind
                // 5 object must hold the image in second.
                SurveyScreensKt.surveyField((String) first, (Function1) third, (androidx.compose.ui.graphics.vector.ImageVector) second, (m_2) composer, surveyFieldChanged);
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedFlags).intValue();
                int routeChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // deckRoute and deckItem both take a ScreenLayout, but from different slots: the
                // route reads it from first, and the item reads it from third.
                DeckRouter.deckRoute((ScreenLayout) first, (List) third, (Function1) second, (m_2) composer, routeChanged);
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedFlags).intValue();
                int itemChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeckRouter.deckItem((FormatItem) first, (ScreenLayout) third, (Function0) second, (m_2) composer, itemChanged);
                return Unit.INSTANCE;
            default:
                ((Integer) changedFlags).intValue();
                int actionChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // This branch casts first to Function1, so an out-of-range kind on an object whose
                // first is a String fails here with ClassCastException.
                VelriliaComposables.velriliaAction((Function1) first, (Function0) second, (Function0) third, (m_2) composer, actionChanged);
                return Unit.INSTANCE;
        }
    }
}
