package app.auth.ui;

/**
 * A coroutine body that never suspends: its first run sets the state to TRUE and completes.
 */
public final class SetTrueCoroutine extends G2.i_2 implements N2.e_2 {
   public final N.f0_2 state;

   public SetTrueCoroutine(N.f0_2 state, E2.d_2 completion) {
      super(2, completion);
      this.state = state;
   }

   @Override
   public final E2.d_2 create(Object value, E2.d_2 completion) {
      return new SetTrueCoroutine(this.state, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each invoke builds a fresh instance bound to the new completion. The incoming value is not
      // kept.
      SetTrueCoroutine coroutine = (SetTrueCoroutine)this.create((X2.w_2)value, (E2.d_2)completion);
      return coroutine.invokeSuspend(A2.s_2.amber);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      F2.a_2 suspended = F2.a_2.COROUTINE_SUSPENDED;
      B2.o_2.cream96(value);
      this.state.setValue(Boolean.TRUE);
      return A2.s_2.amber;
   }
}
