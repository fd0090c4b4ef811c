/*
 * Launches StoryDetailsActivity once under Robolectric, passing the "key_value" system property as
 * the intent extra, and prints the toolbar, header and lyrics text to standard output without
 * asserting anything.
 */
package com.belviTec.KavitaKrishnamurthy;

import android.content.Intent;
import android.widget.TextView;

import com.belviTec.KavitaKrishnamurthy.Activitys.StoryDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the lyrics screen under Robolectric, this app's host here, and prints what it shows.
 * mvn test -Dtest=Start -Dkey_value="1 Chanda Ne Di Chandni - Maa (1992)"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Sends Android log output to the console so it appears alongside the printed text.
        ShadowLog.stream = System.out;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryDetailsActivity.class);
        String title = System.getProperty("key_value");
        // Without -Dkey_value the extra is left out, giving the same no-extras launch the other
        // tests use.
        if (title != null) {
            intent.putExtra("key_value", title);
        }
        StoryDetailsActivity activity = Robolectric.buildActivity(StoryDetailsActivity.class, intent).setup().get();
        // Views are looked up by id here rather than through the activity's fields.
        System.out.println("Toolbar: " + ((TextView) activity.findViewById(R.id.tv_toolbar)).getText());
        System.out.println("Header: " + ((TextView) activity.findViewById(R.id.tvHeader)).getText());
        System.out.println("Lyrics: " + ((TextView) activity.findViewById(R.id.tvLyrics)).getText());
    }
}
