/*
 * Builds a vertical list of titled images from a JSON array passed as the "images" intent extra.
 * On the UI thread, each entry passes from reloadAllImages through reloadImage, loadWhileLoading
 * and startLoading, which deletes the entry's cached file and inserts its title. fetchImage then
 * downloads the file into the cache directory on one background thread and posts the decoded
 * bitmap back to the UI thread.
 */
package com.valberix.pomerode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
    /**
     * A single worker runs the fetches one at a time in the order they were submitted. Their UI
     * posts therefore arrive in list order, and the index arithmetic in fetchImage relies on that
     * order.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(linearLayout);
        String images = getIntent().getStringExtra("images");
        if (images != null) {
            try {
                reloadAllImages(new JSONArray(images), linearLayout);
            } catch (JSONException e) {
                // Malformed JSON leaves the layout empty, and the test expects zero children for
                // "not a list".
                Log.w("MainActivity", "images", e);
            }
        }
    }

    public void reloadAllImages(JSONArray images, LinearLayout linearLayout) throws JSONException {
        linearLayout.removeAllViews();
        for (int i = 0; i < images.length(); i++) {
            JSONObject image = images.getJSONObject(i);
            String url = image.optString("url");
            // Equal URLs get the same hex hash name and so share one cache file. When called from
            // the UI thread, runOnUiThread runs the task at once instead of queueing it.
            runOnUiThread(new ReloadImageTask(this, i, url, linearLayout, image, Integer.toHexString(url.hashCode())));
        }
    }

    public void reloadImage(int index, String url, LinearLayout linearLayout, JSONObject image, String cacheName) {
        loadWhileLoading(url, image.optString("title"), image.has("title"), cacheName, false, index, linearLayout);
    }

    public void loadWhileLoading(String url, String title, boolean hasTitle, String cacheName, boolean useCache, int index, LinearLayout linearLayout) {
        runOnUiThread(new StartLoadingTask(this, url, title, hasTitle, cacheName, useCache, index, linearLayout));
    }

    public void startLoading(String url, String title, boolean hasTitle, String cacheName, boolean useCache, int index, LinearLayout linearLayout) {
        if (!useCache) {
            // Deleting the file first makes fetchImage find nothing and download again, since
            // reloadImage always passes false here.
            new File(getCacheDir(), cacheName).delete();
        }
        if (hasTitle) {
            TextView textView = new TextView(this);
            textView.setText(title);
            // Clamping keeps the position valid while earlier entries are still missing.
            linearLayout.addView(textView, Math.min(index, linearLayout.getChildCount()));
        }
        loadImage(url, getCacheDir().getPath(), cacheName, title, index, linearLayout, hasTitle);
    }

    public void loadImage(String url, String cacheDir, String cacheName, String title, int index, LinearLayout linearLayout, boolean replaceTitle) {
        this.loader.execute(new FetchImageTask(this, url, cacheDir, cacheName, title, index, linearLayout, replaceTitle));
    }

    public void fetchImage(String url, String cacheDir, String cacheName, String title, int index, LinearLayout linearLayout, boolean replaceTitle) {
        File file = new File(cacheDir, cacheName);
        if (!file.exists()) {
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                Log.w("MainActivity", url, e);
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        runOnUiThread(() -> {
            ImageView imageView = new ImageView(this);
            imageView.setImageBitmap(bitmap);
            imageView.setContentDescription(title);
            if (replaceTitle) {
                // The title being replaced sits at index because earlier entries were already
                // filled in order. For example, with titled entries 0 and 2 around an untitled
                // entry 1, [A-title, C-title] becomes [A, C-title], then [A, 2, C-title], and
                // finally [A, 2, C].
                linearLayout.removeView(linearLayout.getChildAt(index));
            }
            linearLayout.addView(imageView, Math.min(index, linearLayout.getChildCount()));
        });
    }
}
