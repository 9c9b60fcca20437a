/*
 * Checks the bar's label by counting pixels of one colour in the shared 400 by 60 rendering, and
 * expects every label to stay centred. The white label from the one-argument constructor is the
 * baseline that the other constructors, texts and colours are measured against.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.*;

import android.graphics.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TextProgressBarTest {
    TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh bar and recomputed
     * baseline.
     */
    Rect shipped = label(bar, Color.WHITE);

    /** Bounds of the colour's pixels, checked centred. */
    static Rect label(TextProgressBar bar, int color) {
        Bitmap bitmap = TextProgressBarExample.draw(bar);
        // Starts inverted so that matching pixels pull each edge onto themselves.
        Rect box = new Rect(400, 60, 0, 0);
        for (int i = 0; i < 400 * 60; i++) {
            // Forcing the alpha byte to opaque makes the match depend on RGB alone.
            if ((bitmap.getPixel(i % 400, i / 400) | 0xff000000) == color) box.union(i % 400, i / 400);
        }
        // Centred means left plus right is near the width, such as 180 and 220 within 3.
        assertEquals(400, box.left + box.right, 3);
        assertEquals(60, box.top + box.bottom, 3);
        return box;
    }

    @Test
    public void label() {
        assertEquals(17, shipped.height(), 1);
        assertEquals(shipped, label(new TextProgressBar(bar.getContext(), null), Color.WHITE));
        assertEquals(shipped, label(new TextProgressBar(bar.getContext(), null, 0), Color.WHITE));
        bar.setText("Downloading\u2026");
        assertEquals(shipped, label(bar, Color.WHITE));
    }

    @Test
    public void setText() {
        bar.setText("OK");
        // The shorter text "OK" must mark the view for redrawing and give a narrower label.
        assertTrue(bar.isDirty());
        assertTrue(label(bar, Color.WHITE).width() < shipped.width());
    }

    @Test
    public void setTextColor() {
        bar.setTextColor(Color.RED);
        assertEquals(shipped, label(bar, Color.RED));
    }
}
