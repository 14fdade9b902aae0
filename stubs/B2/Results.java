// Hands on to kotlin.ResultKt's @PublishedApi throwOnFailure/createFailure (not callable from Kotlin) for
// the stand-in B2.o_2.
package B2;

final class Results {
    private Results() {}

    static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
