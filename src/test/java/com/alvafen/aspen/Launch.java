package com.alvafen.aspen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The launcher: `mvn -q test -Dtest=Launch` starts the backend stand-in, runs SplashActivity under
 * Robolectric against it, prints the current activity and the texts it shows, and writes a picture
 * of the screen to target/launch.png. With -Dlaunch.email=... -Dlaunch.password=... it signs in
 * through the login screen first and shows the dashboard that opens. Not a test of its own
 * (surefire runs only *Test classes).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTestCase {

    @Test
    public void launch() throws Exception {
        String email = System.getProperty("launch.email");
        Activity activity = email == null
                ? Robolectric.buildActivity(SplashActivity.class).setup().get()
                : signIn(email, System.getProperty("launch.password", ""));
        settle();
        View root = root(activity);
        System.out.println("Backend: " + backend.url());
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("Texts: " + texts(root));
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/launch.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen: " + out.getAbsolutePath());
    }
}
