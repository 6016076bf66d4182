/*
 * Holds one day's body-composition readings as an immutable record that can pass between Android
 * components through a Parcel. writeToParcel writes the eleven fields in a fixed order, and
 * CREATOR rebuilds the record by reading them back in that same order, so the two lists must stay
 * aligned. A nested sealed Type lists six measurement kinds, each a singleton tagged with a string
 * code. Parcelling a kind sends only a placeholder int, and reading it back returns the same
 * object.
 */
package com.obveria.lonvital.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is non-null, including both strings, which CREATOR relies on when it asserts each
 * readString result with !!.
 */
data class BodyComposition(
    val day: String,
    val weight: Float,
    val bodyFatPercentage: Float,
    val waterPercentage: Float,
    val muscleMass: Float,
    val metabolicAge: Float,
    val basalMetabolicRate: Float,
    val boneWeight: Float,
    val fatPercentage: Float,
    val imc: Float,
    val comments: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BodyComposition> {
            override fun createFromParcel(parcel: Parcel): BodyComposition {
                // Arguments follow the write order: day, then nine floats from weight through imc,
                // then comments. Swapping two float reads would not fail; it would silently put
                // values into the wrong fields. A null string read throws at the !!.
                return BodyComposition(
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!
                )
            }

            // The framework calls this to size typed arrays; slots start null and are filled as
            // elements are read.
            override fun newArray(size: Int): Array<BodyComposition?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This order is the wire format: one string, nine floats, one string. A new field must be
     * written and read at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeFloat(weight)
        parcel.writeFloat(bodyFatPercentage)
        parcel.writeFloat(waterPercentage)
        parcel.writeFloat(muscleMass)
        parcel.writeFloat(metabolicAge)
        parcel.writeFloat(basalMetabolicRate)
        parcel.writeFloat(boneWeight)
        parcel.writeFloat(fatPercentage)
        parcel.writeFloat(imc)
        parcel.writeString(comments)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Measurement kinds; each is a singleton that parcels only a marker int.
    sealed class Type(val typeCode: String) : Parcelable {

        /**
         * typeCode is not written to the parcel; restoring the singleton object restores its code
         * as well.
         */
        object Weight : Type("weight") {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Weight> {
                override fun createFromParcel(parcel: Parcel): Weight {
                    // Consumes the marker int so the parcel position stays in step with what was
                    // written. The value is ignored, and Weight is returned whatever was read.
                    parcel.readInt()
                    return Weight
                }

                override fun newArray(size: Int): Array<Weight?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The value 1 is a placeholder, since a singleton has no state to save.
                parcel.writeInt(1)
            }

        }

        /**
         * The code "bodyFat" differs from the object name, so matching by string must use
         * typeCode, not the class name.
         */
        object Fat : Type("bodyFat") {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Fat> {
                override fun createFromParcel(parcel: Parcel): Fat {
                    parcel.readInt()
                    return Fat
                }

                override fun newArray(size: Int): Array<Fat?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

        }

        /**
         * Like Fat, the code "muscleMass" differs from the name Mass.
         */
        object Mass : Type("muscleMass") {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Mass> {
                override fun createFromParcel(parcel: Parcel): Mass {
                    parcel.readInt()
                    return Mass
                }

                override fun newArray(size: Int): Array<Mass?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

        }

        /**
         * Follows the same marker-int pattern as Weight, with the code "visceralFat".
         */
        object VisceralFat : Type("visceralFat") {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VisceralFat> {
                override fun createFromParcel(parcel: Parcel): VisceralFat {
                    parcel.readInt()
                    return VisceralFat
                }

                override fun newArray(size: Int): Array<VisceralFat?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

        }

        /**
         * The code "boneWeight" differs from the name Bones.
         */
        object Bones : Type("boneWeight") {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Bones> {
                override fun createFromParcel(parcel: Parcel): Bones {
                    parcel.readInt()
                    return Bones
                }

                override fun newArray(size: Int): Array<Bones?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

        }

        /**
         * Reading and writing mirror Weight, so a parcel holding any kind is always exactly one
         * int long.
         */
        object MetabolicAge : Type("metabolicAge") {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MetabolicAge> {
                override fun createFromParcel(parcel: Parcel): MetabolicAge {
                    parcel.readInt()
                    return MetabolicAge
                }

                override fun newArray(size: Int): Array<MetabolicAge?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

        }

    }
}
