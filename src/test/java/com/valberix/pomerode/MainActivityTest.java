/*
 * Runs MainActivity under Robolectric with a JSON list in its intent and checks the titles and
 * bitmap sizes the layout ends up showing. The tests write real PNG files and pass them as file
 * URIs. They then poll the layout while draining the main looper, because the images arrive from
 * the background loader.
 */
package com.valberix.pomerode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static String image(File file, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URI lets URL.openStream read the PNG from disk as if it were downloading it.
        return file.toURI().toString();
    }

    private static LinearLayout start(String images) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("images", images)).setup().get();
        // The activity's content view holds the single LinearLayout built in onCreate.
        return (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Waits for the loader to show this many images (an "x" each), then tells what is shown. */
    private static String loaded(LinearLayout layout, int images) throws Exception {
        String shown = "";
        // The loop gives up after 300 rounds of 10 ms, about three seconds. Each image shown adds
        // one "x" to the count.
        for (int i = 0; i < 300 && shown.length() - shown.replace("x", "").length() < images; i++) {
            Thread.sleep(10);
            // This runs the UI tasks that fetchImage posted; without it, no ImageView would
            // appear.
            shadowOf(Looper.getMainLooper()).idle();
            shown = "";
            for (int j = 0; j < layout.getChildCount(); j++) {
                View view = layout.getChildAt(j);
                Bitmap bitmap = view instanceof ImageView ? ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap() : null;
                // Views without a bitmap, such as the title TextViews, show as "-".
                shown += bitmap == null ? " -" : " " + view.getContentDescription() + bitmap.getWidth() + "x" + bitmap.getHeight();
            }
        }
        return shown.trim();
    }

    @Test
    public void startShowsTheListedImagesInOrder() throws Exception {
        JSONArray list = new JSONArray()
                .put(new JSONObject().put("url", image(File.createTempFile("img", ".png"), 4, 3)).put("title", "A"))
                .put(new JSONObject().put("url", image(File.createTempFile("img", ".png"), 2, 5)))
                .put(new JSONObject().put("url", "file:/nowhere.png").put("title", "C"));
        // The third URL names no file, yet the test expects its title with a 100x100 bitmap.
        assertEquals("A4x3 2x5 C100x100", loaded(start(list.toString()), 3));
        assertEquals(0, start("not a list").getChildCount());
    }

    @Test
    public void loadImageTakesTheCachedFileAtItsIndex() throws Exception {
        LinearLayout layout = start(null);
        MainActivity activity = (MainActivity) layout.getContext();
        layout.addView(new TextView(activity));
        String dir = activity.getCacheDir().getPath();
        image(new File(dir, "cached"), 6, 7);
        // Both calls find the cached file, so the URL is never opened. The first call adds X at 1,
        // after the TextView. The second removes child 0, the TextView, and puts Y at 0, giving Y
        // then X.
        activity.loadImage("file:/nowhere.png", dir, "cached", "X", 1, layout, false);
        activity.loadImage("file:/nowhere.png", dir, "cached", "Y", 0, layout, true);
        assertEquals("Y6x7 X6x7", loaded(layout, 2));
    }

    @Test
    public void reloadAllImagesFetchesAnewBehindTheTitle() throws Exception {
        File file = File.createTempFile("img", ".png");
        JSONArray list = new JSONArray().put(new JSONObject().put("url", image(file, 3, 3)).put("title", "T"));
        LinearLayout layout = start(list.toString());
        assertEquals("T3x3", loaded(layout, 1));
        // Overwriting the source means that only a fresh download could show 8x9.
        image(file, 8, 9);
        ((MainActivity) layout.getContext()).reloadAllImages(list, layout);
        // The title is already present because reloadAllImages, called on the main thread here,
        // runs its tasks straight away, while the image still waits for the loader.
        assertEquals("T", ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals("T8x9", loaded(layout, 1));
    }
}
