/*
 * Runs StoryDetailsActivity through its lifecycle under Robolectric, launched with a chosen
 * "key_value" extra or with none, and checks the toolbar, header and lyrics text, the back-icon
 * animation, finishing and interstitial setup through the activity's own fields. The start helper
 * builds each activity and the raw helper reads expected text from the raw resources, so the
 * lyrics are checked against the same files. Each test builds its own activity, so no state
 * carries between tests.
 */
package com.belviTec.KavitaKrishnamurthy.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;

import com.belviTec.KavitaKrishnamurthy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class StoryDetailsActivityTest {

    /**
     * A null title leaves the extra out, so the activity gets an intent with no extras at all;
     * setup() drives create, start and resume before get() returns the instance.
     */
    private static StoryDetailsActivity start(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryDetailsActivity.class);
        if (title != null) {
            intent.putExtra("key_value", title);
        }
        return Robolectric.buildActivity(StoryDetailsActivity.class, intent).setup().get();
    }

    private static String raw(int id) throws IOException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = resources.openRawResource(id)) {
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, and only the n bytes actually read are copied,
            // since the last chunk is usually shorter than 4096.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        // Decoding once after all bytes are collected keeps a multibyte UTF-8 character from being
        // split across two buffer chunks.
        return out.toString("UTF-8");
    }

    @Test
    public void knownTitleShowsItsSongsLyrics() throws IOException {
        String title = "3 Tumne Dil Sada Aur Mein - Kaalia (1997)";
        StoryDetailsActivity activity = start(title);
        assertEquals(title, activity.tv_toolbar.getText().toString());
        // The whole raw file must equal the shown text exactly, compared as a plain string, so any
        // styling on the view goes unchecked.
        assertEquals(raw(R.raw.three), activity.tvLyrics.getText().toString());
    }

    @Test
    public void unknownTitleShowsDefaultText() throws IOException {
        StoryDetailsActivity activity = start("Some Other Song");
        assertEquals(raw(R.raw.lyrics), activity.tvLyrics.getText().toString());
    }

    @Test
    public void noExtrasShowsDataNotFound() {
        StoryDetailsActivity activity = start(null);
        assertEquals("Data not found", activity.tvHeader.getText().toString());
    }

    @Test
    public void backIconFadesAndFinishes() {
        StoryDetailsActivity activity = start("Some Other Song");
        // One click must both leave the fade animation on the icon, checked by object identity,
        // and put the activity into finishing.
        activity.iv_toolbar.performClick();
        assertSame(activity.fadeInAnimation, activity.iv_toolbar.getAnimation());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeItemFinishes() {
        StoryDetailsActivity activity = start("Some Other Song");
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialIsRequestedForItsUnit() {
        StoryDetailsActivity activity = start("Some Other Song");
        // Compared against the string resource rather than a literal, so the test follows whatever
        // unit id the resources define.
        assertEquals(activity.getString(R.string.interstitial_ad_unit_id), activity.mInterstitialAd.getAdUnitId());
        assertNotNull(activity.mInterstitialAd.getAdListener());
    }
}
