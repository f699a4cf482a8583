package launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start of a program as a user sees it: launches the launcher Activity of the module's manifest
 * under Robolectric, prints the visible texts of each screen and writes a PNG of it under target/,
 * then follows the screens that it starts by itself (a splash screen's next screen), up to three.
 * Run it with {@code mvn -q test-compile exec:exec@run-app -pl MODULE -am}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // -Drun-app.server=CLASS@URL: first start the module's local server stand-in on the URL's port
        String server = System.getProperty("run-app.server", "");
        if (server.contains("@"))
            Class.forName(server.substring(0, server.indexOf('@'))).getMethod("start", int.class)
                .invoke(null, java.net.URI.create(server.substring(server.indexOf('@') + 1)).getPort());
        Context ctx = ApplicationProvider.getApplicationContext();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        File out = new File(System.getProperty("app.launcher.out", "target"));
        for (int screen = 1; intent != null && screen <= 3; screen++) {
            Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // a splash screen goes on once its server has answered (on background threads): wait up to 10 s
            for (int i = 0; i < 100 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== screen " + screen + ": " + cls.getName());
            dump(root, "  ");
            File png = new File(out, "screen-" + screen + ".png");
            save(root, png);
            System.out.println("   written " + png);
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println(indent + ((TextView) v).getText());
        AccessibilityNodeProvider p = v.getAccessibilityNodeProvider(); // Compose views: texts are virtual nodes
        if (p != null) dump(p, AccessibilityNodeProvider.HOST_VIEW_ID, indent);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent);
    }

    static void dump(AccessibilityNodeProvider p, int id, String indent) {
        AccessibilityNodeInfo n = p.createAccessibilityNodeInfo(id);
        if (n == null || !n.isVisibleToUser() && id != AccessibilityNodeProvider.HOST_VIEW_ID) return;
        if (n.getText() != null && n.getText().length() > 0) System.out.println(indent + n.getText());
        for (int i = 0; i < n.getChildCount(); i++)
            dump(p, AccessibilityNodeInfo.getVirtualDescendantId(n.getChildId(i)), indent);
    }

    static void save(View root, File png) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
