/*
 * Typed access to the login layout's root, its button and its two text inputs. Both inflate
 * methods route through bind, which alone calls the private constructor. bind checks btnNext,
 * inputEmail and inputPassword in that order, and the first one missing stops the checks and is
 * reported, so an instance never holds a null field. LoginActivity inflates it with no parent and
 * reads the inputs when the button is clicked.
 */
package com.obveria.lonvital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.lonvital.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatEditText inputEmail;

    @NonNull
    public final AppCompatEditText inputPassword;

    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext, @NonNull AppCompatEditText inputEmail, @NonNull AppCompatEditText inputPassword) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params, ready for setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so that addView below is the single attach step;
        // attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btnNext;
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.inputEmail;
            AppCompatEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.inputPassword;
            AppCompatEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; getRoot later returns this same object.
            return new ActivityLoginBinding((ConstraintLayout) rootView, btnNext, inputEmail, inputPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example the inputPassword entry when
        // only that input is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
