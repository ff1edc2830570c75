/*
 * Singleton one-argument Kotlin lambda that configures the kotlinx.serialization JsonBuilder it
 * receives and returns Unit.
 */
package app.payment.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonConfigurator extends Lambda implements Function1 {

        public JsonConfigurator() { super(1); }

        public static final JsonConfigurator INSTANCE = new JsonConfigurator();

        @Override
        public final Object invoke(Object obj) {
            kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) obj;
            Intrinsics.checkNotNullParameter(builder, "$this$Json");
            // Unknown JSON keys are skipped during decoding instead of making it fail.
            builder.setIgnoreUnknownKeys(true);
            // Null properties are left out when encoding, and a missing nullable field without a
            // default decodes as null.
            builder.setExplicitNulls(false);
            return Unit.INSTANCE;
        }
    }
