package app.chat.ui;

import android.content.SharedPreferences;

import store.myappsonline.chat35.net.PersonDto;

public final class LikeOrSaveAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object feedbackOrSet;
    public final Object callbackOrPrefs;
    public final Object submitOrKey;
    public final androidx.compose.runtime.MutableState likeState;
    public final androidx.compose.runtime.MutableState labelState;
    public final Object personOrState;

    /**
     * Mode 0 stores feedback, callback, submit function and person in the shared Object fields.
     */
    public LikeOrSaveAction(n0.a_2 feedback, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function2 onSubmit, PersonDto personDto, androidx.compose.runtime.MutableState mutableState2) {
        this.mode = 0;
        this.feedbackOrSet = feedback;
        this.callbackOrPrefs = function0;
        this.likeState = mutableState;
        this.scope = coroutineScope;
        this.submitOrKey = onSubmit;
        this.personOrState = personDto;
        this.labelState = mutableState2;
    }

    /**
     * Mode 1 reuses the same fields for set, preferences, key and a third state. The casts in
     * invoke depend on mode matching the constructor used.
     */
    public LikeOrSaveAction(kotlinx.coroutines.CoroutineScope coroutineScope, X.s_2 set, SharedPreferences sharedPreferences, String key, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.feedbackOrSet = set;
        this.callbackOrPrefs = sharedPreferences;
        this.submitOrKey = key;
        this.likeState = mutableState;
        this.labelState = mutableState2;
        this.personOrState = mutableState3;
    }

    @Override // N2.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The like is sent only while likeState is null. It is set before the launch, so
                // repeat calls send nothing more.
                if (this.likeState.getValue() == null) {
                    ((n0.PlatformHapticFeedback) this.feedbackOrSet).performHapticFeedback(0);
                    this.likeState.setValue("like");
                    ((kotlin.jvm.functions.Function0) this.callbackOrPrefs).invoke();
                    X2.y_2.clayv(this.scope, null, null, new DelayedSubmitCoroutine((kotlin.jvm.functions.Function2) this.submitOrKey, "like", (PersonDto) this.personOrState, this.labelState, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Mode 1 has no guard: every call launches a new PrefSyncCoroutine.
                X2.y_2.clayv(this.scope, null, null, new PrefSyncCoroutine((X.s_2) this.feedbackOrSet, (SharedPreferences) this.callbackOrPrefs, (String) this.submitOrKey, this.likeState, this.labelState, (androidx.compose.runtime.MutableState) this.personOrState, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
