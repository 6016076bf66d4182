/*
 * Binds the two-option selector layout: a LinearLayout root holding two toggle buttons. The
 * inflate methods create the layout and pass its root to bind. bind finds both buttons by id and
 * throws a NullPointerException naming the first one it cannot find. A returned instance therefore
 * always has both buttons set.
 */
package com.obveria.lonvital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.lonvital.R;

public final class TwoOptionSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatToggleButton option1Button;

    @NonNull
    public final AppCompatToggleButton option2Button;

    private TwoOptionSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatToggleButton option1Button, @NonNull AppCompatToggleButton option2Button) {
        this.rootView = rootView;
        this.option1Button = option1Button;
        this.option2Button = option2Button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so root is the layout's own LinearLayout and not
        // parent; attaching is done by addView when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.two_option_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoOptionSelectorBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // id is updated before each lookup, so a break leaves it holding the button that was
        // missing; option1Button is checked first and wins if both are absent.
        missingId: {
            id = R.id.option1Button;
            AppCompatToggleButton option1Button = ViewBindings.findChildViewById(rootView, id);
            if (option1Button == null) {
                break missingId;
            }

            id = R.id.option2Button;
            AppCompatToggleButton option2Button = ViewBindings.findChildViewById(rootView, id);
            if (option2Button == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise, even though both buttons were found.
            return new TwoOptionSelectorBinding((LinearLayout) rootView, option1Button, option2Button);
        }
        // Converts the id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
