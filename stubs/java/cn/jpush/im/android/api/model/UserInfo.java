// Stand-in for the JMessage SDK's UserInfo: users are known in process, each with an id given on first sight.
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class UserInfo {
    private static final Map<String, UserInfo> USERS = new HashMap<>();
    private final long userID;
    private final String userName;
    private String nickname = "";
    private File avatarFile;

    private UserInfo(long userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }

    /** Stand-in plumbing: the user of that name, as the server would know it. */
    public static synchronized UserInfo of(String userName) {
        return USERS.computeIfAbsent(userName, n -> new UserInfo(USERS.size() + 1, n));
    }

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public File getAvatarFile() {
        return avatarFile;
    }

    /** Stand-in plumbing: set by JMessageClient.updateUserAvatar. */
    public void setAvatarFile(File avatarFile) {
        this.avatarFile = avatarFile;
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        // Decodes only the local file, on the calling thread, and posts the result; nothing is
        // downloaded. A missing or undecodable file gives status 1.
        Bitmap bitmap = avatarFile == null ? null : BitmapFactory.decodeFile(avatarFile.getPath());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bitmap != null) {
                callback.gotResult(0, "ok", bitmap);
            } else {
                callback.gotResult(1, "no avatar", null);
            }
        });
    }
}
