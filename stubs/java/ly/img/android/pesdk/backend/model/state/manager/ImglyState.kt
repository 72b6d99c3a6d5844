// Stand-in for the hosting editor.
package ly.img.android.pesdk.backend.model.state.manager

open class ImglyState {
    internal var stateHandler: StateHandler? = null

    fun dispatchEvent(event: String) {
        stateHandler?.dispatchEvent(event)
    }
}
