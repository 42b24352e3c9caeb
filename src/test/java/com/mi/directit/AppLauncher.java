/*
 * Starts the app the way a device would, with Robolectric as host: it grants every permission the
 * manifest requests, turns on GPS, then builds the activity named as the launcher and runs the
 * main looper. The start method drives that sequence. printTexts then walks the shown view tree
 * depth first and prints each visible text or hint. Last, start renders the decor view into a PNG,
 * and this step may fail without failing the run.
 */
package com.mi.directit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here, where Robolectric is its host (scripts/start runs it): Android creates
 * the Application, then the activity that the manifest names as LAUNCHER. It prints the texts that
 * the screen shows and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The driver granted what the app asks for at its first start, and the device's location is on.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // The list passed here is read from the app's own manifest, so new permissions the app
        // asks for are granted with no change to this method.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the launch intent's component, so changing which
        // activity the manifest marks as LAUNCHER needs no edit here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible; idling
        // the main looper afterwards runs the work those steps posted, so the texts below are what
        // the screen settles on.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + launcher.getSimpleName() + " shows:");
        printTexts(screen);
        try {
            // The bitmap takes the decor view's laid-out size; a zero width or height makes
            // createBitmap throw, which the catch below turns into the no-picture line.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture of the screen: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("== no picture: Robolectric's native graphics don't run here (" + e + ")");
        }
    }

    private static void printTexts(View view) {
        // isShown is false for a view that is hidden itself or sits under a hidden ancestor, so
        // returning here skips the whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field falls back to its hint, so an unfilled input still prints what it
            // asks for.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
