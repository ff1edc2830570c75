/*
 * Extends the handler with an event flow and dismiss, which DismissAction triggers on a click.
 */
package widget;

import kotlinx.coroutines.flow.b0_2;

public interface SbolCalvoRiaController extends SbolCalvoRiaHandler {
   b0_2 getEvents();

   void dismiss();
}
