// Stand-in for the hosting editor.
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ly.img.android.Feature
import ly.img.android.pesdk.backend.model.constant.RevertStrategy

abstract class ImglySettings(parcel: Parcel?) : ImglyState(), Parcelable, Cloneable {
    private val values = ArrayList<Any?>().also { parcel?.readList(it, javaClass.classLoader) }
    private var declared = 0

    /**
     * revertStrategy is ignored in this stub, unlike the library, which uses it to decide how the
     * value is restored on revert.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> value(default: T, revertStrategy: RevertStrategy) = object : ReadWriteProperty<Any, T> {
        private val index = declared++.also { if (it == values.size) values.add(default) }
        override fun getValue(thisRef: Any, property: KProperty<*>) = values[index] as T
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            values[index] = value
        }
    }

    /** The licence check: no licence exists here. */
    fun hasFeature(feature: Feature): Boolean = false

    open fun isAllowedWithLicensed(): Boolean = true
    abstract fun hasChanges(): Boolean
    abstract fun hasNonDefaults(): Boolean

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(values)
    }
}
