// Stand-in for the stark framework's API base: builds the Retrofit service (Gson, RxJava 2) on the client the subclass picks.
package stark.common.basic.retrofit;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub<S> {

    private S apiService;

    public S getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client != null ? client : createClientForStkAppServer())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The client for the maker's app servers. The setting stark.server.&lt;host&gt; (a system
     * property holding a base URL such as http://127.0.0.1:8080) sends that host's requests to a
     * replacement on this machine.
     */
    public OkHttpClient createClientForStkAppServer() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String local = System.getProperty("stark.server." + request.url().host());
            if (local == null) {
                return chain.proceed(request);
            }
            HttpUrl to = HttpUrl.get(local);
            HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
    }

    @NonNull
    public abstract S createApiService();

    public abstract OkHttpClient setClient();
}
