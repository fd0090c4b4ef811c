package com.belviTec.KavitaKrishnamurthy.CustomClass;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows its text in the app's own font, from assets/fonts.
 */
public class CustomFontsTextView extends TextView {

    public CustomFontsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The font is loaded again for every new view, and createFromAsset throws if the asset is
        // missing.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf"));
    }
}
