package app.flow;

/**
 * Takes a start and end pair and hands them to LetterPrompt.applyRange.
 */
public final class ApplyRangeAction extends G2.SuspendLambda implements N2.Function2 {
    public final LetterPrompt prompt;
    public final int start;
    public final int end;

    public ApplyRangeAction(LetterPrompt letterPrompt, int start, int end, E2.Continuation continuation) {
        super(2, continuation);
        this.prompt = letterPrompt;
        this.start = start;
        this.end = end;
    }

    @Override
    public final E2.Continuation create(Object obj, E2.Continuation continuation) {
        return new ApplyRangeAction(this.prompt, this.start, this.end, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy from the captured prompt and range. The cast of the first
        // argument fails on any other type.
        ApplyRangeAction action = (ApplyRangeAction) create((p.Y_2) obj, (E2.Continuation) obj2);
        A2.Unit unit = A2.Unit.INSTANCE;
        // invokeSuspend never suspends and always returns Unit, so Unit is returned here directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F2.CoroutineSingletons suspended = F2.CoroutineSingletons.COROUTINE_SUSPENDED;
        B2.o_2.throwOnFailure(obj);
        this.prompt.applyRange(this.start, this.end);
        return A2.Unit.INSTANCE;
    }
}
