/*
 * Runs as a test: starts the stub server, launches whichever activity the package's launch intent
 * names, lets it settle for two seconds, then prints the visible texts and writes a PNG of the
 * screen. Native graphics mode and the fixed 360x640dp xhdpi qualifiers make the drawing real and
 * its size fixed.
 */
package com.business.goter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README): launches the app's MAIN/LAUNCHER activity against the stub server,
 * prints what the screen shows and saves a screenshot next to the test classes' build folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is looked up by name from the launch intent; setup() takes it through
        // create, start and resume so it is laid out and drawn.
        Activity a = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // waitFor keeps idling the main looper until the deadline passes, so stub server replies
        // posted there are handled during these two seconds.
        long settle = System.currentTimeMillis() + 2000;
        StubServer.waitFor(() -> System.currentTimeMillis() > settle);

        View decor = a.getWindow().getDecorView();
        System.out.println("Started " + launch.getComponent().getShortClassName() + ", the screen shows:");
        print(decor);
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // robolectric.properties sits in the test resources output; the folder two levels above it
        // receives the PNG.
        File buildDir = new File(StartApp.class.getResource("/robolectric.properties").toURI())
                .getParentFile().getParentFile();
        File png = new File(buildDir, "start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static void print(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty TextView prints its hint in brackets, so empty input fields still show;
            // views that are not shown, along with their children, are skipped.
            System.out.println(t.getText().length() > 0 ? "  " + t.getText() : "  [" + t.getHint() + "]");
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
