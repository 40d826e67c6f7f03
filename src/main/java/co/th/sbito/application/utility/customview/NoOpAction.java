package co.th.sbito.application.utility.customview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A shared action that does nothing and returns Unit.INSTANCE. It is used as the default delete handler.
 */
public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE;

   static {
      NoOpAction action = new NoOpAction();
      INSTANCE = action;
   }

   public NoOpAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
