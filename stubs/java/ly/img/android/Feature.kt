// Stand-in for the hosting editor.
package ly.img.android

enum class Feature { VIDEO_LIBRARY }
