package com.valberix.pomerode;

import android.widget.LinearLayout;

/**
 * Captures the arguments for MainActivity.fetchImage so the call can run later, possibly
 * on another thread. The values are fixed when this object is built.
 */
public final class FetchImageTask implements Runnable {
    public final /* synthetic */ MainActivity f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ LinearLayout f$6;
    public final /* synthetic */ boolean f$7;

    public FetchImageTask(MainActivity mainActivity, String str, String str2, String str3, String str4, int i, LinearLayout linearLayout, boolean z) {
        this.f$0 = mainActivity;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = str3;
        this.f$4 = str4;
        this.f$5 = i;
        this.f$6 = linearLayout;
        this.f$7 = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The four String values pass by position. Swapping any two still compiles.
        this.f$0.fetchImage(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7);
    }
}
