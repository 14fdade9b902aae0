/*
 * Immutable value for one manifest step: an emoji, a prompt, a hint and a character cap. Equality,
 * hashing and toString are all built from these four fields.
 */
package app.chat.prompts;

public final class ManifestStep {
    public final String emoji;
    public final String prompt;
    public final String hint;
    public final int maxChars;

    /**
     * The constructor takes maxChars first, ahead of the three strings.
     */
    public ManifestStep(int maxChars, String emoji, String prompt, String hint) {
        this.emoji = emoji;
        this.prompt = prompt;
        this.hint = hint;
        this.maxChars = maxChars;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestStep)) {
            return false;
        }
        ManifestStep manifestStep = (ManifestStep) obj;
        // The strings are compared with equals, so a null emoji, prompt or hint on this object
        // throws NullPointerException. maxChars is compared as a plain int.
        return this.emoji.equals(manifestStep.emoji) && this.prompt.equals(manifestStep.prompt) && this.hint.equals(manifestStep.hint) && this.maxChars == manifestStep.maxChars;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields equals compares, so equal steps hash equally. emoji is scaled
        // by 31 before prompt and hint go through hashStep.
        int hash = this.emoji.hashCode() * 31;
        int withPrompt = C.p_2.hashStep(this.prompt, hash, 31);
        int withHint = C.p_2.hashStep(this.hint, withPrompt, 31);
        // maxChars is added last without the 31 scaling.
        return Integer.hashCode(this.maxChars) + withHint;
    }

    @Override
    public final String toString() {
        return "ManifestStep(emoji=" + this.emoji + ", prompt=" + this.prompt + ", hint=" + this.hint + ", maxChars=" + this.maxChars
                + ")";
    }
}
