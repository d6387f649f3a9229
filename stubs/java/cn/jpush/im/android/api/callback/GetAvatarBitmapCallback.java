// Stand-in for the JMessage SDK's GetAvatarBitmapCallback (0 means the bitmap was obtained).
package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

public abstract class GetAvatarBitmapCallback {
    public abstract void gotResult(int status, String desc, Bitmap bitmap);
}
