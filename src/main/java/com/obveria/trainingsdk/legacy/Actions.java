/*
 * Opens the circuit screen from any fragment hosted by VirtualPtActivity. It sets the action bar
 * title, puts a new CircuitExerciseFragment in fragmentContainer and adds the step to the back
 * stack under the caller's tag.
 */
package com.obveria.trainingsdk.legacy;

import androidx.fragment.app.Fragment;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.presentation.ui.VirtualPtActivity;

public class Actions {

    public static void openCircuit(Fragment fragment, int session, Exercise exercise) {
        try {
            ((VirtualPtActivity) fragment.getActivity()).configureActionBar(fragment.getString(R.string.training_circuit_title));

            if (fragment.getFragmentManager() != null) {
                fragment.getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragmentContainer, CircuitExerciseFragment.newInstance(session, exercise), "circuit")
                        .addToBackStack(fragment.getTag())
                        .commit();
            } else {
                // This error, a failed cast of the host activity and any commit failure all end in
                // the catch below, which only prints the stack trace.
                throw new AssertionError();
            }
        }
        catch (Exception e) {e.printStackTrace();}
    }
}
