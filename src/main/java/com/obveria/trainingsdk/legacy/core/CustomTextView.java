/*
 * Text view that loads the font at fonts/icomun.ttf from the app's assets and applies it in both
 * constructors, reading the asset again for each new view.
 */
package com.obveria.trainingsdk.legacy.core;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    private Context context;

    public CustomTextView(Context context) {
        super(context);
        this.context = context;
        applyCustomFont();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyCustomFont();
    }

    private void applyCustomFont() {
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/icomun.ttf");
        setTypeface(customFont);
    }
}
