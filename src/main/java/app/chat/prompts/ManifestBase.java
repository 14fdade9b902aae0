/*
 * Abstract base holding six descriptive fields that subclasses share. Each field is assigned once
 * in the constructor and never changes.
 */
package app.chat.prompts;

public abstract class ManifestBase {
    public final String id;
    public final String title;
    public final String summary;
    public final String details;
    public final String icon;
    public final QuizCategory category;

    /**
     * Each argument is stored as given, with no null or blank checks.
     */
    public ManifestBase(String id, String title, String summary, String details, String icon, QuizCategory category) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.details = details;
        this.icon = icon;
        this.category = category;
    }
}
