/*
 * Holds a user profile exchanged as JSON, with Gson mapping each field to the key in its
 * @SerializedName annotation, so the Java names differ from the wire keys. Most members are plain
 * getter and setter pairs that store and return values without checks or copies. Two members hold
 * logic: getBirthdate cuts a date-time string down to its date part on read, and calculateIMC
 * derives a body mass index from height and weight, with fallbacks when either is missing.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the fields directly, so any key absent from the JSON leaves its field at the Java
 * default: null for the boxed Integer, Long, Boolean, String and List fields, and 0 for the
 * primitive float and int fields.
 */
public class Profile {

    @SerializedName("id")
    private Long id;
    @SerializedName("nombre")
    private String name;
    @SerializedName("apellidos")
    private String lastName;
    @SerializedName("foto")
    private String photo;
    /**
     * Primitive float, so a missing key reads as 0, which calculateIMC treats as no value;
     * calculateIMC divides it by 100 to get metres, so it is handled as centimetres.
     */
    @SerializedName("altura")
    private float height;
    /**
     * Primitive float as well; 0 when absent, and calculateIMC uses it unscaled as the mass in its
     * formula.
     */
    @SerializedName("peso")
    private float weight;
    @SerializedName("app_email")
    private String appEmail;
    @SerializedName("email")
    private String email;
    @SerializedName("app")
    private String app;
    @SerializedName("telefono")
    private String phone;
    @SerializedName("codigo_postal")
    private String postalCode;
    @SerializedName("sexo")
    private String gender;
    /**
     * Kept exactly as received; only getBirthdate trims it, so a stored time part survives a set
     * and is lost only on read.
     */
    @SerializedName("fecha_nacimiento")
    private String birthdate;
    @SerializedName("lugar_entrenamiento")
    private Integer workoutPlace;
    @SerializedName("experiencia")
    private Integer experience;
    @SerializedName("nivel")
    private Integer level;
    @SerializedName("mensajeria")
    private Boolean messenger;
    @SerializedName("fc_reposo")
    private Integer fcRepose;
    @SerializedName("duracion_sesion")
    private Integer workoutTime;
    @SerializedName("objetivo")
    private Long goal;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("chat")
    private String chat;
    @SerializedName("wefitter")
    private String wefitter;
    @SerializedName("pathologies")
    private String pathologies;
    /**
     * The wire key must match this spelling exactly or Gson leaves the field null.
     */
    @SerializedName("matherials")
    private String materials;
    @SerializedName("NumeroSS")
    private String numberSS;
    @SerializedName("exerciseLevel")
    private Integer exerciseLevel;


    /**
     * Nested object that Gson builds from the JSON object under this key; null when the key is
     * missing.
     */
    @SerializedName("ritmos_aerobicos")
    private AerobicRhythms aerobicRhythms;
    @SerializedName("personalizado")
    private Boolean customer;
    @SerializedName("sistema_unidades")
    private Integer unitSystem;
    @SerializedName("dias")
    private String days;
    @SerializedName("lopd")
    private Integer lopd;
    @SerializedName("goalDay")
    private String goalDay;
    /**
     * Unlike the boxed Integer fields, this int cannot tell an absent key from a real 0; both read
     * as 0.
     */
    @SerializedName("goalPace")
    private int goalPace;
    @SerializedName("codigo_acceso")
    private String accessCode;
    @SerializedName("registrationDate")
    private String registrationDate;
    /**
     * Same as goalPace: a missing key and an explicit 0 are indistinguishable.
     */
    @SerializedName("dificultad_ejercicios")
    private int difficultyExercises;

    @SerializedName("wefitter2ProfileId")
    private  String wefitter2ProfileId;

    @SerializedName("wefitter2Token")
    private  String wefitter2Token;

    /**
     * Null when the key is absent; getClasses hands out this same list, so changes a caller makes
     * to it show up in this profile.
     */
    @SerializedName("clases")
    private List<Long> classes;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getAppEmail() {
        return appEmail;
    }

    /**
     * Writes the same field as setAppEmail further down; either can be used, and the last call
     * wins.
     */
    public void setAppemail(String appemail) {
        this.appEmail = appemail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns the text before the first 'T', so a value of the form "<date>T<time>" comes back as
     * just "<date>"; a string with no 'T' is returned whole and null stays null.
     */
    public String getBirthdate() {
        return birthdate == null ? null : birthdate.split("T")[0];
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public Integer getWorkoutPlace() {
        return workoutPlace;
    }

    public void setWorkoutPlace(Integer workoutPlace) {
        this.workoutPlace = workoutPlace;
    }

    public Integer getExperience() {
        return experience;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Boolean getMessenger() {
        return messenger;
    }

    public void setMessenger(Boolean messenger) {
        this.messenger = messenger;
    }

    public Integer getFcRepose() {
        return fcRepose;
    }

    public void setFcRepose(Integer fcRepose) {
        this.fcRepose = fcRepose;
    }

    public Integer getWorkoutTime() {
        return workoutTime;
    }

    public void setWorkoutTime(Integer workoutTime) {
        this.workoutTime = workoutTime;
    }

    public Long getGoal() {
        return goal;
    }

    public void setGoal(Long goal) {
        this.goal = goal;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getWefitter() {
        return wefitter;
    }

    public void setWefitter(String wefitter) {
        this.wefitter = wefitter;
    }

    public String getPathologies() {
        return pathologies;
    }

    public void setPathologies(String pathologies) {
        this.pathologies = pathologies;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getNumberSS() {
        return numberSS;
    }

    public void setNumberSS(String numberSS) {
        this.numberSS = numberSS;
    }

    public AerobicRhythms getAerobicRhythms() {
        return aerobicRhythms;
    }

    public void setAerobicRhythms(AerobicRhythms aerobicRhythms) {
        this.aerobicRhythms = aerobicRhythms;
    }

    public Boolean getCustomer() {
        return customer;
    }

    public void setCustomer(Boolean customer) {
        this.customer = customer;
    }

    public Integer getUnitSystem() {
        return unitSystem;
    }

    public void setUnitSystem(Integer unitSystem) {
        this.unitSystem = unitSystem;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public Integer getLopd() {
        return lopd;
    }

    public void setLopd(Integer lopd) {
        this.lopd = lopd;
    }

    public String getGoalDay() {
        return goalDay;
    }

    public void setGoalDay(String goalDay) {
        this.goalDay = goalDay;
    }

    public int getGoalPace() {
        return goalPace;
    }

    public void setGoalPace(int goalPace) {
        this.goalPace = goalPace;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public int getDifficultyExercises() {
        return difficultyExercises;
    }

    public void setDifficultyExercises(int difficultyExercises) {
        this.difficultyExercises = difficultyExercises;
    }

    /**
     * Second setter for appEmail, identical in effect to setAppemail.
     */
    public void setAppEmail(String appEmail) {
        this.appEmail = appEmail;
    }

    public String getWefitter2ProfileId() {
        return wefitter2ProfileId;
    }

    public void setWefitter2ProfileId(String wefitter2ProfileId) {
        this.wefitter2ProfileId = wefitter2ProfileId;
    }

    public String getWefitter2Token() {
        return wefitter2Token;
    }

    public void setWefitter2Token(String wefitter2Token) {
        this.wefitter2Token = wefitter2Token;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    /**
     * Returns the stored reference, not a copy, and null if the JSON had no "clases" key.
     */
    public List<Long> getClasses() {
        return classes;
    }

    public void setClasses(List<Long> classes) {
        this.classes = classes;
    }

    /**
     * Computes weight divided by height in metres squared, using 1.70 m and 80 when height or
     * weight is zero or negative, so a profile missing both still yields a number. For example,
     * height 180 and weight 81 give 81 / (1.8 * 1.8) = 25.0, and missing values give 80 / 2.89,
     * about 27.68.
     */
    public double calculateIMC() {
        // Use default value if the height or the weight in remote is empty
        double heightToCalculateIMC = height <= 0f ? 1.70d : height / 100.0;
        double weightToCalculateIMC = weight <= 0f ? 80d : weight;
        // Height 0 and weight 0 can never reach this division, so it never divides by zero.
        return weightToCalculateIMC / (heightToCalculateIMC * heightToCalculateIMC);
    }

    /**
     * This class has no setter for exerciseLevel, so its value comes only from Gson filling the
     * field, and it is null when the key is missing.
     */
    public Integer getExerciseLevel() {
        return exerciseLevel;
    }
}
