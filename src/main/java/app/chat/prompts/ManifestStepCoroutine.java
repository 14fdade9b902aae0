package app.chat.prompts;

import app.quiz.QuizCatalog;

public final class ManifestStepCoroutine extends G2.i_2 implements N2.e_2 {
    public final c3.e_2 model;
    public final N.f0_2 state;
    public final String text;

    public ManifestStepCoroutine(c3.e_2 model, N.f0_2 state, String text, E2.d_2 continuation) {
        super(2, continuation);
        this.model = model;
        this.state = state;
        this.text = text;
    }

    @Override
    public final E2.d_2 create(Object value, E2.d_2 continuation) {
        // Each copy carries the same model, state and text as this one.
        return new ManifestStepCoroutine(this.model, this.state, this.text, continuation);
    }

    /**
     * Builds a fresh copy for this continuation and runs its body at once. It never suspends and
     * always returns the unit value after syncQuiz.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ManifestStepCoroutine coroutine = (ManifestStepCoroutine) create((X2.w_2) scope, (E2.d_2) continuation);
        A2.s_2 unit = A2.s_2.amber;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        B2.o_2.cream96(result);
        QuizCatalog.syncQuiz(this.model, this.state, this.text);
        return A2.s_2.amber;
    }
}
