/*
 * A coroutine body that, once started, sets the given state to true and finishes without
 * suspending. invoke builds a fresh instance through create, sharing the same state, and runs its
 * body straight away with Unit.
 */
package app.auth.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class SetTrueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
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
      // value must be a CoroutineScope or the cast throws; the scope itself is not kept.
      SetTrueCoroutine coroutine = (SetTrueCoroutine)this.create((kotlinx.coroutines.CoroutineScope)value, (kotlin.coroutines.Continuation)completion);
      return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the resume value carries a failure, so the state is set only on a normal
      // start.
      kotlin.ResultKt.throwOnFailure(value);
      this.state.setValue(Boolean.TRUE);
      return kotlin.Unit.INSTANCE;
   }
}
