/*
 * Converts a MetricsEvent into JSON text, with its name under "name" and its string parameters as
 * a nested object under "data".
 */
package app.network2;

import java.util.Map;

import metrics.MetricsEvent;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ModelJsonSerializer
{
    public static String serialize(final MetricsEvent metricsEvent) throws JSONException
    {
        // A null event throws before any JSON is built.
        Intrinsics.checkNotNullParameter(metricsEvent, "model");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", metricsEvent.getName());
        JSONObject jsonObject2 = new JSONObject();
        // Parameters {screen=home} become "data":{"screen":"home"}; an empty map gives an empty
        // object.
        for (Map.Entry<String, String> entry : metricsEvent.getParams().entrySet())
        {
            jsonObject2.put((String)entry.getKey(), (Object)(String)entry.getValue());
        }
        jsonObject.put("data", (Object)jsonObject2);
        String string = jsonObject.toString(0);
        Intrinsics.checkNotNullExpressionValue((Object)string, "jsonObject.toString(0)");
        return string;
    }
}
