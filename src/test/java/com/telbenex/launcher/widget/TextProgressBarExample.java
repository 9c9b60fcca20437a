/*
 * Renders a TextProgressBar at 40 progress into a 400 by 60 bitmap and saves it as
 * target/example.png, so the label can be viewed. The system properties "text" and "color"
 * override the label and its colour, which defaults to red.
 */
package com.telbenex.launcher.widget;

import android.graphics.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TextProgressBarExample {
    static Bitmap draw(TextProgressBar bar) {
        Bitmap bitmap = Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888);
        // Gives the view the same 400 by 60 bounds as the bitmap before drawing.
        bar.layout(0, 0, 400, 60);
        bar.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void writePicture() throws Exception {
        TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication(), null,
                android.R.attr.progressBarStyleHorizontal);
        bar.setProgress(40);
        if (System.getProperty("text") != null) bar.setText(System.getProperty("text"));
        // An unparseable colour string makes parseColor throw before anything is written.
        bar.setTextColor(Color.parseColor(System.getProperty("color", "red")));
        draw(bar).compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream("target/example.png"));
    }
}
