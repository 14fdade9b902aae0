package app.flow;

import app.sync.SyncItem;

/**
 * Holds the fields that LetterPrompt.collectLetter saves between suspensions. Resuming calls it
 * again with null arguments and this object.
 */
public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LetterPrompt prompt;
    public LetterPrompt savedPrompt;
    public SyncItem syncItem;
    public kotlin.jvm.functions.Function2 callback;
    public Object result;
    public int label;

    public ContinuationState(LetterPrompt prompt, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.prompt = prompt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value before re-entry so the resumed call can read it.
        result = obj;
        // Старший бит метки: продолжение возобновлено, функция снова входит в машину состояний.
        label |= Integer.MIN_VALUE;
        return prompt.collectLetter(null, null, this);
    }
}
