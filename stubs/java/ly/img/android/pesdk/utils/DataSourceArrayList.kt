// Stand-in for the hosting editor.
package ly.img.android.pesdk.utils

import android.os.Parcel
import android.os.Parcelable

open class DataSourceArrayList<T> : ArrayList<T>(), Parcelable {
    fun set(list: List<T>) {
        clear()
        addAll(list)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(this)
    }

    companion object {
        @JvmField
        val CREATOR = creator { DataSourceArrayList<Any?>() }

        inline fun <reified L : DataSourceArrayList<*>> creator(crossinline create: () -> L) =
            object : Parcelable.Creator<L> {
                override fun createFromParcel(source: Parcel) = create().also { source.readList(it, L::class.java.classLoader) }
                override fun newArray(size: Int) = arrayOfNulls<L>(size)
            }
    }
}
