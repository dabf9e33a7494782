/*
 * Runs as a single test. It resolves the launcher entry, starts MainActivity with that intent and
 * applies the requested clicks through AppTest.click. It then prints the showing dialog, the last
 * toast and the screen's view tree, and renders the decor view to a PNG. All output goes to
 * standard out; nothing is asserted beyond what the lookups and helpers throw.
 */
package cn.garbevel.klsapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.garbevel.klsapp.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * Starts the app headlessly against the backend replacement: resolves the launcher activity from
 * AndroidManifest.xml, runs it, clicks the views named in -Dlaunch.click (id names, comma
 * separated, looked up in a showing dialog first), prints the views, dialogs and toasts, and
 * writes target/launch.png. Not matched by surefire's default includes:
 *   mvn -q test -Dtest=LaunchApp -Dlaunch.click=bottom_withdraw_ly,tv_withdraw
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTest {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own launcher activity.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // asSubclass throws ClassCastException unless the launcher is MainActivity or a subclass.
        // The activity is still built as MainActivity, with the resolved name carried in the
        // intent.
        Class<? extends MainActivity> cls = Class.forName(info.activityInfo.name).asSubclass(MainActivity.class);
        intent.setClassName(context, cls.getName());
        System.out.println("Launching " + cls.getName() + " against " + System.getProperty("kls.server"));

        // Unlike startMain, this does not wait for the start requests; it only settles.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        // The default "" splits into one empty name, which is skipped, as are empty names from
        // doubled commas such as "a,,b".
        for (String click : System.getProperty("launch.click", "").split(",")) {
            if (click.isEmpty()) continue;
            // getIdentifier returns 0 for an unknown name, which is reported and skipped.
            int id = context.getResources().getIdentifier(click, "id", context.getPackageName());
            System.out.println("Clicking @id/" + click + (id == 0 ? ": no such id" : ""));
            if (id != 0) click(id);
        }
        // The latest dialog is printed only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("A dialog is showing: " + dialog.getClass().getName());
            dump(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        }

        View root = main.get().getWindow().getDecorView();
        dump(root, "");
        // Uses the decor view's laid-out size; under NATIVE graphics mode, draw produces real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream does not create the
        // target directory.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/launch.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    private static void dump(View v, String indent) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only positive ids are named; NO_ID is -1 and prints no id.
        String id = v.getId() > 0 ? " @id/" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
