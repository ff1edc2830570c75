package app.dispatch;

import coroutines.Dispatcher;

import kotlinx.coroutines.scheduling.b_2;
import kotlinx.coroutines.scheduling.c_2;

/**
 * Hands out dispatchers by role; each method names the role it serves.
 */
public interface DispatcherProvider {

    Dispatcher provideIo();

    b_2 provideDefault();

    c_2 provideMain();

}
