/*
 * Native graphics mode makes drawing the decor view produce real pixels, and about a second of
 * idling (50 rounds of settling the main looper with 20 ms sleeps) gives the app time to reach the
 * screen it shows first.
 */
package com.lorbera.roundshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stubs.server.TestServer;

/**
 * Not a test: the README's way to try the app. It starts the stand-in server and MainActivity,
 * lets the app settle, saves what shows to target/screenshot.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TryApp {
    @Test
    public void run() throws IOException, InterruptedException {
        TestServer.start();
        AppDriver app = new AppDriver();
        for (int i = 0; i < 50; i++) {
            AppDriver.settle();
            Thread.sleep(20);
        }
        View root = app.activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        // The target directory must already exist, or FileOutputStream throws; try-with-resources
        // closes the stream.
        try (OutputStream output = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality argument has no effect.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        System.out.println("Screen: " + app.screen().getClass().getSimpleName() + ", saved to target/screenshot.png");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with its whole subtree, and texts print depth-first in
        // child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
