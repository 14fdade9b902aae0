package app.chat.ui;

// Composable lambda singletons: each wraps one content block under a fixed key.
public abstract class ComposableLambdas {
    /**
     * Keys are all distinct; keep them unique and fixed when adding or editing entries, since each
     * block is wrapped under its key.
     */
    public static final V.a_2 lambda1 = new V.a_2(1689544782, ItemContent.lambda1, false);
    public static final V.a_2 lambda2 = new V.a_2(1446838880, LoadingImageContent.lambda2, false);
    public static final V.a_2 lambda3 = new V.a_2(-1806582086, SuccessImageContent.lambda3, false);
    public static final V.a_2 lambda4 = new V.a_2(54329878, BrokenImagePlaceholder.lambda4, false);
    public static final V.a_2 lambda5 = new V.a_2(-38218550, ItemContent.lambda5, false);
    public static final V.a_2 lambda6 = new V.a_2(1934913078, ProfileDialogs.lambda6, false);
    public static final V.a_2 lambda7 = new V.a_2(-1458986283, ProfileDialogs.lambda7, false);
    public static final V.a_2 lambda8 = new V.a_2(-1428634058, ItemContent.lambda8, false);

    /**
     * All fields are static final and built when this class initialises, so every referenced block
     * class is loaded along with it.
     */
    public static final V.a_2 lambda9 = new V.a_2(-346661159, ItemContent.lambda9, false);
    public static final V.a_2 lambda10 = new V.a_2(595869658, ProfileDialogs.lambda10, false);
    public static final V.a_2 lambda11 = new V.a_2(850259065, ProfileDialogs.lambda11, false);
    public static final V.a_2 lambda12 = new V.a_2(1104648472, ProfileDialogs.lambda12, false);
    public static final V.a_2 lambda13 = new V.a_2(-446084463, ProfileDialogs.lambda13, false);
    public static final V.a_2 lambda14 = new V.a_2(-791000208, ProfileDialogs.lambda14, false);
    public static final V.a_2 lambda15 = new V.a_2(-1135915953, ProfileDialogs.lambda15, false);
}
