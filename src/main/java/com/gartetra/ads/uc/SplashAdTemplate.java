package com.gartetra.ads.uc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The splash screen: the game's placeholder image, and over it the container the splash ad shows in.
 */
public class SplashAdTemplate {
    private final View view;

    public SplashAdTemplate(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.splash_ad, null);
    }

    public View getView() {
        return view;
    }

    public ViewGroup getAdContainer() {
        return view.findViewById(R.id.splash_ad_container);
    }
}
