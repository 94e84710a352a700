package com.alvafen.aspen;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvafen.aspen.backend.Backend;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Base of the app's tests: the backend stand-in runs in-process and the app's server setting points
 * at it before the app reads it; helpers wait for Retrofit's answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Backend backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start();
            System.setProperty("aspen.server", backend.url());
        } else {
            // the app keeps the server's address, so each test gets fresh state on the same port
            int port = java.net.URI.create(backend.url()).getPort();
            backend.stop();
            backend = Backend.start(port);
        }
        Robolectric.setupContentProvider(PicassoProvider.class, "com.alvafen.aspen.com.squareup.picasso");
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        // SharedPrefManager keeps one instance, and with it the last test's preferences.
        SharedPrefManager.getInstance(context()).clearAllData(() -> { });
    }

    /** The seeded accounts of the backend stand-in (stubs/backend/seed.json). */
    protected static final String MEMBER = "member@aspen.test", MEMBER_PASSWORD = "Member@123";
    protected static final String PROFESSIONAL = "professional@aspen.test", PROFESSIONAL_PASSWORD = "Prof@123";
    protected static final String PROVIDER = "provider@aspen.test", PROVIDER_PASSWORD = "Provider@123";

    /**
     * Signs in the way a person does, from the app's start: the welcome screen's Login button, the
     * login form, then the dashboard that the login opens, started and resumed.
     */
    protected static <T extends Activity> T signIn(String email, String password) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btnLogin).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStartedActivity()).setup().get();
        ((TextView) login.findViewById(R.id.etEmail)).setText(email);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
        Intent dashboard = nextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(dashboard.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, dashboard).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The device's gallery: a picked picture is a content Uri whose row names a file in the cache
     * folder (its path, name and type), with the file's bytes behind it.
     */
    public static class Gallery extends ContentProvider {
        static final String AUTHORITY = "com.alvafen.aspen.test.gallery";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME});
            row.addRow(new Object[]{new File(getContext().getCacheDir(), uri.getLastPathSegment()).getPath(), uri.getLastPathSegment()});
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return uri.getLastPathSegment().endsWith(".jpg") ? "image/jpeg" : "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Writes a small picture (JPEG for a .jpg name, else PNG) and returns its gallery Uri. */
    protected static Uri galleryPicture(String name) throws IOException {
        File file = new File(context().getCacheDir(), name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), name.endsWith(".jpg") ? "jpg" : "png", file);
        Uri uri = Uri.parse("content://" + Gallery.AUTHORITY + "/images/" + name);
        shadowOf(context().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Lets pending requests finish and their callbacks run. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Every text shown under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
