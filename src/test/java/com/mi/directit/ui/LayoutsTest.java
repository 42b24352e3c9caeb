/*
 * Checks the app's layout resources under Robolectric in two ways. First, every generated view
 * binding class in BINDINGS is inflated reflectively through its static inflate(LayoutInflater).
 * Second, several layouts are set as content on a plain AppCompatActivity and searched for views
 * and click handlers that screens look up by ID rather than through a binding. screen builds a new
 * activity for each layout, so each one inflates in a fresh window with the activity's theme.
 * Failures name the binding class or the resource entry that broke.
 */
package com.mi.directit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.SupportMapFragment;
import com.mi.directit.R;
import com.mi.directit.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout inflates in the app's theme and binds through its committed binding class, and the
 * screens find the views that no binding lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Every entry must be a generated ViewBinding with a static one-argument
     * inflate(LayoutInflater). A layout is checked by the first test only if its binding is listed
     * here.
     */
    private static final Class<?>[] BINDINGS = {
            ActionsSpecialsBinding.class, ActionsTripBinding.class, ActionsTripNewBinding.class,
            ActionsTripdetailsBinding.class, ActionsTripdetailsDrawerBinding.class, ActionsTriplistBinding.class,
            ActionsTriplistNewBinding.class, ActivityAttachPhotoBinding.class, ActivityAvailableTripsBinding.class,
            ActivityDrawPhotoBinding.class, ActivityLoginBinding.class, ActivityMainBinding.class,
            ActivityMapviewMultiPinsBinding.class, ActivityMarkAsPickedBinding.class,
            ActivityMessageDispatchServiceBinding.class, ActivityMessageListBinding.class,
            ActivityMessageListOrgBinding.class, ActivitySettingBinding.class, ActivityShowMultiMarksBinding.class,
            ActivityTrackingBinding.class, ActivityTrainningVideoBinding.class, ActivityTripDetailsBinding.class,
            ActivityViewPhotosBinding.class, BaseJobBinding.class, CellAvailableTripsBinding.class,
            CellAvailableTripsOldBinding.class, CellListMessagesBinding.class, CellListMsgBinding.class,
            CellListTripoptionBinding.class, CellListTripsBinding.class, CellListTripsNewBinding.class,
            CellPhotoBinding.class, CellTripDocBinding.class, DialogAttachPhotoBinding.class, DialogEtaBinding.class,
            DialogMarkAsDeliveredBinding.class, DialogMsgDispatchBinding.class, DialogMsgServiceBinding.class,
            DialogSetTextBinding.class, DialogSetValueBinding.class, DialogSetValueLen2Binding.class,
            DialogSettingEtaBinding.class, FragmentDeliveryAlertBinding.class, FragmentMarkAsDeliveredBinding.class,
            FragmentViewPhotoBinding.class, LayoutAutoHoldBinding.class, LeftSideDriverBinding.class,
            NavHeaderMainBinding.class, RecyclerViewFragBinding.class, SignaturepadBinding.class,
            ToolbarFilterTripListBinding.class, ToolbarLoginBinding.class, ToolbarMainBinding.class,
            ToolbarMainNewBinding.class,
    };

    private static AppCompatActivity screen() {
        // setup runs the activity through create to resume. Its inflater then carries the
        // activity's themed context.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void everyLayoutInflatesAndBindsThroughItsBindingClass() throws Exception {
        LayoutInflater inflater = screen().getLayoutInflater();
        for (Class<?> binding : BINDINGS) {
            try {
                // inflate is static, so it is invoked with a null receiver. If a class is not a
                // ViewBinding, the cast fails with ClassCastException.
                ViewBinding b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getSimpleName(), b.getRoot());
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Errors thrown inside inflate come wrapped in InvocationTargetException.
                // Unwrapping the cause puts the real inflation error in the failure, prefixed by
                // the binding's name.
                throw new AssertionError(binding.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
        }
    }

    @Test
    public void screensFindTheViewsNoBindingLists() {
        AppCompatActivity a = screen();
        a.setContentView(R.layout.activity_main);
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // Both drawers are opened before the lookup. Each ID's resource entry name serves as its
        // failure message.
        drawer.openDrawer(GravityCompat.START);
        drawer.openDrawer(GravityCompat.END);
        for (int id : new int[]{R.id.tv_trip_weight, R.id.tv_announce, R.id.message_list_fragment,
                R.id.sw_announce, R.id.sw_visibility_trip, R.id.tripsOptionListView, R.id.img_autohold_on}) {
            assertNotNull(a.getResources().getResourceEntryName(id), a.findViewById(id));
        }
        // No code here sets a handler, so trip_accept must already have one after inflation alone.
        assertTrue(a.findViewById(R.id.trip_accept).hasOnClickListeners());

        a = screen();
        a.setContentView(R.layout.activity_login);
        ((DrawerLayout) a.findViewById(R.id.drawer_login_layout)).openDrawer(GravityCompat.END);
        for (int id : new int[]{R.id.driver_send_log, R.id.set_primary_api, R.id.set_test_api, R.id.check_update,
                R.id.btn_login}) {
            // On the login layout, each drawer button and the login button must have a click
            // handler after inflation.
            assertTrue(a.getResources().getResourceEntryName(id), a.findViewById(id).hasOnClickListeners());
        }

        a = screen();
        a.setContentView(R.layout.activity_available_trips);
        ((DrawerLayout) a.findViewById(R.id.drawer_layout_trip)).openDrawer(GravityCompat.START);
        assertNotNull(a.findViewById(R.id.message_list_fragment));

        a = screen();
        a.setContentView(R.layout.activity_message_list);
        assertNotNull(a.findViewById(R.id.dispatch));
        assertNotNull(a.findViewById(R.id.service));

        a = screen();
        a.setContentView(R.layout.activity_mapview_multi_pins);
        // The map container must hold a Google Maps SupportMapFragment, found through the
        // activity's fragment manager.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);

        // recycler_view_frag is inflated with no parent only so it can be inspected. Its sort
        // spinner must list "DCT" then "Distance".
        View filterBar = a.getLayoutInflater().inflate(R.layout.recycler_view_frag, null);
        assertNotNull(filterBar.findViewById(R.id.layout_toolbar_filter));
        Spinner sort = filterBar.findViewById(R.id.trip_sort_sp);
        assertEquals("DCT", sort.getItemAtPosition(0));
        assertEquals("Distance", sort.getItemAtPosition(1));
        // The first canned message in the string array must contain "Select Message".
        assertTrue(a.getResources().getStringArray(R.array.default_messages_arrays)[0].contains("Select Message"));
    }
}
