/*
 * Boots the app inside Robolectric on a 360x640dp xhdpi screen with native graphics, then chooses
 * the intent to start from the app.start property: the package's launch intent, a resolved action,
 * or an explicit class. launch drives that activity through setup and drains the main looper so
 * posted work has run, then reports a finish or a follow-up startActivity. If the window was never
 * laid out, it forces a measure and layout at the display size. It then walks the hierarchy with
 * the recursive dump into one StringBuilder and renders the decor view into an ARGB bitmap saved
 * as PNG.
 */
package com.samsung.android.zenrora.tools;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (no *Test name, so surefire skips it): starts the app under Robolectric as a launcher
 * would (the Application, then the manifest's MAIN/LAUNCHER activity), or the activity that the
 * system property app.start names (an intent action such as com.samsung.da.action.ScreenCurtainActivity,
 * or a class name), prints the view tree and writes a PNG of the window. Run through AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        System.out.println("Application " + ctx.getClass().getName() + " created");
        // An unset property, or one that is only whitespace, trims to an empty string and selects
        // the package's launch intent.
        String start = System.getProperty("app.start", "").trim();
        Intent intent;
        if (start.isEmpty()) {
            // The launch intent carries an explicit component, which the class-name lookup below
            // relies on.
            intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        } else if (start.contains(".action.") || start.startsWith("android.intent.")) {
            // setPackage limits resolution to activities of this app's own manifest.
            intent = new Intent(start).setPackage(ctx.getPackageName());
            ResolveInfo info = ctx.getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new IllegalStateException("no activity of the manifest handles " + start);
            // Setting the resolved component makes the intent explicit while keeping its action,
            // so the activity sees the action and getComponent below is never null.
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        } else {
            // No manifest check is made here; a class that does not exist fails at Class.forName
            // with ClassNotFoundException.
            intent = new Intent().setComponent(new ComponentName(ctx.getPackageName(), start));
        }
        String name = intent.getComponent().getClassName();
        System.out.println("Launching " + name + (intent.getAction() != null ? " (" + intent.getAction() + ")" : ""));
        // Erasure means this cast is not checked at runtime.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup() runs create, start, postCreate and resume and makes the window visible.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Robolectric's main looper is paused, so work the activity posted during setup (a delayed
        // finish or startActivity) runs only when it is idled here, before the state is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Peeking reads the next recorded startActivity intent without removing it; null means
        // none was started.
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        // Both outcomes are only reported; the dump and screenshot below still run.
        if (activity.isFinishing()) {
            System.out.println(name + " finished" + (next != null ? " and started " + next : ""));
        } else if (next != null) {
            System.out.println(name + " started " + next);
        }

        View root = activity.getWindow().getDecorView();
        Resources res = activity.getResources();
        // The xhdpi qualifier gives density 2, so 360x640dp comes to 720x1280 pixels.
        int w = res.getDisplayMetrics().widthPixels, h = res.getDisplayMetrics().heightPixels;
        // Zero width means no layout pass reached the decor view; Bitmap.createBitmap throws for a
        // zero size, so the tree is measured with EXACTLY specs at the display size and laid out
        // at 0,0.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        // Idling again runs anything the forced layout posted before the tree is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        StringBuilder tree = new StringBuilder();
        dump(root, 0, tree);
        System.out.print(tree);

        // The bitmap takes the decor view's own size, 720x1280 after a forced layout.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // A relative default path resolves against the JVM's working directory.
        String out = System.getProperty("app.screenshot", "screenshot.png");
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out);
    }

    /**
     * Appends one line per view in pre-order, indented two spaces per level: class name, #entry
     * when the id resolves, [left,top widthxheight] relative to the parent, a visibility mark and
     * TextView text; e.g. a visible TextView with id title at depth 2 gives
     * android.widget.TextView #title [0,0 720x48] "Hi".
     */
    private static void dump(View v, int depth, StringBuilder sb) {
        sb.append("  ".repeat(depth)).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry, such as one from View.generateViewId, throws
            // NotFoundException; the line then just lacks the #name.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Resources.NotFoundException ignored) { }
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
          .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        // Any visibility other than VISIBLE is GONE or INVISIBLE, so the two labels cover every
        // case.
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        // Children of GONE or INVISIBLE groups are still listed, each one level deeper than their
        // parent.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
