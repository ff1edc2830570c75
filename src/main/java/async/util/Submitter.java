/*
 * Runs a function asynchronously and returns its Future.
 */
package async.util;

import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;

public interface Submitter {
    <R> Future<R> submit2(Function0<? extends R> command);
}
