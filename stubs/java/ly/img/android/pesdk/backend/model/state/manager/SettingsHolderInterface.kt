// Stand-in for the hosting editor.
package ly.img.android.pesdk.backend.model.state.manager

interface SettingsHolderInterface {
    fun <T : ImglyState> getStateModel(type: Class<T>): T
}
