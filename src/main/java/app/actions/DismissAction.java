/*
 * A stateless no-argument callback that does nothing but return Unit, shared through one static
 * instance.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
  public static final DismissAction instance = new DismissAction();

  public DismissAction() {
    super(0);
  }

  @Override public final Object invoke() {
    return Unit.INSTANCE;
  }
}
