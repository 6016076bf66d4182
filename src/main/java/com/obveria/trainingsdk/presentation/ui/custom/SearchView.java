/*
 * A compound search box made of a text field and a clear button, with a hint read from the
 * trainingSearchHint XML attribute. Every edit reports to the OnSearchListener: the current text
 * if it is non-empty, or the empty callback otherwise. The clear button is shown only while there
 * is text. Clearing empties the field, which in turn triggers the empty callback through the same
 * watcher.
 */
package com.obveria.trainingsdk.presentation.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public class SearchView extends LinearLayout {
    private static final String TAG = SearchView.class.getSimpleName();

    EditText etSearch;
    CustomTextView tvClear, tvSearch;
    private OnSearchListener onSearchListener;
    private String hint;

    public void setSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public interface OnSearchListener {
        void onAfterTextChange(String s);
        void onAfterTextChangeEmpty();
    }

    /**
     * The hint is read before initialize because initialize applies it once the field exists. The
     * TypedArray is recycled as soon as it is read.
     */
    public SearchView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.trainingSearchView);
        hint = arr.getString(R.styleable.trainingSearchView_trainingSearchHint);
        arr.recycle();
        initialize(context);
    }

    private void initialize(Context context){
        inflate(context, R.layout.trainingsdk_view_search, this);

        tvSearch = (CustomTextView) findViewById(R.id.tvSearch);
        etSearch = (EditText) findViewById(R.id.etSearch);
        tvClear = (CustomTextView) findViewById(R.id.tvClear);
        tvClear.setOnClickListener(v -> onClearButtonClicked());

        // Without the attribute the hint is null, and the layout's own hint is kept.
        if(hint != null)
            etSearch.setHint(hint);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The listener is used without a null check. setSearchListener must be called before
            // the user types or taps clear.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() >= 1) {
                    tvClear.setVisibility(VISIBLE);
                    onSearchListener.onAfterTextChange(s.toString());
                }else {
                    tvClear.setVisibility(GONE);
                    onSearchListener.onAfterTextChangeEmpty();
                }
            }
        });
    }

    public String getText(){
        return etSearch.getText().toString();
    }

    /**
     * Setting empty text fires afterTextChanged. That hides the clear button and calls
     * onAfterTextChangeEmpty.
     */
    public void onClearButtonClicked() {
        etSearch.setText("");
    }
}
