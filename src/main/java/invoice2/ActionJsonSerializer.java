/*
 * Reads and writes InvoicePaymentParamJson values whose concrete type is chosen by their content,
 * not by a class discriminator. Deserialization parses the input as one JsonElement and requires
 * it to be an object. It then reads the object's "key" field and picks the Deeplink, PaymentType,
 * PaymentUrl or Unknown serializer, and decodes the same element again with that serializer.
 * Serialization ignores "key" and finds a serializer from the value's runtime class, first through
 * the encoder's serializers module and then through a fallback lookup.
 */
package invoice2;

import androidx.lifecycle.z_2;
import app.startup.InitializationException;
import app.utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ActionJsonSerializer implements KSerializer {
    /**
     * The base type that every decoded or encoded value belongs to; its simple name feeds both the
     * descriptor name and the error message in serialize.
     */
    public final KClass<InvoicePaymentParamJson> baseClass;
    public final SerialDescriptor descriptor;

    public ActionJsonSerializer() {
        KClass kClass = Reflection.getOrCreateKotlinClass(InvoicePaymentParamJson.class);
        this.baseClass = (KClass<InvoicePaymentParamJson>) (KClass) kClass;
        // The descriptor has no elements and an open polymorphic kind; its name reads
        // JsonContentPolymorphicSerializer<InvoicePaymentParamJson>.
        this.descriptor = z_2.d("JsonContentPolymorphicSerializer<" + baseClass.getSimpleName() + ">", PolymorphicKind.OPEN.INSTANCE,
                new SerialDescriptor[0]);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.f("decoder", decoder);
        // The content-based choice needs the whole JSON tree, so only a JSON decoder works here,
        // and the element is read from the input a single time.
        JsonDecoder jsonDecoder = JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElement element = jsonDecoder.decodeJsonElement();
        Intrinsics.f("element", element);
        boolean isObject = element instanceof JsonObject;
        JsonObject jsonObject;
        if (isObject) {
            jsonObject = (JsonObject) element;
        } else {
            jsonObject = null;
        }
        // A non-object input, such as an array or a bare string, reaches the throw and never
        // returns a value.
        if (jsonObject == null) {
            kotlinx.coroutines.flow.n.d("JsonObject", element);
            throw null;
        }
        JsonElement keyElement = (JsonElement) jsonObject.get("key");
        String key;
        if (keyElement != null) {
            JsonPrimitive keyPrimitive;
            if (keyElement instanceof JsonPrimitive) {
                keyPrimitive = (JsonPrimitive) keyElement;
            } else {
                keyPrimitive = null;
            }
            // A "key" holding an object or an array ends the same way. A JSON null key is a
            // JsonPrimitive whose content is the text null, so it lands on Unknown.
            if (keyPrimitive == null) {
                kotlinx.coroutines.flow.n.d("JsonPrimitive", keyElement);
                throw null;
            }
            key = keyPrimitive.getContent();
        } else {
            key = null;
        }
        // The "key" field selects the concrete serializer; anything else falls back to Unknown.
        DeserializationStrategy<? extends InvoicePaymentParamJson> strategy;
        if (key != null) {
            int hashCode = key.hashCode();
            // Each hash constant is only a fast filter, and the equals check must still match, so
            // another string with a colliding hash falls through to Unknown. For example,
            // {"key":"deeplink"} selects Deeplink, while {"key":"DEEPLINK"}, a numeric key whose
            // content is "5", or no key at all selects Unknown.
            if (hashCode != -1540049994) {
                if (hashCode != -1181607) {
                    if (hashCode == 629233382 && key.equals("deeplink")) {
                        InvoicePaymentParamJson.Deeplink.Companion.getClass();
                        strategy = InvoicePaymentParamJson.Deeplink.DeeplinkSerializer.INSTANCE;
                    } else {
                        InvoicePaymentParamJson.Unknown.Companion.getClass();
                        strategy = InvoicePaymentParamJson.Unknown.UnknownSerializer.INSTANCE;
                    }
                } else if (key.equals("payment_instrument_type")) {
                    InvoicePaymentParamJson.PaymentType.Companion.getClass();
                    strategy = InvoicePaymentParamJson.PaymentType.PaymentTypeSerializer.INSTANCE;
                } else {
                    InvoicePaymentParamJson.Unknown.Companion.getClass();
                    strategy = InvoicePaymentParamJson.Unknown.UnknownSerializer.INSTANCE;
                }
            } else if (key.equals("payment_url")) {
                InvoicePaymentParamJson.PaymentUrl.Companion.getClass();
                strategy = InvoicePaymentParamJson.PaymentUrl.PaymentUrlSerializer.INSTANCE;
            } else {
                InvoicePaymentParamJson.Unknown.Companion.getClass();
                strategy = InvoicePaymentParamJson.Unknown.UnknownSerializer.INSTANCE;
            }
        } else {
            InvoicePaymentParamJson.Unknown.Companion.getClass();
            strategy = InvoicePaymentParamJson.Unknown.UnknownSerializer.INSTANCE;
        }
        // decodeJsonElement has already consumed the stream, so the chosen strategy runs against a
        // decoder built on the parsed element. It receives the whole object, including its "key"
        // field.
        Json json = jsonDecoder.getJson();
        json.getClass();
        mg.b_2 treeDecoder;
        if (isObject) {
            treeDecoder = new mg.o_2(json, (JsonObject) element, null, null);
        } else if (element instanceof JsonArray) {
            treeDecoder = new mg.p_2(json, (JsonArray) element);
        } else {
            // A primitive that is neither a JsonLiteral nor JsonNull ends with
            // InitializationException instead of being decoded.
            if (element instanceof JsonLiteral ? false : !Intrinsics.areEqual(element, JsonNull.INSTANCE)) {
                throw new InitializationException();
            }
            treeDecoder = new mg.n(json, (JsonPrimitive) element);
        }
        return treeDecoder.x(strategy);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", value);
        androidx.activity.result.c_2 module = encoder.getSerializersModule();
        KClass kClass = baseClass;
        // The lookup uses the value's runtime class within baseClass, so the "key" chosen on read
        // plays no part in writing.
        SerializationStrategy strategy = module.L(value, kClass);
        if (strategy == null) {
            strategy = ViewUtils.findPolymorphicSerializerOrNull(Reflection.getOrCreateKotlinClass(value.getClass()));
            // If neither lookup finds a serializer, the message names the class. A KClass with no
            // simple name, such as an anonymous class, is printed through String.valueOf. For a
            // class Foo the message reads: Class 'Foo' is not registered for polymorphic
            // serialization in the scope of 'InvoicePaymentParamJson'.
            if (strategy == null) {
                KClass valueClass = Reflection.getOrCreateKotlinClass(value.getClass());
                String simpleName = valueClass.getSimpleName();
                String name = simpleName == null ? String.valueOf(valueClass) : simpleName;
                String scope = "in the scope of '" + kClass.getSimpleName() + "'";
                throw new SerializationException("Class '" + name + "' is not registered for polymorphic serialization " + scope
                        + ".\nMark the base class as 'sealed' or register the serializer explicitly.");
            }
        }
        ((KSerializer) strategy).serialize(encoder, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
