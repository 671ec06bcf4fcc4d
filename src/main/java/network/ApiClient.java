package network;

import com.lorvofen.base.net.response.HttpResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's client for its backend (form posts to NetWorkApi.service_base) and the community JSON API.
 * Each request picks its options on the shared instance (withCache, withRetry, withAuth) and then
 * build()s or create()s; the options go back to their defaults after each build.
 * The system property {@code ziya.backend} (e.g. http://127.0.0.1:8080) points both APIs at a backend
 * on this machine; the community API then lives under its "community/" path.
 */
public class ApiClient {
    /** NetWorkApi.real_baseUrl_abroad and NetWorkApi.real_baseUrl_new_abroad. */
    private static final String BACKEND = "https://api.backend.example";
    private static final String COMMUNITY = "https://world.service.example";

    private static final ApiClient INSTANCE = new ApiClient();

    /**
     * A success without data to a list request (HttpResponse of a List) parses to an empty list:
     * ResultTransformer cannot tell the data's type and would deliver its empty text instead.
     */
    private static final Converter.Factory EMPTY_LIST_DATA = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(type) != HttpResponse.class || !(type instanceof ParameterizedType)
                    || getRawType(getParameterUpperBound(0, (ParameterizedType) type)) != List.class) {
                return null;
            }
            Converter<ResponseBody, HttpResponse<Object>> gson = retrofit.nextResponseBodyConverter(this, type, annotations);
            return body -> {
                HttpResponse<Object> response = gson.convert(body);
                if (response.data == null) {
                    response.data = new ArrayList<>();
                }
                return response;
            };
        }
    };

    private final OkHttpClient base = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();
    private boolean cache = true;
    private boolean retry = true;
    private boolean auth = true;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    private static String backendUrl() {
        String local = System.getProperty("ziya.backend");
        return local != null && !local.isEmpty() ? local : BACKEND;
    }

    private static String communityUrl() {
        String local = System.getProperty("ziya.backend");
        return local != null && !local.isEmpty() ? local + "/community" : COMMUNITY;
    }

    /** The client shows no loading or error UI itself (the calling screens do): accepted and ignored. */
    public ApiClient showLoading(boolean show) {
        return this;
    }

    public synchronized ApiClient withCache(boolean useCache) {
        cache = useCache;
        return this;
    }

    public synchronized ApiClient withRetry(boolean retryOnFailure) {
        retry = retryOnFailure;
        return this;
    }

    public synchronized ApiClient withAuth(boolean sendToken) {
        auth = sendToken;
        return this;
    }

    /** See showLoading. */
    public ApiClient setShowError(boolean show) {
        return this;
    }

    /** A Retrofit for the app's backend with the options chosen since the last build. */
    public Retrofit build() {
        return retrofit(backendUrl());
    }

    public <T> T create(Class<T> service) {
        return build().create(service);
    }

    /** A Retrofit for the community JSON API. */
    public Retrofit getCommunityRetrofit() {
        return retrofit(communityUrl());
    }

    private synchronized Retrofit retrofit(String baseUrl) {
        final boolean useCache = cache;
        final boolean sendToken = auth;
        OkHttpClient client = base.newBuilder()
                .retryOnConnectionFailure(retry)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    if (!useCache) {
                        request.header("Cache-Control", "no-cache");
                    }
                    if (!sendToken) {
                        request.removeHeader("user-token");
                    }
                    return chain.proceed(request.build());
                })
                .build();
        cache = true;
        retry = true;
        auth = true;
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(EMPTY_LIST_DATA)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
