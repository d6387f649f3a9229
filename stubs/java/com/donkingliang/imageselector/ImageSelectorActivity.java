// Stand-in for the picker screen of ImageSelector (com.donkingliang.imageselector): runs the system picker or camera and returns file paths.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Has no screen of its own (declare it with a translucent theme). */
public class ImageSelectorActivity extends Activity {
    public static final String ONLY_TAKE_PHOTO = "only_take_photo", USE_CAMERA = "use_camera", SINGLE = "single",
            CROP = "crop", CROP_RATIO = "crop_ratio";
    private static final int REQUEST = 1;
    private static final String STATE_CAMERA_URI = "camera_uri";
    private Uri mCameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            return;
        }
        // This stub hands the choice to the system picker and camera apps and has no screen of its
        // own. The library shows its own in-app grid of the device's images.
        Intent in = getIntent();
        boolean onlyTakePhoto = in.getBooleanExtra(ONLY_TAKE_PHOTO, false);
        Intent camera = onlyTakePhoto || in.getBooleanExtra(USE_CAMERA, true) ? cameraIntent() : null;
        Intent request = camera;
        if (!onlyTakePhoto) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !in.getBooleanExtra(SINGLE, true));
            request = Intent.createChooser(pick, null);
            if (camera != null) request.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        try {
            startActivityForResult(request, REQUEST);
        } catch (ActivityNotFoundException e) {
            finishWith(null, false);
        }
    }

    /** The photo goes to a new MediaStore row; without one the camera returns a small bitmap. */
    private Intent cameraIntent() {
        try {
            mCameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (RuntimeException e) {
            mCameraUri = null;
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (mCameraUri != null) camera.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        return camera;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, mCameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) picked.add(clip.getItemAt(i).getUri());
        else if (data != null && data.getData() != null) picked.add(data.getData());
        boolean fromCamera = picked.isEmpty();
        if (mCameraUri != null && (!fromCamera || resultCode != RESULT_OK)) getContentResolver().delete(mCameraUri, null, null);
        if (resultCode != RESULT_OK) {
            finishWith(null, false);
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        try {
            if (fromCamera && mCameraUri == null) {
                Bitmap thumbnail = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (thumbnail != null) paths.add(save(thumbnail));
            } else {
                for (Uri uri : fromCamera ? List.of(mCameraUri) : picked) paths.add(copy(uri));
            }
        } catch (IOException e) {
            paths.clear();
        }
        finishWith(paths.isEmpty() ? null : paths, fromCamera);
    }

    /** Copies the image at uri into the app's cache, cropped if asked, and returns the file path. */
    private String copy(Uri uri) throws IOException {
        if (getIntent().getBooleanExtra(CROP, false)) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 2048) options.inSampleSize *= 2;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) throw new IOException("Not an image: " + uri);
            return save(bitmap);
        }
        File file = newFile();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }

    /** Writes bitmap as JPEG, cut around its centre to the crop ratio if asked. */
    private String save(Bitmap bitmap) throws IOException {
        // Cropping here cuts the largest centred area of the ratio with no user input. The library
        // opens its own crop screen for the user instead.
        if (getIntent().getBooleanExtra(CROP, false)) {
            float ratio = getIntent().getFloatExtra(CROP_RATIO, 1f);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int cw = Math.min(w, Math.round(h * ratio)), ch = Math.min(h, Math.round(cw / ratio));
            bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        }
        File file = newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    private File newFile() {
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "image_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + ".jpg");
    }

    private void finishWith(ArrayList<String> paths, boolean fromCamera) {
        if (paths == null) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths)
                .putExtra(ImageSelector.IS_CAMERA_IMAGE, fromCamera));
        finish();
    }
}
