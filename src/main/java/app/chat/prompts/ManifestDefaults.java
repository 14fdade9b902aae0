/*
 * Holds one static V.a_2, created once when the class is initialized from a fixed int and
 * EnvelopeCard.INSTANCE.
 */
package app.chat.prompts;

public abstract class ManifestDefaults {
    public static final V.a_2 screenContent;

    static {
        screenContent = new V.a_2(-1249737421, EnvelopeCard.INSTANCE, false);
    }
}
