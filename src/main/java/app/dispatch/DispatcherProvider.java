/*
 * Groups the values that callers request for I/O, default and main work behind one interface.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.scheduling.c_2;

public interface DispatcherProvider {

    CoroutineDispatcher provideIo();

    CoroutineDispatcher provideDefault();

    c_2 provideMain();

}
