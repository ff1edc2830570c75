/*
 * Creates a Gson with GsonBuilder defaults on each invoke; the locator's gson lazy keeps one
 * instance and shares it with ApiClient.
 */
package app.di3;

import com.google.gson.GsonBuilder;

import sf.k_2;

public final class GsonProvider extends k_2 implements rf.a_2 {

    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GsonBuilder().create();
    }
}
