package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class ClubClasses
{
    @SerializedName("id")
    private int id;
    @SerializedName("classTypeId")
    private int classTypeId;
    @SerializedName("name")
    private String name;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("description")
    private String description;
    @SerializedName("studioDesc")
    private String studioDesc;
    @SerializedName("studioNo")
    private int studioNo;
    @SerializedName("isOutdoor")
    private boolean isOutdoor;
    @SerializedName("isTimeBased")
    private boolean isTimeBased;
    @SerializedName("intensityId")
    private int intensityId;
    @SerializedName("ptName")
    private String ptName;
    @SerializedName("totalSpaces")
    private int totalSpaces;
    @SerializedName("spacesAvailable")
    private int spacesAvailable;
    @SerializedName("spacesAvailableDesc")
    private String spacesAvailableDesc;
    @SerializedName("isBooked")
    private boolean isBooked;
    @SerializedName("classDate")
    private String classDate;
    @SerializedName("weekNo")
    private int weekNo;
    @SerializedName("isInduction")
    private boolean isInduction;
    @SerializedName("isSpinning")
    private boolean isSpinning;
    @SerializedName("isAuthorised")
    private boolean isAuthorised;
    @SerializedName("isBookingAllowed")
    private boolean isBookingAllowed;
    @SerializedName("isCancelAllowed")
    private boolean isCancelAllowed;
    @SerializedName("isRestricted")
    private boolean isRestricted;
    @SerializedName("isInductionCompleted")
    private boolean isInductionCompleted;
    @SerializedName("bookedCount")
    private int bookedCount;
    @SerializedName("inductionBookedCount")
    private int inductionBookedCount;
    @SerializedName("allowedBookings")
    private int allowedBookings;
    @SerializedName("daysInAdvancedBookingAllowed")
    private int daysInAdvancedBookingAllowed;
    @SerializedName("minutesPriorToBookingAllowed")
    private int minutesPriorToBookingAllowed;
    @SerializedName("minutesPriorToCancelAllowed")
    private int minutesPriorToCancelAllowed;
    @SerializedName("showDelete")
    private boolean showDelete;
    @SerializedName("maxClassesBookedToday")
    private boolean maxClassesBookedToday;
    @SerializedName("feeTypeId")
    private int feeTypeId;
    @SerializedName("allowedBookingsPremium")
    private int allowedBookingsPremium;
    @SerializedName("premiumBookedCount")
    private int premiumBookedCount;
    @SerializedName("maxPremiumClassesBookedToday")
    private boolean maxPremiumClassesBookedToday;
    @SerializedName("clubDesc")
    private String clubDesc;
    @SerializedName("clubNo")
    private int clubNo;
    @SerializedName("slotDurationMins")
    private int slotDurationMins;


    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getClassTypeId()
    {
        return classTypeId;
    }

    public void setClassTypeId(int classTypeId)
    {
        this.classTypeId = classTypeId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getStudioDesc()
    {
        return studioDesc;
    }

    public void setStudioDesc(String studioDesc)
    {
        this.studioDesc = studioDesc;
    }

    public int getStudioNo()
    {
        return studioNo;
    }

    public void setStudioNo(int studioNo)
    {
        this.studioNo = studioNo;
    }

    public boolean isOutdoor()
    {
        return isOutdoor;
    }

    public void setOutdoor(boolean outdoor)
    {
        isOutdoor = outdoor;
    }

    public boolean isTimeBased()
    {
        return isTimeBased;
    }

    public void setTimeBased(boolean timeBased)
    {
        isTimeBased = timeBased;
    }

    public int getIntensityId()
    {
        return intensityId;
    }

    public void setIntensityId(int intensityId)
    {
        this.intensityId = intensityId;
    }

    public String getPtName()
    {
        return ptName;
    }

    public void setPtName(String ptName)
    {
        this.ptName = ptName;
    }

    public int getTotalSpaces()
    {
        return totalSpaces;
    }

    public void setTotalSpaces(int totalSpaces)
    {
        this.totalSpaces = totalSpaces;
    }

    public int getSpacesAvailable()
    {
        return spacesAvailable;
    }

    public void setSpacesAvailable(int spacesAvailable)
    {
        this.spacesAvailable = spacesAvailable;
    }

    public String getSpacesAvailableDesc()
    {
        return spacesAvailableDesc;
    }

    public void setSpacesAvailableDesc(String spacesAvailableDesc)
    {
        this.spacesAvailableDesc = spacesAvailableDesc;
    }

    public boolean isBooked()
    {
        return isBooked;
    }

    public void setBooked(boolean booked)
    {
        isBooked = booked;
    }

    public String getClassDate()
    {
        return classDate;
    }

    public void setClassDate(String classDate)
    {
        this.classDate = classDate;
    }

    public int getWeekNo()
    {
        return weekNo;
    }

    public void setWeekNo(int weekNo)
    {
        this.weekNo = weekNo;
    }

    public boolean isInduction()
    {
        return isInduction;
    }

    public void setInduction(boolean induction)
    {
        isInduction = induction;
    }

    public boolean isSpinning()
    {
        return isSpinning;
    }

    public void setSpinning(boolean spinning)
    {
        isSpinning = spinning;
    }

    public boolean isAuthorised()
    {
        return isAuthorised;
    }

    public void setAuthorised(boolean authorised)
    {
        isAuthorised = authorised;
    }

    public boolean isBookingAllowed()
    {
        return isBookingAllowed;
    }

    public void setBookingAllowed(boolean bookingAllowed)
    {
        isBookingAllowed = bookingAllowed;
    }

    public boolean isCancelAllowed()
    {
        return isCancelAllowed;
    }

    public void setCancelAllowed(boolean cancelAllowed)
    {
        isCancelAllowed = cancelAllowed;
    }

    public boolean isRestricted()
    {
        return isRestricted;
    }

    public void setRestricted(boolean restricted)
    {
        isRestricted = restricted;
    }

    public boolean isInductionCompleted()
    {
        return isInductionCompleted;
    }

    public void setInductionCompleted(boolean inductionCompleted)
    {
        isInductionCompleted = inductionCompleted;
    }

    public int getBookedCount()
    {
        return bookedCount;
    }

    public void setBookedCount(int bookedCount)
    {
        this.bookedCount = bookedCount;
    }

    public int getInductionBookedCount()
    {
        return inductionBookedCount;
    }

    public void setInductionBookedCount(int inductionBookedCount)
    {
        this.inductionBookedCount = inductionBookedCount;
    }

    public int getAllowedBookings()
    {
        return allowedBookings;
    }

    public void setAllowedBookings(int allowedBookings)
    {
        this.allowedBookings = allowedBookings;
    }

    public int getDaysInAdvancedBookingAllowed()
    {
        return daysInAdvancedBookingAllowed;
    }

    public void setDaysInAdvancedBookingAllowed(int daysInAdvancedBookingAllowed)
    {
        this.daysInAdvancedBookingAllowed = daysInAdvancedBookingAllowed;
    }

    public int getMinutesPriorToBookingAllowed()
    {
        return minutesPriorToBookingAllowed;
    }

    public void setMinutesPriorToBookingAllowed(int minutesPriorToBookingAllowed)
    {
        this.minutesPriorToBookingAllowed = minutesPriorToBookingAllowed;
    }

    public int getMinutesPriorToCancelAllowed()
    {
        return minutesPriorToCancelAllowed;
    }

    public void setMinutesPriorToCancelAllowed(int minutesPriorToCancelAllowed)
    {
        this.minutesPriorToCancelAllowed = minutesPriorToCancelAllowed;
    }

    public boolean isShowDelete()
    {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete)
    {
        this.showDelete = showDelete;
    }

    public boolean isMaxClassesBookedToday()
    {
        return maxClassesBookedToday;
    }

    public void setMaxClassesBookedToday(boolean maxClassesBookedToday)
    {
        this.maxClassesBookedToday = maxClassesBookedToday;
    }

    public int getFeeTypeId()
    {
        return feeTypeId;
    }

    public void setFeeTypeId(int feeTypeId)
    {
        this.feeTypeId = feeTypeId;
    }

    public int getAllowedBookingsPremium()
    {
        return allowedBookingsPremium;
    }

    public void setAllowedBookingsPremium(int allowedBookingsPremium)
    {
        this.allowedBookingsPremium = allowedBookingsPremium;
    }

    public int getPremiumBookedCount()
    {
        return premiumBookedCount;
    }

    public void setPremiumBookedCount(int premiumBookedCount)
    {
        this.premiumBookedCount = premiumBookedCount;
    }

    public boolean isMaxPremiumClassesBookedToday()
    {
        return maxPremiumClassesBookedToday;
    }

    public void setMaxPremiumClassesBookedToday(boolean maxPremiumClassesBookedToday)
    {
        this.maxPremiumClassesBookedToday = maxPremiumClassesBookedToday;
    }

    public String getClubDesc()
    {
        return clubDesc;
    }

    public void setClubDesc(String clubDesc)
    {
        this.clubDesc = clubDesc;
    }

    public int getClubNo()
    {
        return clubNo;
    }

    public void setClubNo(int clubNo)
    {
        this.clubNo = clubNo;
    }

    public int getSlotDurationMins()
    {
        return slotDurationMins;
    }

    public void setSlotDurationMins(int slotDurationMins)
    {
        this.slotDurationMins = slotDurationMins;
    }
}
