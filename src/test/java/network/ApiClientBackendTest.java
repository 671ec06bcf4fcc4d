package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.model.news.SystemMessageLogic;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendStandIn;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The client side (ApiClient, ResultTransformer, BaseObserver) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientBackendTest {

    /** UserApi.userLogin and CommonApi.postResult as the app declares them. */
    interface Forms {
        /**
         * Form-encoded POSTs to one endpoint; which call runs is set by the parameters built by
         * the app's params helpers.
         */
        @FormUrlEncoded
        @POST("/app/index.php?")
        Observable<HttpResponse<Map<String, Object>>> userLogin(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("/app/index.php?")
        Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);
    }

    private BackendStandIn backend;
    /**
     * Only the newest log message is kept, and the SMS code is parsed from it.
     */
    private String lastLog = "";
    private final Handler logs = new Handler() {
        @Override
        public void publish(LogRecord record) {
            lastLog = record.getMessage();
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void start() throws Exception {
        backend = BackendStandIn.start(0);
        System.setProperty("ziya.backend", backend.baseUrl());
        Logger.getLogger("backend").addHandler(logs);
    }

    @After
    public void stop() {
        Logger.getLogger("backend").removeHandler(logs);
        System.clearProperty("ziya.backend");
        backend.stop();
    }

    @Test
    public void registersBySmsCodeAndLogsIn() {
        // Loading is turned off before build.
        Forms api = ApiClient.getInstance().showLoading(false).build().create(Forms.class);
        await(api.postResult(CommonParamsMapUtils.getCodeParams(1, "5550100", "1")));
        Matcher code = Pattern.compile("SMS code for 5550100: (\\d{6})").matcher(lastLog);
        assertTrue(lastLog, code.find());
        // postResult yields the data as a String, and the registration answers the new user id.
        String userId = await(api.postResult(UserParamsMapUtils.getRegisterParams("5550100", "secret", code.group(1), "")));

        Map<String, Object> user = await(api.userLogin(UserParamsMapUtils.getUserLoginMobileParams("5550100", "secret", "1")));
        assertEquals(userId, user.get("user_id"));
        assertEquals(userId, backend.store().userOfToken((String) user.get("token")).get("user_id"));
    }

    @Test
    public void serverErrorReachesCallerAsResponseThrowable() {
        // No showLoading call here; only getInstance().create is used.
        Forms api = ApiClient.getInstance().create(Forms.class);
        ResponseThrowable error = awaitError(api.userLogin(UserParamsMapUtils.getUserLoginMobileParams("5550199", "x", "1")));
        assertEquals(404, error.code);
        assertEquals("This account is not registered", error.msg);
    }

    @Test
    public void successWithoutDataReachesAListRequestAsAnEmptyList() throws Exception {
        // a backend that answers every form with success and no data
        HttpServer bare = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets HTTP 200 and a JSON body with error 200 and no data field.
        bare.createContext("/", ex -> {
            byte[] body = "{\"error\":200,\"info\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        bare.start();
        System.setProperty("ziya.backend", "http://127.0.0.1:" + bare.getAddress().getPort());
        Object[] got = new Object[2];
        try {
            // The list call goes through SystemMessageLogic and the app's own BaseObserver, not
            // through the Forms interface.
            new SystemMessageLogic().getSystemMessageList(1).subscribe(new BaseObserver<List<SystemMessage>>(new CompositeDisposable()) {
                @Override
                protected void onError(ResponseThrowable ex) {
                    got[1] = ex;
                }

                @Override
                public void onSuccess(List<SystemMessage> messages) {
                    got[0] = messages;
                }
            });
            idleUntil(got);
        } finally {
            // Stops the bare server even when the wait fails, so its port is not left open.
            bare.stop(0);
        }
        // The missing data has to arrive as an empty list, not as null and not as an error.
        assertEquals(List.of(), got[0]);
    }

    private static <T> T await(Observable<HttpResponse<T>> request) {
        Object[] got = new Object[2];
        request.compose(new ResultTransformer<>()).subscribe(new BaseObserver<T>(new CompositeDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                got[1] = ex;
            }

            @Override
            public void onSuccess(T t) {
                got[0] = t;
            }
        });
        idleUntil(got);
        // Fails the test with the backend's message.
        if (got[1] != null) throw new AssertionError(((ResponseThrowable) got[1]).msg);
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }

    private static ResponseThrowable awaitError(Observable<? extends HttpResponse<?>> request) {
        Object[] got = new Object[2];
        // The raw cast lets one ResultTransformer apply to a response of any data type.
        @SuppressWarnings({"unchecked", "rawtypes"})
        Observable<HttpResponse<Object>> r = (Observable) request;
        r.compose(new ResultTransformer<>()).subscribe(new BaseObserver<Object>(new CompositeDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                got[1] = ex;
            }

            @Override
            public void onSuccess(Object t) {
                got[0] = t;
            }
        });
        idleUntil(got);
        // A success with a null value leaves both slots empty until the 10 s run out, and then
        // fails here.
        assertNotNull("expected an error, got " + got[0], got[1]);
        return (ResponseThrowable) got[1];
    }

    private static void idleUntil(Object[] got) {
        long end = System.currentTimeMillis() + 10_000;
        // Stops as soon as either slot is filled, or after 10 s; a success carrying null is not
        // seen as an answer.
        while (got[0] == null && got[1] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop still ends by the deadline.
                Thread.currentThread().interrupt();
            }
        }
    }
}
