/*
 * Base class for Robolectric tests that need the catalogue server. Before each test it starts the
 * server on a free port, points the client's base-URL property at that port and grants storage
 * permissions; after each test it stops the server and clears the property.
 */
package com.app.colorize.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import server.CatalogueServer;
import unnamed.ApiClient;

/** Runs each test with the catalogue server stand-in in-process and storage permissions granted. */
public abstract class ServedTest {
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the next line reads back for the URL.
        server = CatalogueServer.start(0, new File("stubs/server/data"));
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }
}
