/*
 * Renders the launched main screen for inspection. It launches the app and waits for ll_contain to
 * get children, then prints every shown non-empty text in the window. Finally it draws the window
 * at 1080x1920 and writes it as a PNG.
 */
package com.jalvivan.wordpay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start example (not part of the test run): starts the API server stand-in, launches
 * the launcher activity through the manifest, prints the visible screen's texts and writes
 * target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("API server stand-in: " + server.url());
        Activity main = launch();
        // Waiting for ll_contain to fill keeps the output from catching the screen before its
        // content has loaded.
        await(() -> ((LinearLayout) main.findViewById(R.id.ll_contain)).getChildCount() > 0);
        View root = main.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Visible texts of " + main.getClass().getSimpleName() + ":\n" + texts);
        // The decor view is measured and laid out by hand at exactly 1080x1920 so that draw has a
        // size to paint. Native graphics mode makes that drawing produce real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }

    /**
     * Depth-first walk that stops at any view not shown, so hidden subtrees add nothing. Each
     * TextView with text, buttons and edit fields included, adds one indented line.
     */
    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
