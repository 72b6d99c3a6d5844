// Stand-in for the hosting editor.
package ly.img.android.pesdk.backend.model.state.manager

class StateHandler : SettingsHolderInterface {
    private val models = HashMap<Class<*>, ImglyState>()
    private val listeners = HashMap<String, MutableList<() -> Unit>>()

    override fun <T : ImglyState> getStateModel(type: Class<T>): T = type.cast(models.getOrPut(type) {
        type.getDeclaredConstructor().newInstance().also { it.stateHandler = this }
    })

    fun addEventListener(event: String, listener: () -> Unit) {
        listeners.getOrPut(event) { ArrayList() }.add(listener)
    }

    internal fun dispatchEvent(event: String) {
        listeners[event]?.forEach { it() }
    }
}
