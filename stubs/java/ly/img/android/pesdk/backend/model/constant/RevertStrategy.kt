// Stand-in for the hosting editor.
package ly.img.android.pesdk.backend.model.constant

enum class RevertStrategy { PRIMITIVE }
