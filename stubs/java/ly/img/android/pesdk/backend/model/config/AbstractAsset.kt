// Stand-in for the hosting editor.
package ly.img.android.pesdk.backend.model.config

abstract class AbstractAsset
