/*
 * Carries one status media item as a Parcelable so it can travel through a Parcel, such as an
 * Intent extra. The Parcel constructor and writeToParcel must handle the same eight fields in the
 * same order, or fields are read into the wrong slots.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * statue defaults to 2 only when this constructor is called directly. A parcel round trip keeps
 * whatever was written, including null.
 */
data class StatusMediaBean(
    val id:Long? = null,
    var name:String?,
    var path:String?,
    var uri:String?,
    var type:String?,
    var time:Long?,
    var statue:Int? = 2,
    var cachePath:String? = null
):Parcelable{
    /**
     * readValue brings back nulls for id, time and statue. The safe casts give null instead of
     * throwing if the stored value has another type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
            ) {
    }

    /**
     * Numbers use writeValue, which records a type tag, so a null id, time or statue can be told
     * apart from a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(uri)
        parcel.writeString(type)
        parcel.writeValue(time)
        parcel.writeValue(statue)
        parcel.writeString(cachePath)
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable machinery finds it. newArray returns empty
     * slots for the reader to fill.
     */
    companion object CREATOR : Parcelable.Creator<StatusMediaBean> {
        override fun createFromParcel(parcel: Parcel): StatusMediaBean {
            return StatusMediaBean(parcel)
        }

        override fun newArray(size: Int): Array<StatusMediaBean?> {
            return arrayOfNulls(size)
        }
    }
}
