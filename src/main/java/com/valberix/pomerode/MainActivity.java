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
                Log.w("MainActivity", "images", e);
            }
        }
    }

    public void reloadAllImages(JSONArray images, LinearLayout linearLayout) throws JSONException {
        linearLayout.removeAllViews();
        for (int i = 0; i < images.length(); i++) {
            JSONObject image = images.getJSONObject(i);
            String url = image.optString("url");
            runOnUiThread(new MainActivity$$ExternalSyntheticLambda68(this, i, url, linearLayout, image, Integer.toHexString(url.hashCode())));
        }
    }

    public /* synthetic */ void lambda$reloadAllImages$63(int i, String str, LinearLayout linearLayout, JSONObject jSONObject, String str2) {
        loadWhileLoading(str, jSONObject.optString("title"), jSONObject.has("title"), str2, false, i, linearLayout);
    }

    public void loadWhileLoading(String str, String str2, boolean z, String str3, boolean z2, int i, LinearLayout linearLayout) {
        runOnUiThread(new MainActivity$$ExternalSyntheticLambda78(this, str, str2, z, str3, z2, i, linearLayout));
    }

    public /* synthetic */ void lambda$loadWhileLoading$60(String str, String str2, boolean z, String str3, boolean z2, int i, LinearLayout linearLayout) {
        if (!z2) {
            new File(getCacheDir(), str3).delete();
        }
        if (z) {
            TextView textView = new TextView(this);
            textView.setText(str2);
            linearLayout.addView(textView, Math.min(i, linearLayout.getChildCount()));
        }
        loadImage(str, getCacheDir().getPath(), str3, str2, i, linearLayout, z);
    }

    public void loadImage(String str, String str2, String str3, String str4, int i, LinearLayout linearLayout, boolean z) {
        this.loader.execute(new MainActivity$$ExternalSyntheticLambda14(this, str, str2, str3, str4, i, linearLayout, z));
    }

    public /* synthetic */ void lambda$loadImage$62(String str, String str2, String str3, String str4, int i, LinearLayout linearLayout, boolean z) {
        File file = new File(str2, str3);
        if (!file.exists()) {
            try (InputStream in = new URL(str).openStream()) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                Log.w("MainActivity", str, e);
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        runOnUiThread(() -> {
            ImageView imageView = new ImageView(this);
            imageView.setImageBitmap(bitmap);
            imageView.setContentDescription(str4);
            if (z) {
                linearLayout.removeView(linearLayout.getChildAt(i));
            }
            linearLayout.addView(imageView, Math.min(i, linearLayout.getChildCount()));
        });
    }
}
