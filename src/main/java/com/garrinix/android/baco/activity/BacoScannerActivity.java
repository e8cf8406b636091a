package com.garrinix.android.baco.activity;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import unnamed.CameraHandlerThread;
import unnamed.CameraStartRunnable;
import unnamed.PermissionHelper;
import unnamed.R;
import unnamed.ScanResultHandler;

public class BacoScannerActivity extends AppCompatActivity implements ScanResultHandler {

    public ZXingScannerView scannerView;
    public boolean finishAfterScanning;
    public boolean cameraPermissionGranted = false;
    public static final int CAMERA_FACING_BACK = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baco_scanner);

        int permissionCheck = PermissionHelper.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA);

        // If the permission is already granted, the scanner view is built now. Otherwise it is
        // built in onRequestPermissionsResult under request code 200.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionGranted = true;

            ViewGroup contentFrame = (ViewGroup) findViewById(R.id.scanner_view_container);

            scannerView = new ZXingScannerView(this);
            contentFrame.addView(scannerView);

        } else {
            PermissionHelper.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 200);
        }

        // This is read whether or not the permission is granted, and it defaults to false.
        finishAfterScanning = getIntent().getBooleanExtra("extra_finish_after_scanning", false);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Another request code, or empty results from a cancelled request, falls through to
        // finish() without a toast.
        if (requestCode == 200 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                cameraPermissionGranted = true;

                ViewGroup contentFrame = (ViewGroup) findViewById(R.id.scanner_view_container);

                scannerView = new ZXingScannerView(this);
                contentFrame.addView(scannerView);

                // The return skips the finish() below. The camera is started here because the view
                // did not exist when onResume last ran.
                startCamera();
                return;
            }
            // A denied permission shows this toast and then finishes the activity.
            Toast.makeText(this, getString(R.string.camera_permission_denied), Toast.LENGTH_LONG).show();
        }

        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // scannerView stays null until the permission is granted, so the flag must guard every use
        // of it.
        if(cameraPermissionGranted)
            startCamera();
    }

    public final void startCamera() {
        scannerView.setResultHandler(this);
        BarcodeScannerView view = scannerView;

        // First back-facing camera, otherwise the last camera; -1 when there is none.
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraId = -1;
        // Example: cameras 0 front, 1 back, 2 back give id 1. Cameras 0 front, 1 front give id 1.
        // No cameras gives -1.
        for (int i = 0; i < numberOfCameras; i++) {
            cameraId = i;
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }

        // onPause nulls the thread, so each resume after a pause starts a new handler thread.
        if (view.mCameraHandlerThread == null) {
            CameraHandlerThread thread = new CameraHandlerThread("CameraHandlerThread");
            thread.mScannerView = view;
            thread.start();
            view.mCameraHandlerThread = thread;
        }
        HandlerThread handlerThread = view.mCameraHandlerThread;
        // Opening the camera is posted to the handler thread rather than run on the main thread.
        new Handler(handlerThread.getLooper()).post(new CameraStartRunnable(cameraId, 1, handlerThread));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(cameraPermissionGranted) {
            BarcodeScannerView view = scannerView;
            // The preview is stopped and detached before the camera is released, so it does not
            // keep using the released camera.
            if (view.mCameraWrapper != null) {
                view.mPreview.stopCameraPreview();
                view.mPreview.setCamera(null, null);
                view.mCameraWrapper.mCamera.release();
                view.mCameraWrapper = null;
            }
            HandlerThread handlerThread = view.mCameraHandlerThread;
            if (handlerThread != null) {
                // The thread is quit and cleared so startCamera builds a fresh one on the next
                // resume.
                handlerThread.quit();
                view.mCameraHandlerThread = null;
            }
        }
    }

}
