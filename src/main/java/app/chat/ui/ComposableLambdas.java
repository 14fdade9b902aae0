/*
 * Holds fifteen static V.a_2 instances, each built from an integer key, a lambda object taken from
 * ItemContent, LoadingImageContent, SuccessImageContent, BrokenImagePlaceholder or ProfileDialogs,
 * and false. They are created once when the class initializes, so every reader shares the same
 * instance.
 */
package app.chat.ui;

// Composable lambda singletons: each wraps one content block under a fixed key.
public abstract class ComposableLambdas {
    /**
     * Each key is a fixed integer passed as the first constructor argument, and no two fields here
     * share a key.
     */
    public static final V.a_2 notification = new V.a_2(1689544782, ItemContent.notificationLambda, false);
    public static final V.a_2 loadingImage = new V.a_2(1446838880, LoadingImageContent.lambda, false);
    public static final V.a_2 successImage = new V.a_2(-1806582086, SuccessImageContent.lambda, false);
    public static final V.a_2 brokenImage = new V.a_2(54329878, BrokenImagePlaceholder.lambda, false);
    public static final V.a_2 registrationSummary = new V.a_2(-38218550, ItemContent.registrationSummaryLambda, false);
    public static final V.a_2 iconDialogPrimary = new V.a_2(1934913078, ProfileDialogs.iconDialogPrimaryLambda, false);
    public static final V.a_2 deleteAccountDialog = new V.a_2(-1458986283, ProfileDialogs.deleteAccountDialogLambda, false);
    public static final V.a_2 historyTitle = new V.a_2(-1428634058, ItemContent.historyTitleLambda, false);

    /**
     * The entries from here down follow the same pattern, with ProfileDialogs supplying every
     * lambda after historyContent.
     */
    public static final V.a_2 historyContent = new V.a_2(-346661159, ItemContent.historyContentLambda, false);
    public static final V.a_2 deleteWarningDialog = new V.a_2(595869658, ProfileDialogs.deleteWarningDialogLambda, false);
    public static final V.a_2 iconDialogSecondary = new V.a_2(850259065, ProfileDialogs.iconDialogSecondaryLambda, false);
    public static final V.a_2 unsubscribeDialog = new V.a_2(1104648472, ProfileDialogs.unsubscribeDialogLambda, false);
    public static final V.a_2 afterUnsubscribeDialog = new V.a_2(-446084463, ProfileDialogs.afterUnsubscribeDialogLambda, false);
    public static final V.a_2 readyDialog = new V.a_2(-791000208, ProfileDialogs.readyDialogLambda, false);
    public static final V.a_2 dataUpdatedDialog = new V.a_2(-1135915953, ProfileDialogs.dataUpdatedDialogLambda, false);
}
