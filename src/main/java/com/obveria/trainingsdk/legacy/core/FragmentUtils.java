/*
 * Static helpers that remove fragments, or pop back-stack entries, through the fragment manager of
 * a given fragment or activity. popBackStack only queues a pop, so the loops work from the entry
 * count read before they start. Only clearBackStack forces pending pops to run at once.
 */
package com.obveria.trainingsdk.legacy.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public class FragmentUtils {

    /**
     * elimina los fragments con tag salvo el dashboard y, si se pide, retrocede
     * @param fragment
     * @param retroceso
     */
    public static void cleanFragments(Fragment fragment, boolean retroceso) {
        // Each tagged fragment other than "dashboard" (compared ignoring case) is removed in its
        // own commit, and untagged fragments stay. Any exception, such as a null fragment manager
        // on a detached fragment, is printed and swallowed.
        try {
            for (Fragment frag: fragment.getFragmentManager().getFragments()) {
                if (frag.getTag()!=null && !frag.getTag().equalsIgnoreCase("dashboard")) {
                    fragment.getFragmentManager().beginTransaction().remove(frag).commit();
                }
            }
            if(retroceso) {
                fragment.getFragmentManager().popBackStack();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * remplaza un fragment por otro
     * @param id
     * @param fragmentActual
     * @param fragmentNew
     * @param tag
     */
    public static void changeFragment(int id, Fragment fragmentActual, Fragment fragmentNew, String tag) {
        // A detached fragment has no manager, so the method fails fast with an AssertionError.
        // commitNow applies the replacement before returning.
        if (fragmentActual.getFragmentManager() == null) {
            throw new AssertionError();
        }
        fragmentActual.getFragmentManager().beginTransaction()
                .replace(id, fragmentNew,tag)
                .commitNow();
    }

    /**
     * limpia lo ultimos fragment por numero
     * @param count
     */
    public static void cleanFragment(Fragment fragment, int count) {
        int backStackEntry = fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount();
        if(backStackEntry > 0) {
            // Pops once for each index from backStackEntry - count to the end, so 5 entries with
            // count 2 pop at i = 3 and 4. A count of 0 or less pops nothing.
            for (int i = 0; i < backStackEntry; i++) {
                if(i>=backStackEntry-count){
                    fragment.getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        }
    }

    /**
     * limpia todos los fragmentos
     */
    public static void cleanAllFragment(Fragment fragment) {
        int backStackEntry = fragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount();
        if(backStackEntry > 0) {
            // Each pop removes the top entry, not entry i, so with entries dashboard, a and b, the
            // two non-dashboard names cause the top two entries to be popped.
            for (int i = 0; i < backStackEntry; i++) {
                if(!Objects.equals(fragment.getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName(), "dashboard")){
                    fragment.getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        }
    }

    /**
     * limpia lo ultimo fragment
     * @param fragment
     */
    public static void cleanLastFragment(Fragment fragment) {
        int backStackEntry = fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount();
        if(backStackEntry > 0) {
            // Only the last index matches, so this pops exactly once when the stack is not empty.
            for (int i = 0; i < backStackEntry; i++) {
                if(i == backStackEntry-1){
                    fragment.getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        }
    }

    public static void clearBackStack(FragmentActivity fragmentActivity) {
        if (fragmentActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Popping inclusively to the first entry empties the whole stack, and
            // executePendingTransactions runs those pops immediately.
            FragmentManager.BackStackEntry first = fragmentActivity.getSupportFragmentManager().getBackStackEntryAt(0);
            fragmentActivity.getSupportFragmentManager().popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentActivity.getSupportFragmentManager().executePendingTransactions();
        }
    }

}
