// Stand-in for the hosting editor.
package ly.img.android.pesdk.ui.model.data

import androidx.annotation.StringRes

class TitleData(val id: String, @StringRes val titleRes: Int)
