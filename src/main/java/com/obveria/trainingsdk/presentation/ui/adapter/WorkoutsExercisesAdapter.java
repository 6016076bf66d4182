/*
 * ListView adapter that shows each WorkoutExercise's title in a row and reuses convertView through
 * its view binding; refresh swaps in a new list.
 */
package com.obveria.trainingsdk.presentation.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obveria.trainingsdk.databinding.TrainingsdkRowWorkoutExerciseBinding;
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise;

import java.util.List;

public class WorkoutsExercisesAdapter extends BaseAdapter {
    private List<WorkoutExercise> exercises;
    private Context context;

    public WorkoutsExercisesAdapter(Context context, List<WorkoutExercise> exercises) {
        this.context = context;
        this.exercises = exercises;
    }

    @Override
    public int getCount() {
        return exercises.size();
    }

    @Override
    public WorkoutExercise getItem(int position) {
        return exercises.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the exercise's own id, so ListView item click callbacks receive it as
        // their id argument.
        return exercises.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is rebound with bind instead of inflated again, so scrolling does
        // not create a new view for each row.
        TrainingsdkRowWorkoutExerciseBinding row = convertView == null
                ? TrainingsdkRowWorkoutExerciseBinding.inflate(LayoutInflater.from(context), parent, false)
                : TrainingsdkRowWorkoutExerciseBinding.bind(convertView);
        row.tvItem.setText(exercises.get(position).getTittle());
        return row.getRoot();
    }

    public void refresh(List<WorkoutExercise> exercises) {
        // The given list is kept as it is, not copied, so later changes to it show up after the
        // next notify.
        this.exercises = exercises;
        notifyDataSetChanged();
    }
}
