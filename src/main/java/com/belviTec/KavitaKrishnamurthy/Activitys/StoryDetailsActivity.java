/*
 * Shows the lyrics for one song picked on an earlier screen, with ad views around it. onCreate
 * reads the title from the intent's "key_value" extra and shows it in the toolbar. It then opens
 * the raw resource whose exact title matches and hands that stream to readTxt through the shared
 * inputStream field, and readTxt turns its bytes into the lyrics text. ButterKnife.bind fills the
 * @Bind fields after setContentView. Last, an interstitial ad is requested and shown as soon as it
 * loads.
 */
package com.belviTec.KavitaKrishnamurthy.Activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belviTec.KavitaKrishnamurthy.CustomClass.CustomFontsTextView;
import com.belviTec.KavitaKrishnamurthy.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds per-screen state only: the views, the ad objects and the stream being read all live in
 * fields that onCreate sets up once.
 */
public class StoryDetailsActivity extends AppCompatActivity {

    /**
     * These are looked up with findViewById, not bound, and each only on the branch that uses it:
     * tvLyrics when extras exist, tvHeader when they do not, so the other one stays null.
     */
    CustomFontsTextView tvHeader, tvLyrics;
    /**
     * Filled by StoryDetailsActivity$$ViewBinder, which also routes taps on this view to setback
     * through a debouncing listener.
     */
    @Bind(R.id.iv_toolbar)
    ImageView iv_toolbar;
    @Bind(R.id.tv_toolbar)
    TextView tv_toolbar;
    /**
     * Created in requestNewInterstitial; its listener reads this field back to check isLoaded and
     * call show.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Loaded once in onCreate and replayed on the toolbar image each time setback runs, so no tap
     * reloads the animation resource.
     */
    Animation fadeInAnimation;
    /**
     * Bound as a required view, so the layout must contain R.id.adView or binding fails before any
     * content is shown.
     */
    @Bind(R.id.adView)
    AdView adView;

    /**
     * Hand-off between onCreate, which opens it from the chosen raw resource, and readTxt, which
     * drains and closes it. It is assigned only on the branch where extras exist.
     */
    InputStream inputStream;

    /**
     * Order matters here: the layout must be set before binding and lookups, and inputStream must
     * be set before readTxt.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because both ButterKnife.bind and the findViewById calls below search
        // this view tree.
        setContentView(R.layout.first);
        // Runs the generated binder; it fails if iv_toolbar, tv_toolbar or adView is missing from
        // the layout.
        ButterKnife.bind(this);
        // Loaded here so setback can start it on each tap without reloading it.
        fadeInAnimation = AnimationUtils.loadAnimation(StoryDetailsActivity.this, R.anim.fade_in);
        // getExtras returns null when the launching intent carried no extras; that case shows a
        // placeholder header instead of lyrics.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null when the bundle exists but lacks this key. Switching on a
            // null String throws NullPointerException, so callers must always put key_value.
            String Text = bundle.getString("key_value");
            // The toolbar shows the raw title, number prefix included, before the lookup, so it is
            // shown even when the title falls through to default.
            tv_toolbar.setText(Text);
            // Each song title maps to its lyrics file in res/raw
            switch (Text) {

                // Each case matches with String.equals on the whole title, so case, spacing and
                // punctuation must be identical to what the caller sends. For example, the first
                // title here selects R.raw.first, while the same text with one extra trailing
                // space falls through to R.raw.lyrics.
                case "1 Chanda Ne Di Chandni - Maa (1992)":
                    inputStream = getResources().openRawResource(R.raw.first);
                    break;
                case "2 Ooyee Amma Ooyee Amma - Jab Dil Kisi Pe Aata Hai (1996)":
                    inputStream = getResources().openRawResource(R.raw.second);
                    break;
                case "3 Tumne Dil Sada Aur Mein - Kaalia (1997)":
                    inputStream = getResources().openRawResource(R.raw.three);
                    break;
                case "4 Meethi Meethi Baatein - Kaalia (1997)":
                    inputStream = getResources().openRawResource(R.raw.four);
                    break;
                case "5 Aanewala Hai Aanewala - Kaalia (1997)":
                    inputStream = getResources().openRawResource(R.raw.five);
                    break;
                case "6 Bharat Ko Ek Salaam - Jai Hind (2013)":
                    inputStream = getResources().openRawResource(R.raw.six);
                    break;
                case "7 Kuch Keh Lo - Mehbooba (2008)":
                    inputStream = getResources().openRawResource(R.raw.seven);
                    break;
                case "8 Rang Rangeela Mausam Aaya - Mawali Raj (1993)":
                    inputStream = getResources().openRawResource(R.raw.eight);
                    break;
                case "9 Gaal Gulabi - Mawali Raj (1993)":
                    inputStream = getResources().openRawResource(R.raw.nine);
                    break;
                case "10 Tu Meri Deewani - Mast Kalandar (1991)":
                    inputStream = getResources().openRawResource(R.raw.ten);
                    break;
                case "11 Mere Ladle - Masoom (1996)":
                    inputStream = getResources().openRawResource(R.raw.ellevan);
                    break;
                case "12 Pyara Pyara Pyar Ka Nasha - Manchala (1999)":
                    inputStream = getResources().openRawResource(R.raw.twell);
                    break;
                case "13 Mere Humsafar - Manchala (1999)":
                    inputStream = getResources().openRawResource(R.raw.thirteen);
                    break;
                case "14 Nikla Neem Ke Talese Nikla - Hu Tu Tu (1999)":
                    inputStream = getResources().openRawResource(R.raw.fourteen);
                    break;
                case "15 Ae Babu Hum Aaye - Main Tera Dushman (1989)":
                    inputStream = getResources().openRawResource(R.raw.fifteen);
                    break;
                case "16 Ye Tera Haathi - Main Tera Dushman (1989)":
                    inputStream = getResources().openRawResource(R.raw.sixteen);
                    break;
                case "17 Aaja O Rasiya Meri Gali - Choron Ka Chor (2003)":
                    inputStream = getResources().openRawResource(R.raw.seventeen);
                    break;
                case "18 Tune Toh Jag Chhod Diya - Maarg (1992)":
                    inputStream = getResources().openRawResource(R.raw.eighteen);
                    break;
                case "19 Sundar Dekho Lage Bada - Aadmi Aur Apsara (1991)":
                    inputStream = getResources().openRawResource(R.raw.nineteen);
                    break;
                case "20 Jis Des Me Mere Piya - Pardes (1997)":
                    inputStream = getResources().openRawResource(R.raw.twenty);
                    break;
                case "21 Sada Zindagi Me - Shraddha (2010)":
                    inputStream = getResources().openRawResource(R.raw.twentyone);
                    break;
                case "22 Kab Hogi Mujh Pe - Shraddha (2010)":
                    inputStream = getResources().openRawResource(R.raw.twentytwo);
                    break;
                case "23 Gora Rang Yeh Surat Hua Jaaye - Bahu Beta Aur Maa (1992)":
                    inputStream = getResources().openRawResource(R.raw.twentythree);
                    break;
                case "24 Hain Soni Kudi - Sultaan (2000)":
                    inputStream = getResources().openRawResource(R.raw.twentyfour);
                    break;
                case "25 Kaise Raaz Khole Dil Ka - Humraah The Traitor (2008)":
                    inputStream = getResources().openRawResource(R.raw.twentyfive);
                    break;
                case "26 Pyaar Hum Tadpne Lage Hai - Humraah The Traitor (2008)":
                    inputStream = getResources().openRawResource(R.raw.twentysix);
                    break;
                case "27 Machhali Paani Bina To - Mr. Romeo (1996)":
                    inputStream = getResources().openRawResource(R.raw.twentyseven);
                    break;
                case "28 In Aankho Ka Tu Tara Hain - Dal-Pati (1991)":
                    inputStream = getResources().openRawResource(R.raw.twentyeight);
                    break;
                case "29 Chal Ri Pawan - Bhairavi (1996)":
                    inputStream = getResources().openRawResource(R.raw.twentynine);
                    break;
                case "30 Ab Ke Saawan Mein - Bhairavi (1996)":
                    inputStream = getResources().openRawResource(R.raw.thirty);
                    break;
                case "31 Kuch Is Tarha Do Dil Mile - Bhairavi (1996)":
                    inputStream = getResources().openRawResource(R.raw.thirtyone);
                    break;
                case "32 Beech Bhanwar Se - Bhairavi (1996)":
                    inputStream = getResources().openRawResource(R.raw.thirtytwo);
                    break;
                case "33 Aap Dil Mein Hamare - Sanson Ki Sargam (1991)":
                    inputStream = getResources().openRawResource(R.raw.thirtythree);
                    break;
                case "34 Hare Krishna Hare Krishna - Dulhan Banoo Main Teri (1999)":
                    inputStream = getResources().openRawResource(R.raw.thirtyfour);
                    break;
                case "35 Yeh Maikashi Hai To - Jigar Se Jigar Tak (2013)":
                    inputStream = getResources().openRawResource(R.raw.thirtyfive);
                    break;
                case "36 Dastan E Gham E Dil - Jigar Se Jigar Tak (2013)":
                    inputStream = getResources().openRawResource(R.raw.thirtysix);
                    break;
                case "37 Yun Dil Ke Tadapne Ka - Jigar Se Jigar Tak (2013)":
                    inputStream = getResources().openRawResource(R.raw.thirtyseven);
                    break;
                case "38 Prabhu Ji Mere Avagun - The Light Swami Vivekananda (2013)":
                    inputStream = getResources().openRawResource(R.raw.thirtyeight);
                    break;
                case "39 Kaise Kahu Man Ki Batiya - The Light Swami Vivekananda (2013)":
                    inputStream = getResources().openRawResource(R.raw.thirtynine);
                    break;
                case "40 Telephone Dhoon Mein - Hindustani (1996)":
                    inputStream = getResources().openRawResource(R.raw.forty);
                    break;
                case "41 Koi Kahe Jaani Mujhe - Paanch Fauladi (1988)":
                    inputStream = getResources().openRawResource(R.raw.fortyone);
                    break;
                case "42 Vrat Tumhara Jo Kare - Maa Santoshi Maa (2003)":
                    inputStream = getResources().openRawResource(R.raw.fortytwo);
                    break;
                case "43 O Sahiba - Kasam (2001)":
                    inputStream = getResources().openRawResource(R.raw.fortythree);
                    break;
                case "44 Tujhe Pake Khush Hai Hum - Baaz A Bird In Danger (2003)":
                    inputStream = getResources().openRawResource(R.raw.fortyfour);
                    break;
                case "45 Karna Fhakiri Phir Kya - Bade Ghar Ki Beti (1989)":
                    inputStream = getResources().openRawResource(R.raw.fortyfive);
                    break;
                case "46 Tere Liye Pyaar Ki Bahaar - Andhera (1994)":
                    inputStream = getResources().openRawResource(R.raw.fortysix);
                    break;
                case "47 Yeh Hai Mumbai Nagri - Dil Churaya Aapne (2001)":
                    inputStream = getResources().openRawResource(R.raw.fortyseven);
                    break;
                case "48 O Sundari - Dil Churaya Aapne (2001)":
                    inputStream = getResources().openRawResource(R.raw.fortyeight);
                    break;
                case "49 Tere Badle - Dil Churaya Aapne (2001)":
                    inputStream = getResources().openRawResource(R.raw.fortynine);
                    break;
                case "50 Ishq Tere Ne Tan Man Me - Paap Ka Ant (1989)":
                    inputStream = getResources().openRawResource(R.raw.fifty);
                    break;
                case "51 Milne Se Pehle Janeja - Dastak (1996)":
                    inputStream = getResources().openRawResource(R.raw.fiftyone);
                    break;
                case "52 Yeh Galat Hai Toh Batao - Dil Ki Awaaz (2013)":
                    inputStream = getResources().openRawResource(R.raw.fiftytwo);
                    break;
                case "53 Le Deke Muqaddar Me - Dil Ki Awaaz (2013)":
                    inputStream = getResources().openRawResource(R.raw.fiftythree);
                    break;
                case "54 Ishq Me Naam Yu Kar - Dil Ki Awaaz (2013)":
                    inputStream = getResources().openRawResource(R.raw.fiftyfour);
                    break;
                case "55 Biti Yaade Dila Gaya Mausam - Dil Ki Awaaz (2013)":
                    inputStream = getResources().openRawResource(R.raw.fiftyfive);
                    break;
                case "56 Apna Daaman Dekhkar - Dil Ki Awaaz (2013)":
                    inputStream = getResources().openRawResource(R.raw.fiftysix);
                    break;
                case "57 Dil Hai Viran - Dil Ki Awaaz (2013)":
                    inputStream = getResources().openRawResource(R.raw.fiftyseven);
                    break;
                case "58 Dil Ki Awaaz Hu - Dil Ki Awaaz (2013)":
                    inputStream = getResources().openRawResource(R.raw.fiftyeight);
                    break;
                case "59 Dilbar Ho Sanam Ho - Rishta Ho To Aisa (1992)":
                    inputStream = getResources().openRawResource(R.raw.fiftynine);
                    break;
                case "60 Paheli Raat Mein Tere Sath Mein - Hatyare (1989)":
                    inputStream = getResources().openRawResource(R.raw.sixty);
                    break;
                case "61 Aankhein (Title) - Aankhen (2001)":
                    inputStream = getResources().openRawResource(R.raw.sixtyone);
                    break;
                case "62 Tu Bada Ghazab Ka Yaar - Mr. Aashiq (1996)":
                    inputStream = getResources().openRawResource(R.raw.sixtytwo);
                    break;
                case "63 Nach Baliye - Kahin Hai Mera Pyar (2014)":
                    inputStream = getResources().openRawResource(R.raw.sixtythree);
                    break;
                case "64 Muskurane Ke Bahane - Anuradha Aur Uski Kahani (2014)":
                    inputStream = getResources().openRawResource(R.raw.sixtyfour);
                    break;
                case "65 Premi Premi - Tarazu (1997)":
                    inputStream = getResources().openRawResource(R.raw.sixtyfive);
                    break;
                case "66 Aa Bhi Jao Ki Taras Rahe Hain - Pehli Nazar (2012)":
                    inputStream = getResources().openRawResource(R.raw.sixtysix);
                    break;
                case "67 Aa Bhi Jao Ki - Soulful Ghazals (2013)":
                    inputStream = getResources().openRawResource(R.raw.sixtyseven);
                    break;
                case "68 Teri Chah Mein - Kuchh Dil Ne Kaha (2013)":
                    inputStream = getResources().openRawResource(R.raw.sixtyeight);
                    break;
                case "69 Kori Kori Chunariya - Nakhra Husn Ka (2006)":
                    inputStream = getResources().openRawResource(R.raw.sixtynine);
                    break;
                case "70 Jaane Jaa Janam - Aaj Ka Ravan (2000)":
                    inputStream = getResources().openRawResource(R.raw.seventy);
                    break;
                case "71 Haathon Ki Mehndi Aankhon - Aaj Ka Ravan (2000)":
                    inputStream = getResources().openRawResource(R.raw.seventyone);
                    break;
                case "72 Aye Jaane Jaan - Escape From Taliban (2003)":
                    inputStream = getResources().openRawResource(R.raw.seventytwo);
                    break;
                case "73 Tum Bin Jeena - Gunda (1998)":
                    inputStream = getResources().openRawResource(R.raw.seventythree);
                    break;
                case "74 Teri Ankhon Ka Jadoo - Gunda (1998)":
                    inputStream = getResources().openRawResource(R.raw.seventyfour);
                    break;
                case "75 Deewana Pan Hain Yeh  Maahir (1996)":
                    inputStream = getResources().openRawResource(R.raw.seventyfive);
                    break;
                case "76 Do Pyar Karne Walon Ko Door - Kalyug Ke Avtaar (1995)":
                    inputStream = getResources().openRawResource(R.raw.seventysix);
                    break;
                case "77 Umar Dekh Jani Kamar Dekh Jani - Nazar Ke Samne (1994)":
                    inputStream = getResources().openRawResource(R.raw.seventyseven);
                    break;
                case "78 Itne Karib Aaye - Nazar Ke Samne (1994)":
                    inputStream = getResources().openRawResource(R.raw.seventyeight);
                    break;
                case "79 Raaz-E-Ulfat Chhupa Ke - In Custody (1994)":
                    inputStream = getResources().openRawResource(R.raw.seventynine);
                    break;
                case "80 Aye Jazba-E-Dil - In Custody (1994)":
                    inputStream = getResources().openRawResource(R.raw.eighty);
                    break;
                case "81 Bheegi Bheegi Hawa Hai - Calcutta Mail (2003)":
                    inputStream = getResources().openRawResource(R.raw.eightyone);
                    break;
                case "82 Jeet Lenge Baazi Haari - Insaaf Apne Lahoo Se (1994)":
                    inputStream = getResources().openRawResource(R.raw.eightytwo);
                    break;
                case "83 Aankhon Mein Sanson Mein - Insaaf Apne Lahoo Se (1994)":
                    inputStream = getResources().openRawResource(R.raw.eightythree);
                    break;
                case "84 Choli Aur Ghaghra - Pathreela Raasta (1994)":
                    inputStream = getResources().openRawResource(R.raw.eightyfour);
                    break;
                case "85 Phoolan Hasina Ramkali (Title) - Phoolan Hasina Ramkali (1993)":
                    inputStream = getResources().openRawResource(R.raw.eightyfive);
                    break;
                case "86 Jam Jam Ke Mar Sanam - Humshakal (1992)":
                    inputStream = getResources().openRawResource(R.raw.eightysix);
                    break;
                case "87 Pinkey Meri Jaan Hai - Humshakal (1992)":
                    inputStream = getResources().openRawResource(R.raw.eightyseven);
                    break;
                case "88 Kuchh Na Socha Kuchh Na Dekha - Humshakal (1992)":
                    inputStream = getResources().openRawResource(R.raw.eightyeight);
                    break;
                case "89 Mere Sanam - Mohabbat Ho Gayi Hai Tumse (2002)":
                    inputStream = getResources().openRawResource(R.raw.eightynine);
                    break;
                case "90 Mera Sajanwa - Ganga Bani Shola (1992)":
                    inputStream = getResources().openRawResource(R.raw.ninety);
                    break;
                case "91 Main Hoon Jawani Ki Bijli - Lambu Dada (1992)":
                    inputStream = getResources().openRawResource(R.raw.ninetyone);
                    break;
                case "92 Aao Pyar Kare - Nagin Aur Lootere (1992)":
                    inputStream = getResources().openRawResource(R.raw.ninetytwo);
                    break;
                case "93 Le Le Babu Nariyal Paani - Roti Kee Keemat (1990)":
                    inputStream = getResources().openRawResource(R.raw.ninetythree);

                    break;
                case "94 Chaska Chaska - Khooni Murdaa (1989)":
                    inputStream = getResources().openRawResource(R.raw.ninetyfour);
                    break;
                case "95 Jabse Tumko Dekha Hai - Jung (1996)":
                    inputStream = getResources().openRawResource(R.raw.ninetyfive);
                    break;
                case "96 Jab Tak Tu Na Soyega - Jung (1996)":
                    inputStream = getResources().openRawResource(R.raw.ninetysix);
                    break;
                case "97 Deewana Deewana - Jung (1996)":
                    inputStream = getResources().openRawResource(R.raw.ninetyseven);
                    break;
                case "98 Aadhi Raat Ko - Jung (1996)":
                    inputStream = getResources().openRawResource(R.raw.ninetyeight);
                    break;
                case "99 Koi Pata Bhi Hila - Janam Janam (1988)":
                    inputStream = getResources().openRawResource(R.raw.ninetynine);
                    break;

                // Any title not listed above opens R.raw.lyrics, so on this branch inputStream is
                // always non-null by the time readTxt runs.
                default:
                    inputStream = getResources().openRawResource(R.raw.lyrics);
                    break;
            }


            // Looked up only here because this view is needed only when there are lyrics to show.
            // readTxt has to run after the switch, since it reads the stream the switch just
            // opened.
            tvLyrics = findViewById(R.id.tvLyrics);
            tvLyrics.setText(readTxt());
        } else {
            // Reached only when the intent had no extras. tvLyrics stays unset and readTxt is
            // never called, so inputStream stays null for this activity instance.
            tvHeader = findViewById(R.id.tvHeader);
            tvHeader.setText("Data not found");
        }
        // Both calls run on either branch, so an interstitial is requested even when no lyrics
        // were found.
        deaclaration();
        initialization();

    }

    private void deaclaration() {
    }

    /**
     * Its only step is the ad request; it runs after the text is in place, so loading the ad does
     * not hold back the lyrics.
     */
    private void initialization() {

        requestNewInterstitial();
    }

    /**
     * Builds a new interstitial for this activity, sets the unit id from string resources and
     * starts an asynchronous load with a default AdRequest. The attached listener shows the ad the
     * moment loading finishes, so it appears over the lyrics as soon as it is ready rather than at
     * a chosen point in the flow.
     */
    private void requestNewInterstitial() {
        // Replaces whatever ad object the field held before.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // A default builder adds no targeting or test-device settings to the request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The isLoaded check means show is only called for an ad that reports itself
                // ready.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            // Nothing happens when the ad is closed, and no new ad is requested here, so the one
            // load started in requestNewInterstitial is the only one for this activity.
            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Reads inputStream one byte at a time into memory until read returns -1, then closes the
     * stream and decodes the collected bytes. For example, a 5-byte resource takes 6 read calls,
     * the last one returning -1. inputStream must be set first: with a null stream the first read
     * throws NullPointerException, which the IOException catch does not handle.
     */
    private String readTxt() {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            // Reading one byte before the loop means an empty resource stops at once, and the
            // method returns text with no characters.
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            // The stream is closed once fully read, since nothing reads it again; a later onCreate
            // opens a new one.
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // toString() decodes with the platform default charset, so non-ASCII lyrics display
        // correctly only if the raw files use that same encoding.
        return byteArrayOutputStream.toString();
    }

    /**
     * At runtime this is called by the generated binder's debouncing click listener on iv_toolbar.
     */
    @OnClick(R.id.iv_toolbar)
    public void setback() {
        // The fade starts on the toolbar image; then onBackPressed takes the same path as the
        // system back button.
        iv_toolbar.startAnimation(fadeInAnimation);
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's up button. Finishing here closes the activity, and
        // the item is still passed to super, whose result is returned as this method's result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
