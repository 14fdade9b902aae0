package app.chat.prompts;

public abstract class ManifestDefaults {
    public static final V.a_2 screenContent;

    static {
        DailyQuestionScreen dailyQuestionScreen = DailyQuestionScreen.INSTANCE;
        // Built once at class load and shared by every reader of screenContent.
        screenContent = new V.a_2(-1249737421, dailyQuestionScreen, false);
    }
}
