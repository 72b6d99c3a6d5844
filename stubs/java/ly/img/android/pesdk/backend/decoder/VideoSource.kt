// Stand-in for the hosting editor.
package ly.img.android.pesdk.backend.decoder

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class VideoSource(val uri: Uri) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri.toString())
    }

    companion object {
        @JvmStatic fun create(uri: Uri) = VideoSource(uri)

        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoSource> {
            override fun createFromParcel(source: Parcel) = VideoSource(Uri.parse(source.readString()))
            override fun newArray(size: Int) = arrayOfNulls<VideoSource>(size)
        }
    }
}
