/*
 * Handles the result of a save-permission request for an image preview popup: a() saves the image
 * currently shown to the album, and b() shows a toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.lxj.xpermission.XPermission;

import java.util.List;

public class SavePermissionCallback implements XPermission.c {

    public final ImagePreviewPopup owner;

    public SavePermissionCallback(ImagePreviewPopup owner) {
        this.owner = owner;
    }

    // 已授予权限：保存当前显示的图片
    @Override
    public void a() {
        Context ctx = owner.getContext();
        PopupImageLoader loader = owner.imageLoader;
        List<Object> images = owner.images;
        // In loop mode the position can run past the list, so it wraps: position 7 over 5 images
        // selects index 2.
        int index = owner.loop ? owner.position % images.size() : owner.position;
        ImageSaveUtils.saveToAlbum(ctx, loader, images.get(index));
    }

    // 权限被拒绝
    @Override
    public void b() {
        Toast.makeText(owner.getContext(), "没有保存权限，保存功能无法使用！", Toast.LENGTH_SHORT).show();
    }
}
