/*
 * Starts the app's launcher activity under Robolectric on a 360x640 dp screen with native graphics
 * and saves a picture of its window. The activity class comes from the package manager's launch
 * intent for the app's own package, not from a hard-coded name. After setup the main looper is
 * drained, so work the activity posted has run before the decor view is drawn. The result goes to
 * target/screens/ under the activity's simple name, and the absolute path is printed.
 */
package app.alert.mirrorphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, not a test of a job: starts the manifest's launcher activity under Robolectric
 * and writes a PNG of its window to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, so the next statement
        // needs such an entry to exist.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The unchecked cast holds only if the launcher component names an Activity subclass;
        // otherwise the activity build fails.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs everything the activity posted during creation, so the drawing shows the settled
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + launcher.getSimpleName() + ".png");
        // The path is relative to the working directory; if the folder already exists, mkdirs just
        // returns false.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + launcher.getName() + "; its window is in " + out.getAbsolutePath());
    }
}
