/*
 * Builds a new Gson on every invoke. java.util.Date values are read and written with the pattern
 * yyyy-MM-dd'T'HH:mm:ss, Calendar goes through CalendarDeserializer, and parsing is lenient.
 */
package app.di2;

import java.util.Calendar;

import su.valvitro.memorieskeeper.di.CalendarDeserializer;

import kotlin.jvm.internal.Intrinsics;

public final class GsonProviderFactory extends sf.k_2 implements rf.l_2 {
    public static final GsonProviderFactory INSTANCE = new GsonProviderFactory();
    public GsonProviderFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Gson's registerTypeAdapter matches Calendar exactly, so a field declared as
        // GregorianCalendar does not use this adapter.
        gsonBuilder.registerTypeAdapter(Calendar.class, new CalendarDeserializer());
        gsonBuilder.setLenient();
        return gsonBuilder.create();
    }
}
