package com.branerix.android.commonui.userdetails

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CameraConfig
import unnamed.StandInCameraDevice
import unnamed.ThemeStyles
import java.io.File

/** The shutter takes a 400 x 300 picture; save returns it cropped to the configured 200 x 200. */
@RunWith(RobolectricTestRunner::class)
class AvatarPhotoTest {

    @Test
    fun shutterThenSaveReturnsCroppedPhoto() {
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "camera_sees.png")
        val scene = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        picture.outputStream().use { scene.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty(StandInCameraDevice.PICTURE_PROPERTY, picture.path)
        try {
            val config = CameraConfig(Size(200, 200), ThemeStyles.SohoXi, ThemeStyles.SohoXi, false, true)
            val intent = Intent(app, CUIAvatarCameraTakePhotoActivity::class.java).putExtra("Camera configuration", config)
            val activity = Robolectric.buildActivity(CUIAvatarCameraTakePhotoActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 10_000
            while (!activity.cameraReady && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(20)
            }

            activity.binding.shutterButtons.shutterButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            activity.binding.shutterButtons.saveButton.performClick()

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val photo = BitmapFactory.decodeFile(shadowOf(activity).resultIntent.data!!.path)
            assertEquals(200, photo.width)
            assertEquals(200, photo.height)
        } finally {
            System.clearProperty(StandInCameraDevice.PICTURE_PROPERTY)
        }
    }
}
