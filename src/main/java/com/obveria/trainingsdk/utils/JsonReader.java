/*
 * Loads static data from a raw Android resource into lists of workout models. Every public loader
 * follows the same path: getDataFromJSON reads the resource as text, getJSONArray parses it, and
 * each array element is turned back into a string and mapped by Gson. Exceptions are caught, not
 * thrown. The caller gets a non-null list that is empty when the resource can't be read or parsed,
 * or partial when one element fails.
 */
package com.obveria.trainingsdk.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.obveria.trainingsdk.legacy.api.model.Workout;
import com.obveria.trainingsdk.legacy.api.model.WorkoutCues;
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise;
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroup;
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroupExer;
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel;
import com.obveria.trainingsdk.legacy.api.model.WorkoutMoves;
import com.obveria.trainingsdk.legacy.api.model.WorkoutSkill;
import com.obveria.trainingsdk.legacy.api.model.WorkoutTargets;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

public class JsonReader {

	/**
	 * Elements parsed before a failing one stay in the returned list; the loop stops at the first
	 * exception.
	 */
	public static ArrayList<WorkoutGroupExer> loadWorkoutsGroupsExersFromJSON(Context mContext, int raw) {
		ArrayList<WorkoutGroupExer> items = new ArrayList<>();

		try {
			JSONArray jsonResponse = getJSONArray(mContext, raw);

			if (jsonResponse != null) {
				for (int i = 0; i < jsonResponse.length(); i++) {
					// Each JSONObject is turned back into text because Gson reads JSON strings; a
					// new Gson instance is made per element.
					WorkoutGroupExer w = new Gson().fromJson(jsonResponse.getJSONObject(i).toString(), WorkoutGroupExer.class);
					items.add(w);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return items;
	}

	public static ArrayList<WorkoutSkill> loadSkillsFromJSON(Context mContext, int raw){
		ArrayList<WorkoutSkill> items = new ArrayList<>();

		try {
			JSONArray jsonResponse = getJSONArray(mContext, raw);

			if (jsonResponse != null) {
				for (int i = 0; i < jsonResponse.length(); i++) {
					WorkoutSkill w = new Gson().fromJson(jsonResponse.getJSONObject(i).toString(), WorkoutSkill.class);
					items.add(w);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return items;
	}

	public static ArrayList<WorkoutMoves> loadMovesFromJSON(Context mContext, int raw){
		ArrayList<WorkoutMoves> items = new ArrayList<>();

		try {
			JSONArray jsonResponse = getJSONArray(mContext, raw);

			if (jsonResponse != null) {
				for (int i = 0; i < jsonResponse.length(); i++) {
					WorkoutMoves w = new Gson().fromJson(jsonResponse.getJSONObject(i).toString(), WorkoutMoves.class);
					items.add(w);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return items;
	}

	public static ArrayList<WorkoutGroup> loadWorkoutsGroupsFromJSON(Context mContext, int raw) {
		ArrayList<WorkoutGroup> items = new ArrayList<>();

		try {
			JSONArray jsonResponse = getJSONArray(mContext, raw);

			if (jsonResponse != null) {
				for (int i = 0; i < jsonResponse.length(); i++) {
					WorkoutGroup workoutGroup = new Gson().fromJson(jsonResponse.getJSONObject(i).toString(), WorkoutGroup.class);
					items.add(workoutGroup);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return items;
	}

	public static ArrayList<WorkoutCues> loadCuesFromJSON(Context mContext, int raw){
		ArrayList<WorkoutCues> items = new ArrayList<>();

		try {
			JSONArray jsonResponse = getJSONArray(mContext, raw);

			if (jsonResponse != null) {
				for (int i = 0; i < jsonResponse.length(); i++) {
					WorkoutCues w = new Gson().fromJson(jsonResponse.getJSONObject(i).toString(), WorkoutCues.class);
					items.add(w);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return items;
	}

	public static ArrayList<WorkoutTargets> loadTargetsFromJSON(Context mContext, int raw) {
		ArrayList<WorkoutTargets> items = new ArrayList<>();

		try {
			JSONArray jsonResponse = getJSONArray(mContext, raw);

			if (jsonResponse != null) {
				for (int i = 0; i < jsonResponse.length(); i++) {
					WorkoutTargets w = new Gson().fromJson(jsonResponse.getJSONObject(i).toString(), WorkoutTargets.class);
					items.add(w);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return items;
	}

	public static ArrayList<WorkoutExercise> loadExercisesFromJSON(Context context, int raw) {
		ArrayList<WorkoutExercise> items = new ArrayList<>();

		try {
			JSONArray jsonResponse = getJSONArray(context, raw);

			if (jsonResponse != null) {
				for (int i = 0; i < jsonResponse.length(); i++) {
					WorkoutExercise exercise = new Gson().fromJson(jsonResponse.getJSONObject(i).toString(), WorkoutExercise.class);
					items.add(exercise);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return items;
	}

	/**
	 * Same path as the other loaders, but its catch block is empty, so failures here leave no
	 * stack trace.
	 */
	public static ArrayList<Workout> loadWorkoutsFromJSON(Context mContext, int raw) {
		ArrayList<Workout> items = new ArrayList<>();

		try {
			JSONArray jsonResponse = getJSONArray(mContext, raw);

			if (jsonResponse != null) {
				for (int i = 0; i < jsonResponse.length(); i++) {
					Workout work = new Gson().fromJson(jsonResponse.getJSONObject(i).toString(), Workout.class);
					items.add(work);
				}
			}

		}catch(Exception e){}

		return items;
	}

	public static ArrayList<WorkoutLevel> loadWorkoutLevelsFromJSON(Context mContext, int raw) {
		ArrayList<WorkoutLevel> items = new ArrayList<>();

		try {
			JSONArray jsonResponse = getJSONArray(mContext, raw);

			if (jsonResponse != null) {
				for (int i = 0; i < jsonResponse.length(); i++) {
					WorkoutLevel workoutLevel = new Gson().fromJson(jsonResponse.getJSONObject(i).toString(), WorkoutLevel.class);
					items.add(workoutLevel);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return items;
	}

	/**
	 * Returns null when the text is null, empty or not a JSON array; the loaders treat null as an
	 * empty result.
	 */
	private static JSONArray getJSONArray(Context mContext, int ID) {
		JSONArray json = null;

		try {
			String data = getDataFromJSON(mContext, ID);

			// Skipping empty text means an empty resource yields null rather than a parse
			// exception.
			if (data != null && data.length() > 0) {
				json = new JSONArray(data);
			}

		}catch(Exception e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * Returns null if the resource can't be opened, for example when the ID doesn't exist, because
	 * the exception is caught before jsonString is set.
	 */
	private static String getDataFromJSON(Context mContext, int ID){
	 	String jsonString = null;

		try {
			BufferedInputStream resourceStream = new BufferedInputStream(mContext.getResources().openRawResource(ID));
			jsonString = getStringFromBufferReader(resourceStream);
			resourceStream.close();

		}catch(Exception e) {
			e.printStackTrace();
		}

		return jsonString;
	}

	/**
	 * Reads line by line and appends '\n' after each line, so every line ending becomes '\n' and
	 * the text always ends with one.
	 */
	private static String getStringFromBufferReader(InputStream inputStream){
		StringBuilder jsonString = new StringBuilder();

		try{
			// InputStreamReader without a charset uses the platform default, which is UTF-8 on
			// Android.
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
			String line;

			while ((line = reader.readLine()) != null) {
				jsonString.append(line).append('\n');
			}

			reader.close();

		}catch(Exception e) {
			// A read error returns whatever was read so far, possibly an empty string.
			e.printStackTrace();
		}

		return jsonString.toString();
	}
}
