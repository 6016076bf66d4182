/*
 * Button that loads the font from the asset fonts/icomun.ttf in both constructors, so every
 * instance draws its text with that font, whether it is built in code or inflated from XML.
 */
package com.obveria.trainingsdk.legacy;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomButton extends AppCompatButton  {

    private Context context;

    public CustomButton(Context context) {
        super(context);
        this.context = context;
        applyCustomFont();
    }
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyCustomFont();
    }

    private void applyCustomFont() {
        // The font is loaded from assets again for each button, and a missing asset makes
        // createFromAsset throw during construction.
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/icomun.ttf");
        setTypeface(customFont);
    }
}
