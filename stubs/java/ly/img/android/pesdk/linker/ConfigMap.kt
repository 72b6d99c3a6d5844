// Stand-in for the hosting editor.
package ly.img.android.pesdk.linker

import ly.img.android.pesdk.backend.model.config.AbstractAsset

class ConfigMap<T : AbstractAsset> : HashMap<String, T>()
