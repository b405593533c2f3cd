/*
 * Saves bitmaps as image files and makes them known to the media library. The directory is a
 * photocam folder under public DCIM when external storage is mounted, else an app-private
 * directory, created if missing. savePhoto picks the file name, writes through BitmapWriter,
 * optionally scans, then reports to the callback. Scanning inserts a MediaStore row, sends a
 * media-scanner broadcast and logs.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;

public class PhotoSaveTool {

	// 保存內設路徑
	public static String getSavePath(Context context) {
		// Any state other than mounted, read-only included, selects the private directory.
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		Log.v("savePhotoTool", "savePhotoToolbHaveSdcard :" + sdCardExist);
		return getSaveDirectory(context, sdCardExist);
	}

	/**
	 * Exceptions are caught and printed, so a failed insert does not stop the broadcast scan that
	 * scanPhoto runs next.
	 */
	public static void scanPhotoByProvider(final String filePath, Context context) {
		try {
			Log.e("savePhotoTool", "scanPhotos1");
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.ImageColumns.DATA, filePath);
			values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, new File(filePath).lastModified());
			context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			context.getContentResolver().notifyChange(Uri.parse("file://" + filePath), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void scanPhotoByBroadcast(final String filePath, Context context) {
		try {
			Log.e("savePhotoTool", "scanPhotos2");
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			intent.setData(Uri.fromFile(new File(filePath)));
			context.sendBroadcast(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void scanPhotoLogOnly(final String filePath, Context context) {
		try {
			Log.e("savePhotoTool", "scanPhotos3");
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * The DCIM path ends with a separator and the private path does not; building a File from
	 * either with a child name handles both.
	 */
	public static String getSaveDirectory(Context context, boolean hasSD) {

		if (hasSD) {
			String folder = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DCIM).toString()
					+ File.separator + "photocam" + File.separator;
			File dirFolder = new File(folder);
			if (!dirFolder.exists()) {
				dirFolder.mkdirs();
			}
			return folder;
		} else {
			String folder = context.getDir("swwwcam", Context.MODE_PRIVATE)
					.getAbsolutePath();
			File dirFolder = new File(folder);
			if (!dirFolder.exists()) {
				dirFolder.mkdirs();
			}
			return folder;
		}
	}

	/**
	 * Create a File for saving an image
	 * */
	public static File savePhotoToDir(Context context, String path, Bitmap srcBitmap) {

		// path is a child name under the save directory. A failed write is thrown to the caller.
		String mediaStoragePath = getSavePath(context);
		File mediaStorageDir = new File(mediaStoragePath, path);

		Log.v("savePhotoTool", "savePhotoToolmediaStorageDir :"
				+ mediaStorageDir);

		BitmapWriter.saveToFile(srcBitmap, mediaStorageDir);

		return mediaStorageDir;
	}

	/**
	 * Create a File for saving an image
	 * */
	public static File savePhotoWithTimestamp(Context context, Bitmap srcBitmap) {

		String mediaStoragePath = getSavePath(context);

		// Create a media file name
		String timeStamp = System.currentTimeMillis() + ".jpg";
		// A clock reading of 123456 ms gives img123456.jpg; two saves in the same millisecond get
		// the same name.
		File mediaStorageDir = new File(mediaStoragePath, "img" + timeStamp);

		Log.v("savePhotoTool", "savePhotoToolmediaStorageDir :"
				+ mediaStorageDir);

		// A failed write is thrown to the caller, which then has no file to report.
		BitmapWriter.saveToFile(srcBitmap, mediaStorageDir);

		return mediaStorageDir;
	}

	/**
	 * Receives the outcome of savePhoto; passing null skips the report.
	 */
	public static interface SaveCallback {
		public void onSaved(boolean success, String filePath);
	}

	public static void scanPhoto(String filePath, Context context) {
		Log.e("savePhotoTool", "Filepath : " + filePath);

		scanPhotoByProvider(filePath, context);

		scanPhotoByBroadcast(filePath, context);

		scanPhotoLogOnly(filePath, context);
	}

	/**
	 * Method to save, scan and notify callback
	 * */
	public synchronized static void savePhoto(Context context, Bitmap bitmap, boolean doScan, String folderPath, SaveCallback cb) {
		// Synchronized on the class, so concurrent saves write and scan one at a time.
		File photo;

		// Null means a new timestamped file in the save directory; otherwise folderPath is used as
		// the full file path, not as a folder.
		if (folderPath == null) {
			String picturePath = PhotoSaveTool.getSavePath(context);
			String timeStamp = System.currentTimeMillis() + ".jpg";
			photo = new File(picturePath, "img" + timeStamp); // save by unix timestamp
		}
		else {
			photo = new File(folderPath);
		}

		BitmapWriter.saveToFile(bitmap, photo);

		// The absolute path resolves a relative folderPath against the working directory before
		// scanning.
		if (doScan)
			PhotoSaveTool.scanPhoto(photo.getAbsolutePath(), context);

		// The callback only ever receives true, with the absolute path of the written file.
		if (cb != null)
			cb.onSaved(true, photo.getAbsolutePath());
	}

}
