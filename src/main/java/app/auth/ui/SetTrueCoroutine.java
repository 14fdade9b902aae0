package app.auth.ui;

import androidx.compose.runtime.MutableState;

/**
 * A coroutine body that never suspends: its first run sets the state to TRUE and completes.
 */
public final class SetTrueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements N2.e_2 {
   public final MutableState state;

   public SetTrueCoroutine(MutableState state, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.state = state;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new SetTrueCoroutine(this.state, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each invoke builds a fresh instance bound to the new completion. The incoming value is not
      // kept.
      SetTrueCoroutine coroutine = (SetTrueCoroutine)this.create((kotlinx.coroutines.CoroutineScope)value, (kotlin.coroutines.Continuation)completion);
      return coroutine.invokeSuspend(A2.s_2.amber);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      B2.o_2.cream96(value);
      this.state.setValue(Boolean.TRUE);
      return A2.s_2.amber;
   }
}
