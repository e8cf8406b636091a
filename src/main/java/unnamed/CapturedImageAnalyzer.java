/*
 * Receives an in-memory capture from CameraX and decodes the encoded bytes of its first plane into
 * a bitmap. The bitmap is cropped to the aspect ratio of the activity's configured size, with the
 * window centred on the longer axis. The rotation reported by the image and an optional downscale
 * are applied in the same createBitmap call. The result is handed to the activity on its UI
 * thread; on a capture error the view model's camera state and picture are reset instead. The
 * activity's configuration and viewModel must be set before these callbacks run.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import com.branerix.android.commonui.userdetails.CUIAvatarCameraTakePhotoActivity;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class CapturedImageAnalyzer extends ImageCapture.OnImageCapturedCallback {
    public final CUIAvatarCameraTakePhotoActivity activity;

    public CapturedImageAnalyzer(CUIAvatarCameraTakePhotoActivity localActivity){
        super();
        this.activity = localActivity;
    }
    @Override
 public final void onCaptureSuccess(ImageProxy image) {
        // A null image fails this check with an exception before any work is done.
        Intrinsics.checkNotNullParameter(image, "image");
        CUIAvatarCameraTakePhotoActivity activity = this.activity;

        try {
            ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
            Intrinsics.checkNotNullExpressionValue(byteBuffer, "getBuffer(...)");
            // Copies every remaining byte of plane 0 into an array for BitmapFactory; undecodable
            // data yields null, which the check below turns into an exception on the error path.
            byte[] bytes = new byte[byteBuffer.remaining()];
            byteBuffer.get(bytes);
            Bitmap originalBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Intrinsics.checkNotNullExpressionValue(originalBitmap, "decodeByteArray(...)");


          // crop the bitmap to the aspect ratio of the configured size and rotate it
            int originalWidth = originalBitmap.getWidth();
            int originalHeight = originalBitmap.getHeight();
            // The angle is the negated rotation, so postRotate(-angle) later turns the bitmap by
            // the reported rotation degrees.
            int angle = -image.getImageInfo().getRotationDegrees();
            int desiredHeight;
            int desiredWidth;

       // True for rotations of 90 or 270 (angle -90 or -270), where the configured height lies
       // along the bitmap's width; for 0 or 180 the configured width does instead.
       if ((angle + 90) % 180 == 0) {
              var configuration = activity.configuration;
              // If configuration is unset this throws UninitializedPropertyAccessException, so the
              // throw null after it never runs.
              if (configuration == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("configuration");
                  throw null;
              }
              desiredHeight = configuration.size.getHeight();
              configuration = activity.configuration;
              if (configuration == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("configuration");
                  throw null;
              }
            desiredWidth = configuration.size.getWidth();
            } else {
              var configuration = activity.configuration;
              if (configuration == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("configuration");
                  throw null;
              }
              desiredHeight = configuration.size.getWidth();
              configuration = activity.configuration;
              if (configuration == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("configuration");
                  throw null;
              }
                desiredWidth = configuration.size.getHeight();
        }
         float theNormalWidth = (float) originalWidth;
               float theNormalHeight = (float) originalHeight;
             float fakeWidth = (float) desiredHeight;
             float fakeHeight = (float) desiredWidth;
            int newWidth;
            int newHeight;
            int newY;
            int newX;
       // Keeps the full shorter side and trims the longer one to the ratio fakeWidth:fakeHeight,
       // centred. Example: a 4000x3000 bitmap at rotation 90 with size 1080x1920 gives fakeWidth
       // 1920 and fakeHeight 1080; 1.33 is not above 1.78, so newWidth 4000, newHeight
       // round(4000/1920*1080) = 2250, newX 0, newY 375.
       if (theNormalWidth / theNormalHeight > fakeWidth / fakeHeight) {
          newHeight = originalHeight;
          newWidth = Math.round(theNormalHeight / fakeHeight * fakeWidth);
          newX = Math.round((float)(originalWidth - newWidth) / 2.0F);
          newY = 0;
        } else {
          newWidth = originalWidth;
          newHeight = Math.round(theNormalWidth / fakeWidth * fakeHeight);
          newX = 0;
               newY = Math.round((float)(originalHeight - newHeight) / 2.0F);
        }
          Matrix matrix = new Matrix();
            float angleNeg = -(float) angle;
           matrix.postRotate(angleNeg);
       // Downscales only when the crop is wider than the target; in the example scale is 1920/4000
       // = 0.48, giving 1920x1080 before rotation and 1080x1920 after.
       if (newWidth > desiredHeight) {
             float scale = (float) desiredHeight / (float)newWidth;
            matrix.postScale(scale, scale);
       }

            // Crop, rotation and scale happen in one pass, with filtering on for the scaled
            // pixels.
            Bitmap croppedBitmap = Bitmap.createBitmap(originalBitmap,newX, newY, newWidth, newHeight, matrix, true);
            Intrinsics.checkNotNullExpressionValue(croppedBitmap, "createBitmap(...)");
       // createBitmap can return the source itself when nothing changes, so the original is
       // recycled only when a new bitmap was made.
       if (croppedBitmap != originalBitmap) {
              originalBitmap.recycle();
            }

       // Hand the final bitmap to the activity on the UI thread
           activity.runOnUiThread(new DispatchTask(3, activity, croppedBitmap));
        } catch (Throwable error) {
            // Rethrows the failure after closing the image, attaching any failure from close as
            // suppressed to the original error.
            try{

            throw error;

        }  finally {
                try {
                    image.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
        }
        // Releases the image on the success path once the bitmap has been built and handed off.
        image.close();
}



    @Override
    public final void onError(ImageCaptureException error){
        // On failure, clear the picture and leave the taking-picture state
        var viewModel= activity.viewModel;
        if ( viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        var stateStore = viewModel.cameraState;

        // Only a pending capture is reset; an error arriving in any other state changes neither
        // the picture nor the state.
        if (stateStore.getValue() == CameraState.TAKING_PICTURE)
        {
            var pictureChannel = viewModel.pictureBitmap;
            pictureChannel.setValue(null);
            stateStore.setValue(CameraState.PICTURE_LOADED);
        }
    }
}
