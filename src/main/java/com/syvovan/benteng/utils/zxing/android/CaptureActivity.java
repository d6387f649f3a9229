/*
 * Scans codes from the camera preview one frame at a time: each frame is cropped to the scan box,
 * decoded on a background HandlerThread, and when nothing is found the next frame is requested
 * from the main thread. A gallery image is decoded on its own thread instead. Both paths end in
 * onDecoded, which the finished flag lets run once. The camera opens only once a surface exists
 * and permission is granted, and onPause closes it before stopping the decode thread.
 */
package com.syvovan.benteng.utils.zxing.android;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.syvovan.benteng.utils.zxing.bean.ZxingConfig;
import com.syvovan.education.besteng.databinding.ActivityCaptureBinding;

import java.io.InputStream;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码页：相机预览逐帧识别（只识别扫描框内，除非 fullScreenScan），也可从相册选图识别。
 * 识别到内容后返回 RESULT_OK，Intent 额外数据 "codedContent" 为内容文字。
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;
    /**
     * Longest side, in pixels, that an album image is scaled down to before decoding.
     */
    private static final int MAX_ALBUM_SIDE = 1600;

    private ActivityCaptureBinding binding;
    private ZxingConfig config;
    private Map<DecodeHintType, Object> hints;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; lets onResume and the permission result
     * open the camera only when a surface is ready.
     */
    private boolean hasSurface;
    private boolean torchOn;
    /**
     * Once true, later decode results are dropped and no more frames are requested.
     */
    private boolean finished;
    private HandlerThread decodeThread;
    /**
     * Created in onResume and quit in onPause; requestFrame posts to it, so it must exist before
     * the camera starts delivering frames.
     */
    private Handler decodeHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        // A missing extra falls back to an all-false config: QR codes only, scan box only, no beep
        // or vibration.
        if (config == null) config = new ZxingConfig();
        hints = decodeHints(config.isDecodeBarCode());
        binding.backIv.setOnClickListener(v -> finish());
        binding.albumLayout.setOnClickListener(v -> pickFromAlbum());
        binding.albumIv.setOnClickListener(v -> pickFromAlbum());
        binding.flashLightLayout.setOnClickListener(v -> toggleTorch());
        binding.flashLightIv.setOnClickListener(v -> toggleTorch());
        boolean hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        binding.flashLightLayout.setVisibility(hasFlash ? View.VISIBLE : View.GONE);
        binding.flashLightIv.setVisibility(hasFlash ? View.VISIBLE : View.GONE);
        binding.flashLightTv.setVisibility(hasFlash ? View.VISIBLE : View.GONE);
        binding.flashLightTv.setText("打开闪光灯");
        binding.previewView.getHolder().addCallback(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Only asks here; openCamera checks the permission itself, and the grant callback
            // opens the camera if the surface already exists.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    /** 只识别二维码，或连同常见条形码。 */
    static Map<DecodeHintType, Object> decodeHints(boolean withBarCode) {
        // Shared by both decode paths; the album path copies it before adding TRY_HARDER, so
        // preview frames keep the faster settings.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.POSSIBLE_FORMATS, withBarCode
                ? Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39)
                : Arrays.asList(BarcodeFormat.QR_CODE));
        return hints;
    }

    /** 识别图片中的码，先用局部阈值再用全局直方图；识别不到返回 null。 */
    static String decode(LuminanceSource source, Map<DecodeHintType, Object> hints) {
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        // The hybrid binarizer is tried first and the global histogram one is the fallback; the
        // first text found is returned.
        for (BinaryBitmap bitmap : new BinaryBitmap[]{new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source))}) {
            try {
                Result result = reader.decodeWithState(bitmap);
                return result.getText();
            } catch (Exception ignored) {
                // Clears reader state left by the failed attempt before the second binarizer is
                // tried.
                reader.reset();
            }
        }
        return null;
    }

    /** 识别位图中的码；识别不到返回 null。 */
    static String decode(Bitmap bitmap, Map<DecodeHintType, Object> hints) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Copies the shared hints so TRY_HARDER applies only to this one-off album decode and
        // never reaches the camera frames.
        Map<DecodeHintType, Object> tryHarder = new EnumMap<>(hints);
        tryHarder.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return decode(new RGBLuminanceSource(width, height, pixels), tryHarder);
    }

    private void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        final Uri uri = data.getData();
        // Loading and decoding a full image is slow, so it runs off the main thread and the
        // outcome returns through runOnUiThread.
        new Thread(() -> {
            String text = null;
            Bitmap bitmap = loadBitmap(uri);
            if (bitmap != null) text = decode(bitmap, hints);
            final String content = text;
            runOnUiThread(() -> {
                // A null bitmap means the image could not be read; a bitmap with no result means
                // no code was found.
                if (content != null) onDecoded(content);
                else Toast.makeText(this, bitmap == null ? "图片读取失败" : "未发现二维码", Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    /** 读入图片，长边缩到不超过 MAX_ALBUM_SIDE。 */
    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // First pass reads only the dimensions, so no pixel memory is allocated.
                BitmapFactory.decodeStream(in, null, options);
            }
            // Doubles the sample size until the long side fits: a 4000×3000 image tries 1 (4000)
            // and 2 (2000), then stops at 4, giving about 1000×750. If the bounds could not be
            // read, outWidth and outHeight are -1 and sample stays 1.
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_ALBUM_SIDE) sample *= 2;
            // A fresh Options object drops inJustDecodeBounds so the second pass decodes pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            // Any failure to open or read the stream yields null, which the caller reports as a
            // read failure.
            return null;
        }
    }

    private void onDecoded(String content) {
        // Album and camera results can both arrive; only the first one is returned.
        if (finished) return;
        finished = true;
        if (config.isPlayBeep()) {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            // The tone plays for 150 ms; releasing after 300 ms lets it finish before the
            // generator is freed.
            new Handler(getMainLooper()).postDelayed(tone::release, 300);
        }
        if (config.isShake()) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(200);
        }
        setResult(RESULT_OK, new Intent().putExtra("codedContent", content));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        // Covers returning to the page while the surface still exists; otherwise surfaceCreated
        // opens the camera.
        if (hasSurface) openCamera(binding.previewView.getHolder());
    }

    @Override
    protected void onPause() {
        // Closing first stops new frames from being posted to the decode thread that is about to
        // quit.
        closeCamera();
        decodeThread.quit();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (hasSurface) openCamera(binding.previewView.getHolder());
        } else {
            Toast.makeText(this, "未获得相机权限，可从相册选择二维码图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        hasSurface = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        hasSurface = false;
        // The camera cannot keep previewing to a destroyed surface, so it is released here.
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Returns early when a camera is already open or permission is missing, so calls from
        // several callbacks open it at most once.
        if (camera != null || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
        try {
            camera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera.
            if (camera == null) throw new IllegalStateException("no back camera");
            Camera.Parameters parameters = camera.getParameters();
            // Only a supported focus mode is set, since setParameters rejects unsupported values.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Rotates only the on-screen preview for portrait; frames stay in sensor orientation,
            // which is why cropRect swaps the axes.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            // Releases a partly opened camera and sets camera back to null so a later call can try
            // again.
            closeCamera();
            Toast.makeText(this, "相机打开失败，可从相册选择二维码图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void closeCamera() {
        if (camera == null) return;
        // Clears the pending one-shot callback so no frame arrives from a released camera.
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        // Releasing the camera turns the torch off, so the toggle state, label and icon are reset
        // to match.
        torchOn = false;
        binding.flashLightTv.setText("打开闪光灯");
        binding.flashLightIv.setSelected(false);
    }

    /** 取下一帧在识别线程上识别；识别不到再取下一帧。 */
    private void requestFrame() {
        // Ends the loop once the camera is closed or a result has been delivered.
        if (camera == null || finished) return;
        // A one-shot callback delivers a single frame, and the next is asked for only after this
        // decode finishes, so frames never queue behind a slow decode.
        camera.setOneShotPreviewCallback((data, cam) -> {
            // Drops a frame from a camera that has since been closed or replaced.
            if (cam != camera) return;
            Camera.Size size = cam.getParameters().getPreviewSize();
            final Rect crop = cropRect(size.width, size.height);
            decodeHandler.post(() -> {
                // Reads only the crop rectangle of the luminance plane at the start of the frame
                // data.
                String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                        crop.left, crop.top, crop.width(), crop.height(), false), hints);
                runOnUiThread(() -> {
                    // Back on the main thread, where camera and finished change, before deciding
                    // to stop or request another frame.
                    if (text != null) onDecoded(text);
                    else requestFrame();
                });
            });
        });
    }

    /** 预览帧（横向的传感器方向）中要识别的区域：整帧，或竖屏下扫描框对应的部分。 */
    private Rect cropRect(int previewWidth, int previewHeight) {
        Rect frame = binding.viewfinderView.getFramingRect();
        int viewWidth = binding.viewfinderView.getWidth(), viewHeight = binding.viewfinderView.getHeight();
        // An empty frame means the view has no size yet; scanning the whole frame then also avoids
        // dividing by a zero view size below.
        if (config.isFullScreenScan() || frame.isEmpty()) return new Rect(0, 0, previewWidth, previewHeight);
        // 画面转了 90°：View 的高对应帧的宽
        int cropWidth = Math.min(previewWidth, frame.height() * previewWidth / viewHeight);
        int cropHeight = Math.min(previewHeight, frame.width() * previewHeight / viewWidth);
        int left = (previewWidth - cropWidth) / 2, top = (previewHeight - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    private void toggleTorch() {
        // Does nothing without an open camera; closeCamera resets the state when the camera is
        // released.
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        torchOn = !torchOn;
        parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        binding.flashLightTv.setText(torchOn ? "关闭闪光灯" : "打开闪光灯");
        binding.flashLightIv.setSelected(torchOn);
    }
}
