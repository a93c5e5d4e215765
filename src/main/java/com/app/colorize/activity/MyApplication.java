/*
 * Prepares process-wide services before any activity starts: multidex in attachBaseContext, then
 * the default database configuration, the AppDataManager singleton and push notifications.
 */
package com.app.colorize.activity;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import unnamed.AppDataManager;
import unnamed.ColorProject;
import unnamed.DatabaseMigration;
import unnamed.PushSdk;
import unnamed.Realm;
import unnamed.RealmConfiguration;

public class MyApplication extends Application {

    public static ColorProject sharedUser;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files load before onCreate runs any
        // other code.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Realm.init(this);

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // The database file is colorbook.realm at schema version 1, with DatabaseMigration
        // attached.
        builder.name("colorbook.realm")
                .schemaVersion(1)
                .migration(new DatabaseMigration());

        // Make this Realm the default
        Realm.setDefaultConfiguration(builder.build());

        // Created here with the application context, so activities can call getInstance without
        // passing one.
        AppDataManager.getInstance(this);

        PushSdk.PushSdkBuilder pushsdkBuilder = PushSdk.init(this);

        pushsdkBuilder.setChannel(PushSdk.PushChannel.Notification);
        pushsdkBuilder.setEnabled(true);
        pushsdkBuilder.start();
    }

}
