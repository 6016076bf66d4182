/*
 * Serializes a tree of module configurations to and from an Android Parcel. writeToParcel emits
 * fields in a fixed order and createFromParcel reads them back in exactly that order, so the two
 * must change together. Nullable Booleans, options and the submodule list each get a leading
 * presence flag, and submodules recurse through the same writer and creator.
 */
package com.obveria.lonvital.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * row is the only mutable property, so it alone can be reassigned after construction.
 */
data class ModuleConfiguration(
    val id: Int,
    val moduleType: String?,
    val name: String?,
    val hasAccess: Boolean?,
    val showInHome: Boolean?,
    val showInMenu: Boolean?,
    val image: String?,
    val iconBurger: String?,
    val iconBottom: String?,
    val orderBottom: String?,
    val description: String?,
    val noAccessMessage: String?,
    var row: Int,
    val cell: Int,
    val moduleOptions: ModuleConfigurationOptions?,
    val submodules: List<ModuleConfiguration>?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ModuleConfiguration> {
        override fun createFromParcel(parcel: Parcel): ModuleConfiguration {
            val id = parcel.readInt()
            val moduleType = parcel.readString()
            val name = parcel.readString()
            // A 0 flag means null and no second int is read; otherwise the next int is the value,
            // so the pair 1,0 yields false and 1,1 yields true.
            val hasAccess =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val showInHome =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val showInMenu =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val image = parcel.readString()
            val iconBurger = parcel.readString()
            val iconBottom = parcel.readString()
            val orderBottom = parcel.readString()
            val description = parcel.readString()
            val noAccessMessage = parcel.readString()
            val row = parcel.readInt()
            val cell = parcel.readInt()
            // Options are decoded inline right after the flag with no length prefix, so their own
            // field order decides where reading resumes.
            val moduleOptions =
                if (parcel.readInt() == 0) null else ModuleConfigurationOptions.createFromParcel(
                    parcel
                )
            // After a 1 flag come the count and that many nested configurations read recursively;
            // a flag of 1 with count 0 gives an empty list rather than null.
            val submodules = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val array = ArrayList<ModuleConfiguration>(size)
                repeat(size) {
                    array.add(ModuleConfiguration.createFromParcel(parcel))
                }
                array
            }

            return ModuleConfiguration(
                id,
                moduleType,
                name,
                hasAccess,
                showInHome,
                showInMenu,
                image,
                iconBurger,
                iconBottom,
                orderBottom,
                description,
                noAccessMessage,
                row,
                cell,
                moduleOptions,
                submodules
            )
        }

        override fun newArray(size: Int): Array<ModuleConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(moduleType)
        parcel.writeString(name)
        // The elvis branch runs only when the field is null, because let on a non-null value
        // returns Unit from writeInt, which is non-null.
        hasAccess?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        showInHome?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        showInMenu?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(image)
        parcel.writeString(iconBurger)
        parcel.writeString(iconBottom)
        parcel.writeString(orderBottom)
        parcel.writeString(description)
        parcel.writeString(noAccessMessage)
        parcel.writeInt(row)
        parcel.writeInt(cell)
        moduleOptions?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        submodules?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Children are written depth first with the same flags, matching the recursive read
            // order.
            it.forEach { config -> config.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }
}
