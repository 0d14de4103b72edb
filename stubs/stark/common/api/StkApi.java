// Stand-in for the stark framework's resource API: asks the resource server over HTTP (the served retrofit and okhttp) and answers on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {

    private static Service sService;

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
            IReqRetCallback<List<StkTagBean>> callback) {
        request(owner, service().childTags(url, params), callback);
    }

    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
            IReqRetCallback<List<StkChildResourceBean>> callback) {
        request(owner, service().childTagResources(url, params), callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
            IReqRetCallback<List<StkResourceBean>> callback) {
        request(owner, service().tagResources(url, params), callback);
    }

    private static synchronized Service service() {
        if (sService == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(StkApi::redirect).build();
            sService = new Retrofit.Builder()
                    .baseUrl("https://resource-api.example/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(Service.class);
        }
        return sService;
    }

    private static okhttp3.Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The setting stark.server.<host> (a base URL) sends that host's requests to a replacement.
        String server = System.getProperty("stark.server." + request.url().host());
        if (server != null) {
            HttpUrl to = HttpUrl.get(server);
            HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }

    /** The answer goes to the callback unless the screen that asked is gone. */
    private static <T> void request(LifecycleOwner owner, Call<Ret<T>> call, IReqRetCallback<T> callback) {
        call.enqueue(new Callback<Ret<T>>() {
            @Override
            public void onResponse(Call<Ret<T>> call, Response<Ret<T>> response) {
                Ret<T> ret = response.body();
                if (ret == null) {
                    deliver(false, "HTTP " + response.code() + " " + response.message(), null);
                } else {
                    deliver(ret.code == 0, ret.msg, ret.data);
                }
            }

            @Override
            public void onFailure(Call<Ret<T>> call, Throwable t) {
                deliver(false, t.getMessage(), null);
            }

            private void deliver(boolean success, String msg, T data) {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(success, msg, data);
                }
            }
        });
    }

    private interface Service {

        @GET
        Call<Ret<List<StkTagBean>>> childTags(@Url String url, @QueryMap Map<String, String> params);

        @GET
        Call<Ret<List<StkChildResourceBean>>> childTagResources(@Url String url, @QueryMap Map<String, String> params);

        @GET
        Call<Ret<List<StkResourceBean>>> tagResources(@Url String url, @QueryMap Map<String, String> params);
    }

    /** The server's answer: code 0 and the data, or another code and a message. */
    private static class Ret<T> {
        int code;
        String msg;
        T data;
    }
}
