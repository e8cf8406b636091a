/*
 * Scans a barcode with the camera and returns its text to the caller. onCreate checks the camera
 * permission; if granted it adds a ZXingScannerView to the container, and otherwise it requests
 * the permission with code 200. On a grant, onRequestPermissionsResult builds the view. onResume
 * and onPause start and stop the camera only after a grant, and handleResult sends the text back
 * as RESULT_OK before finishing.
 */
package com.garrinix.android.baco.activity;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import unnamed.R;

public class BacoScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    public ZXingScannerView scannerView;
    public boolean finishAfterScanning;
    /**
     * Guards onResume and onPause, because scannerView stays null until the permission is granted.
     */
    public boolean cameraPermissionGranted = false;
    public static final int CAMERA_FACING_BACK = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baco_scanner);

        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA);

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionGranted = true;

            ViewGroup contentFrame = (ViewGroup) findViewById(R.id.scanner_view_container);

            scannerView = new ZXingScannerView(this);
            contentFrame.addView(scannerView);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 200);
        }

        // Read whether or not the permission was granted. A missing extra gives false, which means
        // the delayed finish in handleResult.
        finishAfterScanning = getIntent().getBooleanExtra("extra_finish_after_scanning", false);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or an empty result from a dismissed prompt, skips the toast but
        // still reaches finish().
        if (requestCode == 200 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                cameraPermissionGranted = true;

                ViewGroup contentFrame = (ViewGroup) findViewById(R.id.scanner_view_container);

                scannerView = new ZXingScannerView(this);
                contentFrame.addView(scannerView);

                startCamera();
                return;
            }
            Toast.makeText(this, getString(R.string.camera_permission_denied), Toast.LENGTH_LONG).show();
        }

        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(cameraPermissionGranted)
            startCamera();
    }

    public final void startCamera() {
        // The view reports each decoded barcode to handleResult through this handler.
        scannerView.setResultHandler(this);
        BarcodeScannerView view = scannerView;

        // First back-facing camera, otherwise the last camera; -1 when there is none.
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraId = -1;
        // Example: with camera 0 facing front and camera 1 facing back, the loop breaks at i = 1
        // and cameraId is 1. With two front cameras it also ends with cameraId 1.
        for (int i = 0; i < numberOfCameras; i++) {
            cameraId = i;
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }

        // The view opens the camera on its own handler thread rather than on the main thread.
        view.startCamera(cameraId);
    }

    @Override
    public final void handleResult(Result rawResult) {
        Intent result = new Intent();
        result.putExtra("extra_barcode_value", rawResult.getText());
        // The activity finishes at once or, when finishAfterScanning is false, 2000 ms later.
        setResult(RESULT_OK, result);
        // setResult has already run, so both branches deliver the intent to the caller when the
        // activity finishes.
        if (finishAfterScanning) {
            finish();
        } else {
            new Handler().postDelayed(this::finish, 2000);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(cameraPermissionGranted) {
            // The view stops the preview before it releases the camera and quits its camera
            // thread, so startCamera builds a fresh one on the next resume.
            scannerView.stopCamera();
        }
    }

}
