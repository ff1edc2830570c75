/*
 * A stateless no-argument callback that does nothing but return Unit, exposed through one shared
 * static instance.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
  public static final ResetAction instance = new ResetAction();

  public ResetAction() {
    super(0);
  }

  @Override public final Object invoke() {
    return Unit.INSTANCE;
  }
}
