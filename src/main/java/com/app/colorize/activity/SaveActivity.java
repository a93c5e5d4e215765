/*
 * Shows a saved picture and shares it. The image URI arrives in the "data" extra. Each share
 * button turns it into a FileProvider content URI under the authority com.app.colorize, grants
 * read access on the intent and sends it as image/png. The picture goes either through a chooser
 * or straight to one named app. A missing target app ends in a toast rather than a crash.
 */
package com.app.colorize.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import biz.itouchapps.colorize.R;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class SaveActivity extends AppCompatActivity {
    public ImageView saveImageView, moreImageView, facebookImageView, twitterImageView, instagramImageView;
    public Uri imageUri;
    /**
     * Set only by the chooser button; the other buttons convert the URI on each click.
     */
    public Uri shareUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_actvity);
        Intent intent = getIntent();
        // Needs extras: getExtras() returns null when the intent carries none, and the cast fails
        // if "data" is not a Uri.
        imageUri = (Uri) intent.getExtras().get("data");

        saveImageView = findViewById(R.id.save_iv);
        saveImageView.setImageURI(imageUri);

        moreImageView = findViewById(R.id.more_iv);
        facebookImageView = findViewById(R.id.facebook_iv);
        twitterImageView = findViewById(R.id.twitter_iv);
        instagramImageView = findViewById(R.id.instagram_iv);

        moreImageView.setOnClickListener(v -> {
            File newFile;
            try {
                // File(URI) needs an absolute file URI. Only URISyntaxException is caught here,
                // and on it the share is dropped without a message.
                newFile = new File(new URI(imageUri.toString()));
                shareUri = FileProvider.getUriForFile(this, "com.app.colorize", newFile);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return;
            }

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The chooser offers every app that accepts an image/png stream; EXTRA_TEXT adds a
            // short caption.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Share");
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            startActivity(Intent.createChooser(shareIntent, "Share image via"));
        });

        facebookImageView.setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // setPackage limits the intent to that one app. When the app is not installed,
            // startActivity throws ActivityNotFoundException, which becomes a toast; the Twitter
            // and Instagram buttons repeat this pattern.
            shareIntent.setPackage("com.facebook.katana");
            shareIntent.putExtra(Intent.EXTRA_STREAM, toFileProviderUri(imageUri.toString()));
            shareIntent.setType("image/png");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Facebook has not been installed.", Toast.LENGTH_SHORT).show();
            }
        });

        twitterImageView.setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage("com.twitter.android");
            shareIntent.putExtra(Intent.EXTRA_STREAM, toFileProviderUri(imageUri.toString()));
            shareIntent.setType("image/png");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Twitter has not been installed.", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.back_iv).setOnClickListener(v -> finish());

        instagramImageView.setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage("com.instagram.android");
            shareIntent.putExtra(Intent.EXTRA_STREAM, toFileProviderUri(imageUri.toString()));
            shareIntent.setType("image/png");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Instagram has not been installed.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Converts a file URI string into a content URI that the receiving app may read. Any failure,
     * such as bad syntax, a non-file URI or a file outside the provider's configured paths, yields
     * null, which callers put into the stream extra as is.
     */
    public final Uri toFileProviderUri(String uri) {
        Uri newUri = null;
        try {
            File newFile = new File(new URI(uri));
            newUri = FileProvider.getUriForFile(this, "com.app.colorize", newFile);
        } catch (Exception e) {
            // Not a shareable file URI; return null.
        }
        return newUri;
    }
}
