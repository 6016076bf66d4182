/*
 * Holds typed references to the widgets of the profile dialog layout, whose root is a ScrollView.
 * Callers get an instance in one of two ways: inflate the layout through one of the inflate
 * methods, or pass an already inflated root to bind. Both inflate methods finish by calling bind.
 * bind looks up each required child by id and throws at the first one that is absent, so a
 * returned instance has every field set. The scroll field and getRoot return the same ScrollView
 * object.
 */
package com.obveria.lonvital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.lonvital.R;
import com.obveria.lonvital.ui.custom.TwoOptionsSelector;

public final class DialogProfileBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind stores the same object in scroll.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final SeekBar activityLevelSeekBar;

    @NonNull
    public final AppCompatTextView dialogTitle;

    @NonNull
    public final AppCompatTextView dobInput;

    @NonNull
    public final TwoOptionsSelector genderSelector;

    @NonNull
    public final AppCompatEditText heightInput;

    @NonNull
    public final AppCompatEditText lastnameInput;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final AppCompatButton saveButton;

    /**
     * Not looked up as a child: bind fills it by casting the root view itself, so it is identical
     * to rootView.
     */
    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final AppCompatEditText weightInput;

    private DialogProfileBinding(@NonNull ScrollView rootView, @NonNull SeekBar activityLevelSeekBar,
            @NonNull AppCompatTextView dialogTitle, @NonNull AppCompatTextView dobInput,
            @NonNull TwoOptionsSelector genderSelector, @NonNull AppCompatEditText heightInput,
            @NonNull AppCompatEditText lastnameInput, @NonNull AppCompatEditText nameInput,
            @NonNull AppCompatButton saveButton, @NonNull ScrollView scroll,
            @NonNull AppCompatEditText weightInput) {
        this.rootView = rootView;
        this.activityLevelSeekBar = activityLevelSeekBar;
        this.dialogTitle = dialogTitle;
        this.dobInput = dobInput;
        this.genderSelector = genderSelector;
        this.heightInput = heightInput;
        this.lastnameInput = lastnameInput;
        this.nameInput = nameInput;
        this.saveButton = saveButton;
        this.scroll = scroll;
        this.weightInput = weightInput;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the call returns the layout's own root instead of
        // parent. Passing parent still lets the inflater build matching layout params. Attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.dialog_profile, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProfileBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Each lookup stores its id before searching, so after a break id names the view that
        // failed. Lookups run in the order written, so only the first missing view is reported,
        // e.g. if both nameInput and weightInput are absent, only nameInput appears in the
        // message.
        missingId: {
            id = R.id.activityLevelSeekBar;
            SeekBar activityLevelSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (activityLevelSeekBar == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.dobInput;
            AppCompatTextView dobInput = ViewBindings.findChildViewById(rootView, id);
            if (dobInput == null) {
                break missingId;
            }

            id = R.id.genderSelector;
            TwoOptionsSelector genderSelector = ViewBindings.findChildViewById(rootView, id);
            if (genderSelector == null) {
                break missingId;
            }

            id = R.id.heightInput;
            AppCompatEditText heightInput = ViewBindings.findChildViewById(rootView, id);
            if (heightInput == null) {
                break missingId;
            }

            id = R.id.lastnameInput;
            AppCompatEditText lastnameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastnameInput == null) {
                break missingId;
            }

            id = R.id.nameInput;
            AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.saveButton;
            AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // The root doubles as the scroll view; the cast throws ClassCastException if bind is
            // given a root that is not a ScrollView.
            ScrollView scroll = (ScrollView) rootView;

            id = R.id.weightInput;
            AppCompatEditText weightInput = ViewBindings.findChildViewById(rootView, id);
            if (weightInput == null) {
                break missingId;
            }

            // Reached only when all eight child lookups found their view.
            return new DialogProfileBinding((ScrollView) rootView, activityLevelSeekBar, dialogTitle,
                    dobInput, genderSelector, heightInput, lastnameInput, nameInput, saveButton,
                    scroll, weightInput);
        }
        // getResourceName turns the numeric id into its "package:type/name" form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
