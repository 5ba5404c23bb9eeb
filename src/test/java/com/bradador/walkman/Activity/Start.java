/*
 * Launches MainActivity, waits the full polling time, then saves a PNG of the whole decor view.
 */
package com.bradador.walkman.Activity;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric and writes a screenshot of its window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        View window = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
        // A condition that is never true runs all 200 rounds, giving image loads time to finish.
        AppTest.await(() -> false);
        // The target directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            AppTest.draw(window).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
