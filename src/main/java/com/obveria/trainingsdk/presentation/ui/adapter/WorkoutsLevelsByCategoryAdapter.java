/*
 * A RecyclerView adapter that shows one card per Workout in a list it holds by reference. Binding
 * fills the title and the time, and starts a Picasso image load from a URL built from the SDK's
 * configured base URL and the workout id. A tap on a card passes that card's Workout to the
 * listener given through setItemClickListener. refresh swaps in a new list and rebinds every row.
 */
package com.obveria.trainingsdk.presentation.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.legacy.api.model.Workout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WorkoutsLevelsByCategoryAdapter extends RecyclerView.Adapter<WorkoutsLevelsByCategoryAdapter.WorkoutHolder> {
    private List<Workout> workouts;
    private Context context;
    private ItemClickListener itemClickListener;


    public WorkoutsLevelsByCategoryAdapter(Context context, List<Workout> workouts) {
        this.context = context;
        this.workouts = workouts;
    }

    @Override
    public WorkoutHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trainingsdk_item_workout_entrenamiento, viewGroup,
                false);
        return new WorkoutHolder(v);
    }

    @Override
    public void onBindViewHolder(WorkoutHolder holder, int position) {
        Workout workout = workouts.get(position);
        holder.tvTitulo.setText(workout.getTitle());
        // Appends an apostrophe to the time, so a time of 30 is shown as "30'".
        holder.tvTiempo.setText(String.format("%s%s", workout.getTime(), "'"));
        final String baseUrl = TrainingSdk.INSTANCE.getConfig().getBaseUrl();

        // The base URL is joined with no separator added, so it must end with one. For workout id
        // 7 the path ends in "timed-workouts/images/work_7.jpg".
        final String imageUrl = baseUrl + "timed-workouts/images/work_" + workout.getId() + ".jpg";
        loadImage(imageUrl, holder.imFondo);


        // Opacity is set on every bind because holders are reused across positions.
        holder.itemView.setAlpha(1f);
        // The listener is read when the tap happens and is not checked for null.
        // setItemClickListener must therefore be called before any card can be tapped.
        holder.itemView.setOnClickListener(v -> itemClickListener.onWorkoutItemClicked(workout));

    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface ItemClickListener {
        void onWorkoutItemClicked(Workout workout);
    }

    /**
     * Keeps the new list by reference and redraws all rows, since no per-item change is computed.
     */
    public void refresh(List<Workout> workouts) {
        this.workouts = workouts;
        notifyDataSetChanged();
    }

    /**
     * If the image fails to load, Picasso puts the bundled default workout drawable in the view.
     */
    private void loadImage(String imageUrl, ImageView view) {
        Picasso.get().load(imageUrl)
                .error(R.drawable.trainingsdk_default_time_workout)
                .into(view);
    }

    /**
     * Looks up the child views once per inflated card so that binding does not search the layout
     * again.
     */
    public static class WorkoutHolder extends RecyclerView.ViewHolder {
        FrameLayout fmLayout;
        ImageView imFondo;
        TextView tvTitulo, tvTiempo;

        public WorkoutHolder(View itemView) {
            super(itemView);
            fmLayout = (FrameLayout) itemView.findViewById(R.id.fm_layout);
            imFondo = (ImageView) itemView.findViewById(R.id.im_fondo);
            tvTitulo = (TextView) itemView.findViewById(R.id.tv_title_workout);
            tvTiempo = (TextView) itemView.findViewById(R.id.tv_workout_time);
        }
    }


}
