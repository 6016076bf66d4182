/*
 * Loads the localized catalogs of targets, moves, skills, group exercises, exercises and cues from
 * raw JSON resources once, when the repository is constructed. The SDK config's language code
 * selects the resource set, and English is used for any code not handled. The lookup methods then
 * resolve comma-separated ID strings or a group ID against these in-memory lists, without touching
 * the resources again.
 */
package com.obveria.trainingsdk.data;

import android.content.Context;
import android.util.Log;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.legacy.api.model.WorkoutCues;
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise;
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroupExer;
import com.obveria.trainingsdk.legacy.api.model.WorkoutMoves;
import com.obveria.trainingsdk.legacy.api.model.WorkoutSkill;
import com.obveria.trainingsdk.legacy.api.model.WorkoutTargets;
import com.obveria.trainingsdk.utils.JsonReader;

import java.util.ArrayList;
import java.util.List;

public class TimeWorkoutRunRepository {

    private final List<WorkoutTargets> workoutsTargets;
    private final List<WorkoutMoves> workoutsMoves;
    private final List<WorkoutSkill> workoutsSkills;
    private final List<WorkoutGroupExer> workoutsGroupExers;
    private final List<WorkoutExercise> workoutExercises;
    private final List<WorkoutCues> workoutCues;

    /**
     * All six lists are parsed eagerly on the calling thread, so construction costs a full read of
     * every JSON file.
     */
    public TimeWorkoutRunRepository(Context context) {

        int rawResWorkoutTargets = R.raw.list_targets_en;
        int rawResWorkoutExercises = R.raw.list_exers_en;
        int rawResWorkoutCues = R.raw.list_cues_en;
        int rawResMoves = R.raw.list_moves_en;
        int rawResSkills = R.raw.list_skills_en;
        int rawResGroupExers = R.raw.list_works_groups_exers_en;

        // A null language code makes the string switch throw a NullPointerException.
        switch (TrainingSdk.INSTANCE.getConfig().getLanguage().getLanguageCode()) {
            case "fr":
                rawResWorkoutTargets = R.raw.list_targets_fr;
                rawResWorkoutExercises = R.raw.list_exers_fr;
                rawResWorkoutCues = R.raw.list_cues_fr;
                rawResMoves = R.raw.list_moves_fr;
                rawResSkills = R.raw.list_skills_fr;
                rawResGroupExers = R.raw.list_works_groups_exers_fr;
                break;
            case "es":
                rawResWorkoutTargets = R.raw.list_targets_es;
                rawResWorkoutExercises = R.raw.list_exers_es;
                rawResWorkoutCues = R.raw.list_cues_es;
                rawResMoves = R.raw.list_moves_es;
                rawResSkills = R.raw.list_skills_es;
                rawResGroupExers = R.raw.list_works_groups_exers_es;
                break;
            case "pt":
                rawResWorkoutTargets = R.raw.list_targets_pt;
                rawResWorkoutExercises = R.raw.list_exers_pt;
                rawResWorkoutCues = R.raw.list_cues_pt;
                rawResMoves = R.raw.list_moves_pt;
                rawResSkills = R.raw.list_skills_pt;
                rawResGroupExers = R.raw.list_works_groups_exers_pt;
                break;

            // Any code other than fr, es or pt, including en, keeps the English resource IDs
            // assigned above.
            default:


        }
        workoutsTargets = JsonReader.loadTargetsFromJSON(context, rawResWorkoutTargets);
        workoutsMoves = JsonReader.loadMovesFromJSON(context, rawResMoves);
        workoutsSkills = JsonReader.loadSkillsFromJSON(context, rawResSkills);
        workoutsGroupExers = JsonReader.loadWorkoutsGroupsExersFromJSON(context, rawResGroupExers);
        workoutExercises = JsonReader.loadExercisesFromJSON(context, rawResWorkoutExercises);
        workoutCues = JsonReader.loadCuesFromJSON(context, rawResWorkoutCues);
    }

    /**
     * Splits the string on commas, trims and parses each token, then scans the list for the first
     * entry with that ID. For example, "3, 7,3" yields the entries for 3, 7 and 3 in that order,
     * so duplicates are repeated, while unknown IDs are skipped. An empty string or a non-numeric
     * token throws NumberFormatException, because "".split(",") gives [""].
     */
    public List<WorkoutTargets> getWorkoutTargets(String list) {

        List<WorkoutTargets> temp = new ArrayList<>();
        String[] lista = list.split(",");
        for (String s : lista) {
            int actual = Integer.parseInt(s.trim());
            for (int j = 0; j < workoutsTargets.size(); j++) {
                if (actual == workoutsTargets.get(j).getID()) {
                    temp.add(workoutsTargets.get(j));
                    break;
                }
            }
        }
        return temp;
    }

    /**
     * Same lookup as getWorkoutTargets, against the moves list: results follow input order and
     * keep duplicates.
     */
    public List<WorkoutMoves> getWorkoutMoves(String list) {
        List<WorkoutMoves> temp = new ArrayList<>();
        String[] lista = list.split(",");
        for (String s : lista) {
            int actual = Integer.parseInt(s.trim());
            for (int j = 0; j < workoutsMoves.size(); j++) {
                if (actual == workoutsMoves.get(j).getID()) {
                    temp.add(workoutsMoves.get(j));
                    break;
                }
            }
        }
        return temp;
    }

    /**
     * Same ID resolution over the skills list; unknown IDs are silently dropped.
     */
    public List<WorkoutSkill> getWorkoutSkills(String list) {
        List<WorkoutSkill> temp = new ArrayList<>();
        String[] lista = list.split(",");
        for (String s : lista) {
            int actual = Integer.parseInt(s.trim());
            for (int j = 0; j < workoutsSkills.size(); j++) {
                if (actual == workoutsSkills.get(j).getID()) {
                    temp.add(workoutsSkills.get(j));
                    break;
                }
            }
        }
        return temp;
    }

    /**
     * Resolves cue IDs the same way; a malformed token throws before a result is returned.
     */
    public List<WorkoutCues> getWorkoutCues(String list) {
        List<WorkoutCues> temp = new ArrayList<>();
        String[] lista = list.split(",");
        for (String s : lista) {
            int actual = Integer.parseInt(s.trim());
            for (int j = 0; j < workoutCues.size(); j++) {
                if (actual == workoutCues.get(j).getID()) {
                    temp.add(workoutCues.get(j));
                    break;
                }
            }
        }
        return temp;
    }

    /**
     * Returns every group exercise whose work group ID matches, in catalog order, and logs the ID
     * at debug level once per match; no match gives an empty list.
     */
    public List<WorkoutGroupExer> getWorkoutsGroupsExercise(long wkg_id) {
        List<WorkoutGroupExer> workouts = new ArrayList<>();
        for (WorkoutGroupExer w : workoutsGroupExers) {
            if (wkg_id == w.getWorkGroupID()) {
                Log.d("Prueba", "" + wkg_id);
                workouts.add(w);
            }
        }
        return workouts;
    }

    /**
     * Returns the field itself, so callers that modify the list change the repository's data.
     */
    public List<WorkoutExercise> getExercises() {

        return workoutExercises;

    }
}
