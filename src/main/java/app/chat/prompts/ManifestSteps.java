package app.chat.prompts;

import java.util.List;

public final class ManifestSteps extends ManifestBase {
    public final List primarySteps;
    public final List secondarySteps;

    /**
     * Adds two step lists to the base fields, keeping the passed references as they are.
     */
    public ManifestSteps(String id, String title, String summary, String details, String icon, QuizCategory category, List primarySteps, List secondarySteps) {
        super(id, title, summary, details, icon, category);
        this.primarySteps = primarySteps;
        this.secondarySteps = secondarySteps;
    }
}
