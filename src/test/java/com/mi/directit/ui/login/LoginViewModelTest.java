/*
 * Calls LoginViewModel.loadToken directly, without the login screen, against a dispatch server
 * that is started for each test. A right password must leave SP_ISLOGIN, a non-empty access token
 * and the username in the login preferences, and must start the trip list from the attached
 * activity. A wrong password must leave a toast starting with Login Failed! and no token key at
 * all.
 */
package com.mi.directit.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.mi.directit.helper.Constants;
import com.mi.directit.ui.JobListActivity;

import dispatchserver.DispatchServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login job through LoginViewModel against the dispatch server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    private DispatchServer server;
    private SharedPreferences loginDetails;
    private Activity activity;
    private LoginViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = new DispatchServer(DispatchServer.PORT, new File(DispatchServer.DATA_FILE));
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        loginDetails = app.getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE);
        // SP_API is set to the test API before the view model is made, so loadToken goes to the
        // test server. apply is enough here because it updates the in-memory preferences at once.
        loginDetails.edit().putString(Constants.SP_API, Constants.PARAMS_TESTAPI).apply();
        // A bare Activity gives the view model something to start JobListActivity from and show
        // toasts on, and its shadow records that start.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel = new LoginViewModel(app);
        viewModel.setActivity(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // loopj answers on the main looper.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void rightPasswordStoresTheTokenAndOpensTheTripList() throws Exception {
        viewModel.loadToken("A5123", "pass5123");
        // Waiting on SP_ISLOGIN means the token and username checks run only after the answer has
        // been handled.
        waitFor(() -> loginDetails.getBoolean(Constants.SP_ISLOGIN, false));

        assertTrue(loginDetails.getBoolean(Constants.SP_ISLOGIN, false));
        assertFalse(loginDetails.getString(Constants.SP_ACCESSTOKEN, "").isEmpty());
        assertEquals("A5123", loginDetails.getString(Constants.SP_USERNAME, ""));
        assertEquals(JobListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsLoginFailed() throws Exception {
        viewModel.loadToken("A5123", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login Failed!"));
        assertFalse(loginDetails.getBoolean(Constants.SP_ISLOGIN, false));
        // The check uses contains rather than an empty default, because a failed login must not
        // write the key at all.
        assertFalse(loginDetails.contains(Constants.SP_ACCESSTOKEN));
    }
}
