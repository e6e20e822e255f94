package com.valberix.pomerode;

import android.widget.LinearLayout;

import org.json.JSONObject;

/**
 * Holds the arguments for MainActivity.reloadImage until run. The fields are final,
 * so reassigning the caller's variables afterwards is not seen here.
 */
public final class ReloadImageTask implements Runnable {
    public final /* synthetic */ MainActivity f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ LinearLayout f$3;
    public final /* synthetic */ JSONObject f$4;
    public final /* synthetic */ String f$5;

    public ReloadImageTask(MainActivity mainActivity, int i, String str, LinearLayout linearLayout, JSONObject jSONObject, String str2) {
        this.f$0 = mainActivity;
        this.f$1 = i;
        this.f$2 = str;
        this.f$3 = linearLayout;
        this.f$4 = jSONObject;
        this.f$5 = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Arguments follow the target's parameter order.
        this.f$0.reloadImage(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5);
    }
}
