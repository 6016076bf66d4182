package com.obveria.trainingsdk.legacy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /** Text with HTML entities, as the icon font's glyphs ("&#xe921;"). */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** One line per item of [cad] split on [sep], each with a bullet if [addBullet]. */
    public static String formatLinesFromString(String cad, String sep, boolean addBullet) {
        String[] items = cad.split(sep);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            result.append(addBullet ? "\u2022 " + items[i] : items[i]);
            if (i < items.length - 1) result.append("\n");
        }
        return result.toString();
    }

    /** Draws [view] into a bitmap of width x height; 0 takes the view's own (measured) size. */
    public static Bitmap drawToBitmap(View view, int width, int height) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(width > 0 ? width : view.getWidth(), height > 0 ? height : view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
