/*
 * Converts a JSON value into a Calendar for Gson. A primitive is first parsed as a local date-time
 * string and, failing that, read as epoch milliseconds. A JSON object goes to a separate default
 * Gson instance, and any other element gives null.
 */
package su.valvitro.memorieskeeper.di;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


import kotlin.jvm.internal.Intrinsics;

public final class CalendarDeserializer implements JsonDeserializer<Calendar> {
    @Override
    public final Calendar deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        Calendar calendar = null;
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "jsonDeserializationContext");
        Calendar result = null;
        boolean isPrimitive = element instanceof JsonPrimitive;
        boolean isObject = element instanceof JsonObject;
        if (isPrimitive || !isObject) {
            // A primitive holds either a formatted date or epoch milliseconds
            try {
                if (isPrimitive) {
                    // Created before parsing so the fallback below has an instance to fill; it
                    // starts at the current time, which is what comes back if both readings fail.
                    calendar = Calendar.getInstance();
                    // The pattern has no zone, so "2021-03-05T14:30:00" is read in the device's
                    // default time zone.
                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());
                    Intrinsics.checkNotNull(date);
                    calendar.setTime(date);
                } else {
                    // JsonNull and JSON arrays end up here and produce null.
                    calendar = null;
                }
            } catch (ParseException unused) {
                if (calendar != null) {
                    try {
                        // Text that does not match the pattern is read as milliseconds since the
                        // epoch.
                        calendar.setTimeInMillis(element.getAsLong());
                    } catch (Exception e) {
                        // If the value is not a number either, the error is only printed and the
                        // Calendar keeps the time set by getInstance.
                        e.printStackTrace();
                    }
                }
            }
            if (calendar != null) {
                return calendar;
            }
            return calendar;
        }
        // A fresh Gson has none of the app's registered adapters, so the object is decoded by
        // Gson's own handling of the requested type and never calls back into this method.
        Gson gson = new Gson();
        if (!isObject) {
            throw new IllegalStateException("Not a JSON Object: " + element);
        }
        JsonObject jsonObject = (JsonObject) element;
        TypeToken typeToken = TypeToken.get(type);
        Object parsed = gson.fromJson(jsonObject, typeToken);
        if (parsed != null) {
            result = (Calendar) parsed;
        }
        return result != null ? (Calendar) parsed : result;
    }
}
