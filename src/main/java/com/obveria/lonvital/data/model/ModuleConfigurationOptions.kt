/*
 * Holds an id and password pair and writes them to a Parcel as two strings, which the creator
 * reads back in the same order.
 */
package com.obveria.lonvital.data.model

import android.os.Parcel
import android.os.Parcelable

data class ModuleConfigurationOptions(
    val id: String, val password: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ModuleConfigurationOptions> {
        override fun createFromParcel(parcel: Parcel): ModuleConfigurationOptions {
            // Both reads are asserted non-null, which matches writeToParcel storing only the
            // non-null constructor values.
            return ModuleConfigurationOptions(
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModuleConfigurationOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(password)
    }
}
