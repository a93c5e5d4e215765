package com.app.colorize.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import biz.itouchapps.colorize.R;

import com.bumptech.glide.Glide;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        ImageView iv = findViewById(R.id.imageView);
        Glide.with(this)
                .load(R.drawable.logov2)
                .into(iv);

        // Opens the home screen after a fixed 3000 ms delay and finishes the splash so that Back
        // does not return to it. A splash left earlier opens nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.this.isFinishing()) return;
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                SplashActivity.this.finish();
            }
        }, 3000L);
    }
}
