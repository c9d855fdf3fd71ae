package app.base.network;

import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApiServiceFactory {

  /**
   * The portal's address: the "smartedu.portal" system property when set, otherwise the address
   * the app was written for. Read at each use, so a change takes effect on the next call.
   */
  public static String portalAddress() {
    return System.getProperty("smartedu.portal", "https://portal.example");
  }

  public static SmartEduApiService createService(final OkHttpClient client) {
    // Retrofit instance.
    return new Retrofit.Builder()
            // The last path segment must be empty, which means the URL ends in a slash. Otherwise
            // building fails here, before any other setup.
            .baseUrl(portalAddress())
            // A null client is replaced by a newly built default one.
            .client(client == null ? new OkHttpClient() : client)
            // The scalars converter goes ahead of the Gson one.
            .addConverterFactory(ScalarsConverterFactory.create())
            // Gson with default settings, except that it parses leniently.
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setStrictness(Strictness.LENIENT).create()))
            .build()
            // Service proxy creation with interface validation: a generic service interface, or
            // one with a generic super-interface, is rejected.
            .create(SmartEduApiService.class);
  }
}
