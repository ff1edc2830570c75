/*
 * Gson adapter that writes a Uri as its string form and reads it back by parsing that string; one
 * shared instance is enough because it holds no state.
 */
package su.valvitro.memorieskeeper.billing.localdb;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class UriTypeAdapter implements JsonSerializer<Uri>, JsonDeserializer<Uri> {
   public static final UriTypeAdapter instance = new UriTypeAdapter();

   private UriTypeAdapter() {}

   @Override
   public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      // A null element becomes the text "null", which is then parsed into a Uri instead of a null
      // being returned.
      Uri uri = Uri.parse(String.valueOf(json != null ? json.getAsString() : null));
      return uri;
   }

   @Override
   public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
      // A null src likewise yields the JSON string "null", not a JSON null.
      return new JsonPrimitive(String.valueOf(src));
   }
}
