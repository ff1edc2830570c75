/*
 * One method takes a raw List plus an OperationContext and returns an untyped Object.
 */
package payment.handler;

import java.util.List;

public interface OperationProcessor {
    Object process(
            List extraFields,
            OperationContext other
    );
}
