/*
 * Draws the fixed icon and text slots of the profile dialogs. Each kind is created once as a
 * static constant. invoke is the composable body that Compose calls with a composer and changed
 * flags. Each case either emits its single icon or line of text, or jumps to the group end when
 * Compose reports the slot can be skipped. Kinds 0 to 2 and 3 to 5 each form an icon, title and
 * body set, for account deletion and for unsubscribing. Kinds 6 and 7 are standalone short texts.
 */
package app.chat.ui;

import kotlin.Unit;
import K.IconKt;
import K.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import app.theme.TextColorPalette;

/**
 * Shared slot contents for profile dialogs. Each constant fixes one kind, and invoke draws only
 * that piece: either an icon or a single line of text.
 */
public final class ProfileDialogs implements Function2 {
    /**
     * Instances hold nothing but kind, so each constant can be reused in every dialog and every
     * recomposition.
     */
    public static final ProfileDialogs ICON_DIALOG_PRIMARY = new ProfileDialogs(0);
    public static final ProfileDialogs DELETE_ACCOUNT_DIALOG = new ProfileDialogs(1);
    public static final ProfileDialogs DELETE_WARNING_DIALOG = new ProfileDialogs(2);
    public static final ProfileDialogs ICON_DIALOG_SECONDARY = new ProfileDialogs(3);
    public static final ProfileDialogs UNSUBSCRIBE_DIALOG = new ProfileDialogs(4);
    public static final ProfileDialogs AFTER_UNSUBSCRIBE_DIALOG = new ProfileDialogs(5);
    public static final ProfileDialogs READY_DIALOG = new ProfileDialogs(6);
    public static final ProfileDialogs DATA_UPDATED_DIALOG = new ProfileDialogs(7);
    // The same slots, in their order, under the names that ComposableLambdas reads.
    public static final ProfileDialogs iconDialogPrimaryLambda = ICON_DIALOG_PRIMARY;
    public static final ProfileDialogs deleteAccountDialogLambda = DELETE_ACCOUNT_DIALOG;
    public static final ProfileDialogs deleteWarningDialogLambda = DELETE_WARNING_DIALOG;
    public static final ProfileDialogs iconDialogSecondaryLambda = ICON_DIALOG_SECONDARY;
    public static final ProfileDialogs unsubscribeDialogLambda = UNSUBSCRIBE_DIALOG;
    public static final ProfileDialogs afterUnsubscribeDialogLambda = AFTER_UNSUBSCRIBE_DIALOG;
    public static final ProfileDialogs readyDialogLambda = READY_DIALOG;
    public static final ProfileDialogs dataUpdatedDialogLambda = DATA_UPDATED_DIALOG;
    /**
     * Values 0 to 7 select a case in invoke. Any other value falls to the default and draws the
     * data-updated text.
     */
    public final int kind;

    public ProfileDialogs(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Read as a Number, and only its low two bits are tested below.
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // The slot is skipped only when the low bits equal 2 and the composer reports it
                // is skipping. For example, changed 2 while skipping jumps to the group end, but
                // changed 0 or 3 always draws.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Warning icon with no content description, tinted ACCENT. Case 3 draws the
                    // same icon in PRIMARY.
                    IconKt.Icon(a.a_2.getWarning(), null, null, TextColorPalette.ACCENT, composer, 48, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Title of the delete-account dialog. Apart from the composer, the literal
                    // text is the only value it sets.
                    TextKt.Text("Удалить аккаунт?", null,
                            0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Body text that goes with the kind 1 title, exposed as DELETE_WARNING_DIALOG.
                    TextKt.Text("Это действие необратимо. Анкета будет скрыта, вход станет невозможен, а активная подписка будет отменена.",
                            null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Same warning icon as kind 0, but with the PRIMARY tint, for the secondary
                    // icon slot.
                    IconKt.Icon(a.a_2.getWarning(), null, null, TextColorPalette.PRIMARY, composer, 48, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Unsubscribe title. Kind 5 holds the matching explanation.
                    TextKt.Text("Отписаться?", null,
                            0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Body text for the unsubscribe dialog, drawn as one Text call like the other
                    // bodies.
                    TextKt.Text("После отписки вы сразу потеряете доступ ко всем функциям — переписка, контакты, просмотр анкет, лайки. Оплаченный период не сохраняется.",
                            null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Unlike the other text cases, this one passes FontWeight.Medium, and its int
                    // arguments differ as well. Keep them in step if either changes.
                    TextKt.Text("Готово", null, 0L, 0L,
                            null, FontWeight.Companion.getMedium(), null, 0L,
                            null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 196614, 0, 131038);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Covers kind 7 and any other value not matched above.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Also reached by any kind outside 0 to 7, so a bad kind shows this text
                    // instead of throwing.
                    TextKt.Text("Ваши данные обновлены",
                            null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
