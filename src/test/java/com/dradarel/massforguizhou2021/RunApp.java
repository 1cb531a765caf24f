package com.dradarel.massforguizhou2021;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Starts the backend stand-in and the app for a person, in its host (Robolectric): the launcher activity from the manifest, shown, then
 * commands from standard input (or -Dapp.commands="a;b"): shot NAME (PNG in target/screenshots), dump (the shown
 * views with their ids and texts), click ID|TEXT, type ID TEXT, idle MS, back, quit. Not a test.
 */
public class RunApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Session {

        private final AppDriver app = new AppDriver();

        @Test
        public void run() throws Exception {
            try {
                BackendServer.start(Integer.getInteger("backend.port", 8089));
            } catch (java.net.BindException e) {
                System.out.println("backend port taken: using the backend already running there");
            }
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            app.launch(main);
            System.out.println("started " + app.names() + "; commands: shot NAME, dump, click ID|TEXT, type ID TEXT, idle MS, back, quit");
            String commands = System.getProperty("app.commands", "");
            Iterator<String> script = commands.isEmpty() ? null : Arrays.asList(commands.split(";")).iterator();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            while (true) {
                String line = script != null ? (script.hasNext() ? script.next() : "quit") : in.readLine();
                if (line == null || line.trim().equals("quit")) {
                    return;
                }
                try {
                    System.out.println(command(line.trim()));
                } catch (Throwable e) {
                    System.out.println("error: " + e);
                }
            }
        }

        private String command(String line) throws Exception {
            String[] w = line.split(" ", 3);
            switch (w[0]) {
                case "shot":
                    return shot(w.length > 1 ? w[1] : "screen");
                case "dump":
                    StringBuilder out = new StringBuilder(app.names().toString()).append('\n');
                    dump(app.top().getWindow().getDecorView(), "", out);
                    return out.toString();
                case "click":
                    app.click(line.substring(6));
                    break;
                case "type":
                    app.type(w[1], w.length > 2 ? w[2] : "");
                    break;
                case "idle":
                    long end = System.currentTimeMillis() + Long.parseLong(w[1]);
                    while (System.currentTimeMillis() < end) {
                        Thread.sleep(20);
                        app.advance(20);
                    }
                    break;
                case "back":
                    app.back();
                    break;
                case "":
                    break;
                default:
                    return "unknown command: " + line;
            }
            app.waitFor(() -> false, 300);
            return "ok " + app.names();
        }

        private String shot(String name) throws Exception {
            Activity a = app.top();
            View root = a.getWindow().getDecorView().getRootView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File file = new File("target/screenshots/" + name + ".png");
            file.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            return "saved " + file.getAbsolutePath();
        }

        private void dump(View v, String indent, StringBuilder out) {
            if (!AppDriver.onScreen(v)) {
                return;
            }
            String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
            String text = "";
            if (v instanceof TextView) {
                CharSequence t = ((TextView) v).getText();
                CharSequence hint = v instanceof EditText ? ((TextView) v).getHint() : null;
                text = (t.length() > 0 ? " \"" + t + "\"" : "") + (hint != null && t.length() == 0 ? " hint \"" + hint + "\"" : "");
            }
            if (!id.isEmpty() || !text.isEmpty() || v.isClickable()) {
                out.append(indent).append(v.getClass().getSimpleName()).append(id.isEmpty() ? "" : " #" + id)
                        .append(text).append(v.isClickable() ? " [tap]" : "").append('\n');
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    dump(g.getChildAt(i), indent + " ", out);
                }
            }
        }
    }
}
