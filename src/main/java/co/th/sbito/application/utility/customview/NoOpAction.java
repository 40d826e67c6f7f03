package co.th.sbito.application.utility.customview;

import gb.r_2;

import rb.a_2;

import sb.j_2;

/**
 * A shared action that does nothing and returns r_2.a. It is used as the default delete handler.
 */
public final class NoOpAction extends j_2 implements a_2 {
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
      return r_2.a;
   }
}
