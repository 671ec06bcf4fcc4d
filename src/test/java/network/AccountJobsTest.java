package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.login.UserLoginLogic;
import com.lorvofen.liaoba.model.mine.EmailBindLogic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendStandIn;
import io.reactivex.Observable;

/** Binding a mail address to a phone account through EmailBindLogic, then logging in with it through UserLoginLogic. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountJobsTest {
    private BackendStandIn backend;
    private String userId;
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
        // The last argument is passed as given; the later phone login passes the same "1".
        userId = (String) backend.store().register("5550166", "secret", "1").get("user_id");
        // Sets the token the app's requests carry, so the mail calls below act as this user.
        BaseModuleApp.token = backend.store().login(userId);
    }

    @After
    public void stop() {
        // Clears the token so the next test does not start logged in.
        BaseModuleApp.token = "";
        Logger.getLogger("backend").removeHandler(logs);
        System.clearProperty("ziya.backend");
        backend.stop();
    }

    @Test
    public void aBoundMailAddressLogsIntoTheSameAccount() {
        EmailBindLogic mail = new EmailBindLogic();
        await(mail.sendEmailCode("ann@example.com"));
        Matcher code = Pattern.compile("SMS code for ann@example.com: (\\d{6})").matcher(lastLog);
        assertTrue(lastLog, code.find());
        assertEquals(421, error(mail.bindEmail("ann@example.com", "000000".equals(code.group(1)) ? "111111" : "000000", "mailpass")).code);
        await(mail.bindEmail("ann@example.com", code.group(1), "mailpass"));

        // Logs out so the mail login has to stand on its own.
        BaseModuleApp.token = "";
        User user = await(new UserLoginLogic().userMailLogin("ann@example.com", "mailpass"));
        assertEquals(userId, user.getUser_id());
        assertEquals(401, error(new UserLoginLogic().userMobileLogin("5550166", "secret", "1")).code);
    }

    private static <T> T await(Observable<T> request) {
        Object[] got = run(request);
        // A timed-out request has neither slot set, so it returns null rather than failing here.
        if (got[1] != null) throw new AssertionError("request failed", (Throwable) got[1]);
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }

    private static ResponseThrowable error(Observable<?> request) {
        Object[] got = run(request);
        assertTrue("expected an error, got " + got[0], got[1] instanceof ResponseThrowable);
        return (ResponseThrowable) got[1];
    }

    private static Object[] run(Observable<?> request) {
        // Slot 0 takes the last value, slot 1 the error and slot 2 a completion marker.
        Object[] got = new Object[3];
        request.subscribe(v -> got[0] = v, e -> got[1] = e, () -> got[2] = Boolean.TRUE);
        long end = System.currentTimeMillis() + 10_000;
        // Waits for the error or the completion, not for a value, so a value followed by
        // completion is read only once complete; gives up after 10 s.
        while (got[1] == null && got[2] == null && System.currentTimeMillis() < end) {
            // Runs the work the request posted to the main looper, since Robolectric does not run
            // it on its own.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return got;
    }
}
