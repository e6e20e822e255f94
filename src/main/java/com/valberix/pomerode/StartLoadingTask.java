package com.valberix.pomerode;

import android.widget.LinearLayout;

/**
 * Holds the arguments for MainActivity.startLoading. It keeps that activity and the
 * layout reachable until this Runnable is dropped.
 */
public final class StartLoadingTask implements Runnable {
    public final /* synthetic */ MainActivity f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ int f$6;
    public final /* synthetic */ LinearLayout f$7;

    public StartLoadingTask(MainActivity mainActivity, String str, String str2, boolean z, String str3, boolean z2, int i, LinearLayout linearLayout) {
        this.f$0 = mainActivity;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = z;
        this.f$4 = str3;
        this.f$5 = z2;
        this.f$6 = i;
        this.f$7 = linearLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Two booleans and three Strings pass by position, so swapping a same-typed pair still
        // compiles.
        this.f$0.startLoading(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7);
    }
}
