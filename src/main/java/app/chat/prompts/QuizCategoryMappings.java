/*
 * Builds, once at class load, a table sized to QuizCategory's constant count. Fixed slots 1, 2, 3
 * and 0 receive the case numbers 1, 2, 3 and 4 for DATES, TALK, SELF and ALL.
 */
package app.chat.prompts;

public abstract class QuizCategoryMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots that are never set stay 0. With fewer than four constants, the writes fail with an
        // index error that the catch blocks do not handle.
        int[] mapping = new int[QuizCategory.values().length];
        // Each constant is read in its own try, so a missing constant leaves its slot at 0 while
        // the other slots are still filled.
        try {
            QuizCategory category = QuizCategory.DATES;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            QuizCategory category = QuizCategory.TALK;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            QuizCategory category = QuizCategory.SELF;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            QuizCategory category = QuizCategory.ALL;
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
