// Stand-in for the hosting editor.
package ly.img.android.pesdk.backend.decoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.Parcelable

data class ImageSource(private val resId: Int, private val video: VideoSource?) : Parcelable {
    fun getBitmap(context: Context): Bitmap? = if (video == null) {
        BitmapFactory.decodeResource(context.resources, resId)
    } else {
        MediaMetadataRetriever().use {
            it.setDataSource(context, video.uri)
            it.frameAtTime
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resId)
        dest.writeParcelable(video, flags)
    }

    companion object {
        @JvmStatic fun create(resId: Int) = ImageSource(resId, null)
        @JvmStatic fun create(videoSource: VideoSource) = ImageSource(0, videoSource)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageSource> {
            override fun createFromParcel(source: Parcel) =
                ImageSource(source.readInt(), source.readParcelable(VideoSource::class.java.classLoader))
            override fun newArray(size: Int) = arrayOfNulls<ImageSource>(size)
        }
    }
}
