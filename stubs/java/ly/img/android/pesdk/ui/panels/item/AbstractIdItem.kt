// Stand-in for the hosting editor.
package ly.img.android.pesdk.ui.panels.item

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.linker.ConfigMap

abstract class AbstractIdItem private constructor(
    val id: String,
    @StringRes private val nameRes: Int,
    private val name: String?,
    val previewSource: ImageSource?
) : Parcelable {
    constructor(id: String, @StringRes name: Int, previewSource: ImageSource?) : this(id, name, null, previewSource)
    constructor(id: String, name: String?, previewSource: ImageSource?) : this(id, 0, name, previewSource)
    protected constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(ImageSource::class.java.classLoader)
    )

    fun getName(context: Context): String? = name ?: if (nameRes != 0) context.getString(nameRes) else null

    abstract fun getLayout(): Int

    open fun isSelectable(): Boolean = true

    open fun <T : AbstractAsset> getData(configMap: ConfigMap<T>): T? = configMap[id]

    override fun hashCode(): Int = id.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(nameRes)
        dest.writeString(name)
        dest.writeParcelable(previewSource, flags)
    }
}
