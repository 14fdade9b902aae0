/*
 * Manifest type that adds question and note lists to the shared descriptive fields. Both lists are
 * kept by reference, exactly as passed.
 */
package app.chat.prompts;

import java.util.List;

public final class ManifestSteps extends ManifestBase {
    public final List questions;
    public final List notes;

    public ManifestSteps(String id, String title, String summary, String details, String icon, QuizCategory category, List questions, List notes) {
        super(id, title, summary, details, icon, category);
        this.questions = questions;
        this.notes = notes;
    }
}
