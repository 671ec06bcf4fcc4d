/*
 * Tests another user's profile and the follow form without Jobs. It starts its own BackendStandIn,
 * registers two users in the store, sets BaseModuleApp.token itself and runs with a plain
 * Application. Requests go through run(), which subscribes and idles the main looper until a
 * value, an error or completion arrives, or 10 s pass. await() turns an error into an
 * AssertionError, while the unknown-user test reads the error slot directly.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.model.mine.UserListLogic;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendStandIn;
import io.reactivex.Observable;

/** Another user's profile and following them, through ObservableUtils and the app's follow form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileJobsTest {
    private BackendStandIn backend;
    private String otherId;
    private String meId;
    private String meToken;
    private String otherToken;

    @Before
    public void start() throws Exception {
        backend = BackendStandIn.start(0);
        // Set before any request is built, and cleared in stop().
        System.setProperty("ziya.backend", backend.baseUrl());
        meId = (String) backend.store().register("5550122", "secret", "1").get("user_id");
        otherId = (String) backend.store().register("5550133", "secret", "1").get("user_id");
        // Both users are logged in. meToken, taken last, is the one the app sends first.
        otherToken = backend.store().login(otherId);
        meToken = backend.store().login(meId);
        BaseModuleApp.token = meToken;
    }

    @After
    public void stop() {
        // Clearing the token keeps it from carrying over into the next test.
        BaseModuleApp.token = "";
        System.clearProperty("ziya.backend");
        backend.stop();
    }

    @Test
    public void followingAUserShowsOnTheirProfile() {
        User other = await(ObservableUtils.getUserCenterOnservable(null, otherId));
        // A new user's default nickname is "user" followed by their id, so id 7 gives "user7".
        assertEquals("user" + otherId, other.getNickname());
        assertEquals(0, other.getFans_number());
        assertFalse(other.getIs_follow());

        // After the follow, the profile shows 1 fan and is_follow true for this viewer.
        await(follow(true));
        other = await(ObservableUtils.getUserCenterOnservable(null, otherId));
        assertEquals(1, other.getFans_number());
        assertTrue(other.getIs_follow());

        // Unfollowing brings the fan count back to 0.
        await(follow(false));
        assertEquals(0, await(ObservableUtils.getUserCenterOnservable(null, otherId)).getFans_number());
    }

    @Test
    public void aFollowerAndAVisitorShowInTheUsersLists() {
        await(follow(true));
        // Viewing the profile records meId as a visitor of the other user.
        await(ObservableUtils.getUserCenterOnservable(null, otherId));

        // Switches the sent token so that the lists below are the other user's.
        BaseModuleApp.token = otherToken;
        List<User> fans = await(new UserListLogic().getDataList(1, null, "fanslist"));
        assertEquals(1, fans.size());
        assertEquals(meId, fans.get(0).getUser_id());
        List<User> visitors = await(new UserListLogic().getDataList(1, null, "visitme"));
        assertEquals(meId, visitors.get(0).getUser_id());
        // The other user follows nobody, so the follow list is empty.
        assertTrue(await(new UserListLogic().getDataList(1, null, "followlist")).isEmpty());
    }

    @Test
    public void anUnknownUserIsAnError() {
        // Uses run rather than await so that the error reaches the assertions instead of failing
        // the test.
        Object[] got = run(ObservableUtils.getUserCenterOnservable(null, "999999"));
        assertTrue(got[1] instanceof ResponseThrowable);
        assertEquals(404, ((ResponseThrowable) got[1]).code);
    }

    private Observable<String> follow(boolean on) {
        // Builds CommonApi from ApiClient and sends the follow params. The on flag selects follow
        // or unfollow.
        return ApiClient.getInstance().build().create(CommonApi.class)
                .followUser(UserParamsMapUtils.getFollowParams(otherId, on)).compose(new ResultTransformer<>());
    }

    private static <T> T await(Observable<T> request) {
        Object[] got = run(request);
        if (got[1] != null) throw new AssertionError("request failed", (Throwable) got[1]);
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }

    private static Object[] run(Observable<?> request) {
        // Three slots: value, error and completion. A completion without a value leaves got[0]
        // null, so await returns null in that case.
        Object[] got = new Object[3];
        request.subscribe(v -> got[0] = v, e -> got[1] = e, () -> got[2] = Boolean.TRUE);
        long end = System.currentTimeMillis() + 10_000;
        // Stops at the first value, error or completion, or after 10 s. Each pass idles the main
        // looper to run what the app posted there, then sleeps 10 ms.
        while (got[0] == null && got[1] == null && got[2] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
        return got;
    }
}
