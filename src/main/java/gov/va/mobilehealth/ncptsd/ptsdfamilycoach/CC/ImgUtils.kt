/*
 * Launches the system image picker or camera for a result and turns what comes back into MediaFile
 * pairs whose File is a local copy in a "timgs" folder under the app cache. For a photo,
 * startCameraForImage creates an empty temp JPEG, exposes it through FileProvider, grants every
 * matching camera app read and write access, and returns the MediaFile. The caller must keep that
 * MediaFile and pass it to handleCameraImagesResult, which checks that bytes were written and
 * revokes the grant. Gallery results go through handleGalleryImagesResult or
 * handleGalleryVideosResult, which copy each picked Uri's content into a new cache file.
 * Multi-select results come from clipData and single picks from the intent's data Uri.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ImgUtils {

 

  companion object {


    /**
     * The result returns to the caller's onActivityResult under the given request code.
     */
    fun startGallery(activity: Activity, code: Int, multiple: Boolean) {
      val pickIntent = Intent(
          Intent.ACTION_PICK,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      )
      // The picker may ignore this request; when it honours it, the selections arrive in clipData,
      // which the gallery handlers check first.
      pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)

      activity.startActivityForResult(pickIntent, code)
    }

    // this one from fragment
    fun startGallery(fragment: Fragment, code: Int, multiple: Boolean) {
      val pickIntent = Intent(
          Intent.ACTION_PICK,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      )
      pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)

      fragment.startActivityForResult(pickIntent, code)
    }

    /**
     * The returned MediaFile is the only link to the capture target, because the camera's result
     * intent is never read.
     */
    fun startCameraForImage(activity: Activity, code: Int): MediaFile {
      val takePictureIntent = Intent(CAMERA_INTENT)
      val cameraFile = createCameraPictureFile(activity)

      // A failure while adding the output Uri or granting access is only printed, and the camera
      // intent is launched either way.
      try {
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFile.uri)
        // The grant has to happen before launch so the camera app can write to the FileProvider
        // Uri.
        grantWritePermission(activity, takePictureIntent, cameraFile.uri)
      }
      catch ( e: Exception){
        e.printStackTrace()
      }

      activity.startActivityForResult(takePictureIntent, code)
      return cameraFile
    }

    // this one from fragment

    fun startCameraForImage(fragment: Fragment, code: Int): MediaFile {
      val takePictureIntent = Intent(CAMERA_INTENT)
      // requireContext throws if the fragment is not attached, so this overload must be called
      // while it is attached.
      val cameraFile = createCameraPictureFile(fragment.requireContext())

      try {
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFile.uri)
        grantWritePermission(fragment.requireContext(), takePictureIntent, cameraFile.uri)
      }
      catch ( e: Exception){
        e.printStackTrace()
      }

      fragment.startActivityForResult(takePictureIntent, code)
      return cameraFile
    }

    /**
     * Returns true only when the target file has a size above zero; createTempFile leaves it
     * empty, so a cancelled capture (statSize 0) gives false.
     */
    fun handleCameraImagesResult(activity: Activity, cameraFile: MediaFile): Boolean {
      val cameraImageUri = cameraFile.uri.toString()
      val written = try {
        // A null descriptor and an IOException both count as "not written"; use closes the
        // descriptor.
        activity.contentResolver.openFileDescriptor(cameraFile.uri, "r")?.use { it.statSize > 0 } ?: false
      } catch (e: IOException) {
        false
      }

      // Access is revoked once the camera has returned.
      revokeWritePermission(activity, cameraFile.uri)
      return cameraImageUri.isNotEmpty() && written
    }

    /**
     * For three clipData items this returns three MediaFiles, each with a fresh cache copy; an
     * item that cannot be opened throws IOException out of this method.
     */
    fun handleGalleryImagesResult(activity: Activity, data: Intent): ArrayList<MediaFile> {
      val clipData = data.clipData
      if (clipData != null) {
        val pictureFiles = ArrayList<MediaFile>()
        for (i in 0 until clipData.itemCount) {
          val picuri = clipData.getItemAt(i).uri
          val picture = pickedExistingPicture(activity, picuri)
          pictureFiles.add(MediaFile(picuri, picture))
        }

        // A clipData with zero items falls through to the empty list below.
        if (pictureFiles.isNotEmpty()) {
          return pictureFiles
        } else {
          Log.d("ERROR", "error retrieving images")
        }
      } else {
        // The single-pick path never throws; any failure yields an empty list.
        return onPickedExistingPicturesFromLocalStorage(data, activity)
      }
      return ArrayList()
    }

    /**
     * Follows the same flow and copy helpers as handleGalleryImagesResult.
     */
    fun handleGalleryVideosResult(activity: Activity, data: Intent): ArrayList<MediaFile> {
      val clipData = data.clipData
      if (clipData != null) {
        val pictureFiles = ArrayList<MediaFile>()
        for (i in 0 until clipData.itemCount) {
          val picuri = clipData.getItemAt(i).uri
          val picture = pickedExistingPicture(activity, picuri)
          pictureFiles.add(MediaFile(picuri, picture))
        }

        if (pictureFiles.isNotEmpty()) {
          return pictureFiles
        } else {
          Log.d("ERROR", "error retrieving images")
        }
      } else {
        return onPickedExistingPicturesFromLocalStorage(data, activity)
      }
      return ArrayList()
    }

    /**
     * Copies in 1024-byte chunks, and use closes both streams; errors are only printed, so the
     * target may be left partly written.
     */
    fun copyFile(sourceLocation: File, targetLocation: File) {
      try {
        FileInputStream(sourceLocation).use { inStream ->
        FileOutputStream(targetLocation).use { outStream ->
        val buf = ByteArray(1024)
        var len: Int

        // read returns -1 at end of stream, and any count that is not positive stops the loop.
        while (inStream.read(buf).also { len = it } > 0) {
          outStream.write(buf, 0, len)
        }

        }
        }
      } catch (e: FileNotFoundException) {
        e.printStackTrace()
      } catch (e: IOException) {
        e.printStackTrace()
      }

    }
    private fun createCameraPictureFile(context: Context): MediaFile {

      // createTempFile puts a random part between the prefix and ".jpg", so names stay distinct
      // within one millisecond, and it creates the file empty.
      val photoFile = File.createTempFile(
          generateFileName(),
          ".jpg",
          tempImageDirectory(context)
      )
      // getUriForFile throws IllegalArgumentException if the file lies outside the paths
      // configured for that FileProvider authority.
      val photoUri = FileProvider.getUriForFile(context, C_F_App.getFileProviderAuthority(context), photoFile)
      return MediaFile(photoUri, photoFile)
    }

    private fun onPickedExistingPicturesFromLocalStorage(
      resultIntent: Intent, activity: Activity
    ): ArrayList<MediaFile> {
      return try {
        // A missing data Uri throws here, and the Throwable catch turns that into an empty list.
        val photoUri = resultIntent.data!!
        val photoFile = pickedExistingPicture(activity, photoUri)
        arrayListOf(MediaFile(photoUri, photoFile))
      } catch (e: Throwable) {
        e.printStackTrace()
        ArrayList()
      }

    }

    /**
     * The picked content is copied so the caller gets a real File; a content Uri typed image/png
     * gives the name "uimg_<millis>.png".
     */
    private fun pickedExistingPicture(context: Context, photoUri: Uri): File {
      val pictureInputStream = context.contentResolver.openInputStream(photoUri)
          ?: throw IOException("Could not open input stream for a file: $photoUri")

      val directory = tempImageDirectory(context)
      val photoFile = File(directory, "${generateFileName()}.${getMimeType(context, photoUri)}")
      photoFile.createNewFile()
      writeToFile(pictureInputStream, photoFile)

      return photoFile
    }

    /**
     * The name depends only on the current time in milliseconds.
     */
    private fun generateFileName(): String {
      return "uimg_${System.currentTimeMillis()}"
    }

    private fun grantWritePermission(context: Context, intent: Intent, uri: Uri) {
      val resInfoList =
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
      // Each app that can handle the intent gets read and write access, because the system may
      // hand the capture to any of them.
      for (resolveInfo in resInfoList) {
        val packageName = resolveInfo.activityInfo.packageName
        context.grantUriPermission(
            packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                .or(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
      }
    }

    private fun revokeWritePermission(context: Context, uri: Uri) {
      // Removes these grants for the Uri from every package at once.
      context.revokeUriPermission(
          uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
          .or(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      )
    }

    private fun tempImageDirectory(context: Context): File {
      // Shared by camera targets and gallery copies, and created on first use.
      val directory = File(context.cacheDir, "timgs")
      if (!directory.exists()) {
        directory.mkdirs()
      }

      return directory
    }

    private fun getMimeType(context: Context, uri: Uri): String? {
      // Content Uris take their extension from the resolver's MIME type; other Uris take it from
      // the path.
      return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
      } else {
        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
      }
    }

    private fun writeToFile(inputStream: InputStream, file: File) {
      try {
        // The outer use also closes the input stream once the copy ends or fails.
        inputStream.use { FileOutputStream(file).use { outputStream ->
        val buffer = ByteArray(1024)
        var length = inputStream.read(buffer)
        while (length > 0) {
          outputStream.write(buffer, 0, length)
          length = inputStream.read(buffer)
        }
        }
        }

      } catch (e: Exception) {
        // The partial file is deleted and the exception rethrown, so pickedExistingPicture never
        // returns a half-written copy.
        e.printStackTrace()
        file.delete()
        throw e
      }

    }

    /**
     * This is the value of MediaStore.ACTION_IMAGE_CAPTURE.
     */
    private const val CAMERA_INTENT = "android.media.action.IMAGE_CAPTURE"
  }

}
