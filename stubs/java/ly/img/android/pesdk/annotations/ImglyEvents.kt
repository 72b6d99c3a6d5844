// Stand-in for the hosting editor.
package ly.img.android.pesdk.annotations

annotation class ImglyEvents
