/*
 * Shows the slideshow images in a grid and lets the user add new ones from the camera or a gallery
 * picker, or delete a chosen set. Adding starts from a bottom sheet whose choice arrives in
 * onItemClick. That method checks the runtime permissions for the Android version, then starts the
 * camera, an album selection activity, or, on Android 13 and later, the system photo picker.
 * Results come back through onActivityResult, onRequestPermissionsResult or the picker callback
 * registered in onCreate. Each successful add stores the image with DbHelper, reloads the grid
 * through setPhotos, posts a tracking call half a second later and sets the "rr_1" preference. The
 * `images` list is shared by the grid adapter and edit mode: showReallyDeleteImages removes
 * entries whose isToDelete flag is set, and leaving edit mode clears those flags.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_slideshow

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.darsh.multipleimageselect.activities.AlbumSelectActivity
import com.darsh.multipleimageselect.models.Image
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BSItemClickListener
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ImgUtils
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.MediaFile
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.PictureBottomSheet
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_my_photos_adapter
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SlideshowImg
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActMyPhotosBinding
import java.io.File
import java.util.ArrayList

class Act_my_photos : BaseActivityWithPinTracked(), BSItemClickListener {
    private lateinit var binding: ActMyPhotosBinding

    /**
     * onBackPressed reads this flag, so Back leaves edit mode first instead of closing the screen.
     */
    var isOnEditMode = false
    private var adapter: Item_my_photos_adapter? = null
    /**
     * Replaced on every setPhotos call. setEditMode(false) and the delete dialog dereference it
     * with !!, so they rely on setPhotos having stored a non-null list.
     */
    private var images: ArrayList<SlideshowImg>? = null
    private var photoUri: Uri? = null
    /**
     * String form of photoUri. It is what the camera path passes to addImageWithoutAuthority.
     */
    private var imgUri: String? = null
    /**
     * The two request codes tell onRequestPermissionsResult whether to resume a gallery pick or a
     * camera capture once permissions come back.
     */
    private val PICK_IMAGE_PERMISSIONS_REQUEST_CODE = 311
    private val CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE = 312
    private var addPhotoBottomDialogFragment: PictureBottomSheet? = null
    /**
     * Set each time the camera is started. onActivityResult ignores a REQ_SHOOT result while this
     * is null.
     */
    private var cameraMediaFile: MediaFile? = null
    /**
     * Stays null below API 33 because it is only registered there. pickImageMediaRequest launches
     * it with ?. and so does nothing when it is null.
     */
    private var imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /**
     * This URI and this package name are passed to grantUriPermission in the picker callback.
     */
    private val providerUri: Uri = Uri.parse("content://media/external/images/media")
    private val provider = "com.android.providers.media.MediaProvider"
    private var focusTalkBackOnImageSelected = false
    private var isImageLoaded = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActMyPhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The grid has 3 columns in portrait and 5 otherwise.
        val mNoOfColumns = if (C_F.isScreenPortrait(this)) 3 else 5
        val myPhotosLayoutManager = GridLayoutManager(this, mNoOfColumns)
        binding.myPhotosRview.layoutManager = myPhotosLayoutManager
        // The bottom sheet reports the user's choice back through onItemClick.
        binding.myPhotosFab.setOnClickListener {
            showBottomAddPhoto()
        }
        // setEditMode(false) clears every delete flag, and notifyDataSetChanged then redraws the
        // cells so no item still looks selected.
        binding.myPhotosImagesToolbarImgClose.setOnClickListener {
            setEditMode(false)
            adapter?.notifyDataSetChanged()
        }
        binding.myPhotosImagesToolbarImgDelete.setOnClickListener {
            showReallyDeleteImages()
        }
        // Both toolbars get the same top margin, so swapping them in setEditMode keeps the bar in
        // the same place.
        val toolbarParams = binding.myPhotosToolbar.layoutParams as LinearLayout.LayoutParams
        toolbarParams.setMargins(0,
            C_F.getStatusBarHeight(applicationContext),
            0,
            0)
        val imagesToolbarParams = binding.myPhotosImagesToolbar.layoutParams as LinearLayout.LayoutParams
        imagesToolbarParams.setMargins(0,
            C_F.getStatusBarHeight(applicationContext),
            0,
            0)

        setSupportActionBar(binding.myPhotosToolbar)
        // setSupportActionBar ran on the line above, so the action bar is set when these !! calls
        // run.
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        C_F_VERTICAL.applyFontForToolbarTitle(applicationContext, binding.myPhotosToolbar)
        // This must run before the edit-mode methods, which expect `images` to be loaded.
        setPhotos()
        // androidx requires registerForActivityResult to run before the activity is started, so
        // the picker is registered here. It is registered only on API 33 and later, the versions
        // on which pickImageMediaRequest is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imagePickerLauncher()
        }
    }

    /**
     * Handles request code 2000 from the album selection activity and REQ_SHOOT from the camera.
     * Other codes fall through with no action.
     */
    override fun onActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resCode, data)
        if (reqCode == 2000 && resCode == RESULT_OK && data != null) {
            val helper = DbHelper(applicationContext)
            // The "images" extra holds the chosen Image entries. If it is missing the !! throws.
            // Each entry's path becomes a file URI before it is stored.
            val images = data.getParcelableArrayListExtra<Image>("images")!!
            val imageCount = images.size
            for (l in 0 until imageCount) {
                helper.addImage(applicationContext,
                    Uri.fromFile(File(images[l].path)),
                    C_F_App.createAltImage())
            }
            setPhotos()
            // Handler() uses the current thread's looper, so the tracking call runs 500 ms later
            // on the main thread, after the grid has been reloaded.
            Handler().postDelayed(
                { C_TrackingManager.trackAddImage(applicationContext) },
                500)
            C_F.getSharedPreferencesEditor(applicationContext)
                .putBoolean("rr_1", true)
                .apply()
        }
        if (reqCode == REQ_SHOOT) {
            if (resCode == RESULT_OK) {
                // The image is kept only when a capture file was recorded and
                // ImgUtils.handleCameraImagesResult returns true. Otherwise a RESULT_OK capture
                // adds nothing.
                if (cameraMediaFile != null && ImgUtils.handleCameraImagesResult(this, cameraMediaFile!!)) {
                    Handler().postDelayed(
                        { C_TrackingManager.trackAddImage(applicationContext) },
                        500)
                    val helper = DbHelper(applicationContext)
                    val outputImage = File(cameraMediaFile!!.file.toString())
                    // The capture is copied under the same file name into the app's external files
                    // folder "UIMGS". For example, a capture at .../IMG_1.jpg becomes
                    // getExternalFilesDir("UIMGS")/IMG_1.jpg, and that copy's file URI is what
                    // gets stored.
                    val file = File(
                        getExternalFilesDir("UIMGS"),
                        outputImage.name
                    )
                    ImgUtils.copyFile(outputImage, file)
                    photoUri = Uri.fromFile(file)
                    imgUri = photoUri.toString()
                    // This path stores the URI as a string through addImageWithoutAuthority,
                    // unlike the gallery and picker paths, which pass a Uri to addImage.
                    helper.addImageWithoutAuthority(imgUri, C_F_App.createAltImage())
                    setPhotos()
                    C_F.getSharedPreferencesEditor(applicationContext)
                        .putBoolean("rr_1", true)
                        .apply()
                }
            } else {
                // A cancelled or failed capture leaves no photoUri behind.
                photoUri = null
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.act_menu_my_photos, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            //app bar menu
            android.R.id.home -> {
                finish()
                true
            }

            // Opens the shared help and checklist screen in help mode. "check" is false and the
            // content comes from CONF.HELP_MY_PHOTOS.
            R.id.action_help -> {
                val intent = Intent(applicationContext, Act_check_view::class.java)
                intent.putExtra("title", getString(R.string.my_photos))
                intent.putExtra("adder", "choose_photos_slideshow")
                intent.putExtra("file", CONF.HELP_MY_PHOTOS)
                intent.putExtra("help", true)
                intent.putExtra("check", false)
                startActivity(intent)
                true
            }

            R.id.action_settings -> {
                kotlin.run {
                    val settingsIntent = Intent(applicationContext, Act_slideshow_settings::class.java)
                    startActivity(settingsIntent)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // In edit mode the first Back press only ends the selection; a second press closes the
        // screen.
        if (isOnEditMode) {
            setEditMode(false)
            adapter?.notifyDataSetChanged()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A new adapter is built on every call from a freshly loaded list. The empty-state text shows
     * when the list is empty or null. When the list is null the new adapter is not attached, so
     * the RecyclerView keeps whatever adapter it had before.
     */
    fun setPhotos() {
        images = C_F_App.getSlideshowImages(applicationContext)
        adapter = Item_my_photos_adapter(this, images)
        if (images != null) {
            if (images!!.isEmpty()) {
                binding.myPhotosTxtNoElements.visibility = View.VISIBLE
            } else {
                binding.myPhotosTxtNoElements.visibility = View.GONE
            }
            binding.myPhotosRview.adapter = adapter
        } else {
            binding.myPhotosTxtNoElements.visibility = View.VISIBLE
        }
    }

    fun showBottomAddPhoto() {
        // A new sheet is made for each tap and kept in this field so onItemClick can dismiss it.
        // onItemClick ignores choices while this is null.
        addPhotoBottomDialogFragment = PictureBottomSheet()
        addPhotoBottomDialogFragment!!.show(supportFragmentManager, null)
    }

    /**
     * Permission checks depend on the Android version. For the camera, below Q it needs write,
     * read and camera permission, from Q to below TIRAMISU read and camera, and from TIRAMISU on
     * camera alone. For the gallery, below Q it needs read and write, from Q to below TIRAMISU
     * read, and from TIRAMISU on no permission, since it uses the photo picker. When a permission
     * is missing, the action resumes in onRequestPermissionsResult. The sheet is dismissed in
     * every branch, including for unknown items.
     */
    override fun onItemClick(item: String) {
        if (addPhotoBottomDialogFragment != null) {
            if (item == "camera") {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    ) {
                        cameraMediaFile = ImgUtils.startCameraForImage(this, REQ_SHOOT)
                    } else {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE)
                    }
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        ) {
                            cameraMediaFile = ImgUtils.startCameraForImage(this, REQ_SHOOT)
                        } else {
                            ActivityCompat.requestPermissions(this,
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                                ),
                                CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE
                            )
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                applicationContext,
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE)
                        } else {
                            cameraMediaFile = ImgUtils.startCameraForImage(this, REQ_SHOOT)
                        }
                    }
                }
                addPhotoBottomDialogFragment!!.dismiss()
            } else if (item == "gallery") {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // Below Q the gallery uses the album selection activity, and its result
                        // returns to onActivityResult under code 2000.
                        val intent = Intent(this, AlbumSelectActivity::class.java)
                        intent.putExtra("limit", 10)
                        startActivityForResult(intent, 2000)
                    } else {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), PICK_IMAGE_PERMISSIONS_REQUEST_CODE)
                    }
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat
                                .checkSelfPermission(
                                    applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PICK_IMAGE_PERMISSIONS_REQUEST_CODE)
                        } else {
                            val intent = Intent(this, AlbumSelectActivity::class.java)
                            intent.putExtra("limit", 10)
                            startActivityForResult(intent, 2000)
                        }
                    } else {
                        // The system photo picker needs no storage permission, so it is launched
                        // without a check.
                        pickImageMediaRequest()
                    }
                }
                addPhotoBottomDialogFragment!!.dismiss()
            } else {
                addPhotoBottomDialogFragment!!.dismiss()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // Every requested permission must be granted before the camera is started.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                cameraMediaFile = ImgUtils.startCameraForImage(this, REQ_SHOOT)
            }
        } else if (requestCode == PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // Only the first result is checked. For a gallery request below Q the first permission
            // asked for is READ_EXTERNAL_STORAGE, so results [GRANTED, DENIED] still open the
            // album activity even though write access was denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From API 33 on the registered photo picker is used; on earlier versions the
                // album selection activity is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickImageMediaRequest()
                } else {
                    val intent = Intent(this, AlbumSelectActivity::class.java)
                    intent.putExtra("limit", 10)
                    startActivityForResult(intent, 2000)
                }
            }
        } else {
            // Request codes that belong to neither flow go to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Registers the PickVisualMedia contract and keeps its launcher. The callback stores the
     * picked image the same way the album path does.
     */
    private fun imagePickerLauncher() {
        // This callback also runs when the picker is closed without a choice; in that case uri is
        // null and nothing is added.
        imagePickerLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
                applicationContext.grantUriPermission(
                    provider,
                    providerUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // A persistable read grant keeps the picked content URI readable after the app
                // restarts. The stored URI depends on this grant, because picker URIs are
                // otherwise readable only for a limited time.
                uri?.let {
                    applicationContext.contentResolver
                        ?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                // These two flags are set only when the picker returns an image.
                this.focusTalkBackOnImageSelected = true
                this.isImageLoaded = true
                photoUri = uri
                // add image to db
                val helper = DbHelper(applicationContext)
                // The picked content URI is stored as it is, not copied, unlike the camera
                // capture.
                helper.addImage(applicationContext, photoUri, C_F_App.createAltImage())
                setPhotos()
                Handler().postDelayed(
                    { C_TrackingManager.trackAddImage(applicationContext) },
                    500)
                C_F.getSharedPreferencesEditor(applicationContext)
                    .putBoolean("rr_1", true)
                    .apply()
                }
            }
    }

    /**
     * Asks the picker for images only. The ?. call makes this do nothing if the launcher was never
     * registered, which is the case below API 33.
     */
    private fun pickImageMediaRequest() {

        val pickMedia = PickVisualMediaRequest.Builder()
        pickMedia.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
        imagePickerLauncher?.launch(pickMedia.build())
    }

    private fun doPhoto() {
        photoUri = C_F.getOutputMediaUri(this, CONF.IMG_FILE)
        val shootIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        shootIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(shootIntent, REQ_SHOOT)
    }

    /**
     * Swaps the add button and the normal toolbar for the selection toolbar. Turning edit mode off
     * also resets isToDelete on every loaded image. Callers then call notifyDataSetChanged so the
     * cells redraw, as both in-file callers do.
     */
    fun setEditMode(set: Boolean) {
        isOnEditMode = set
        if (set) {
            binding.myPhotosFab.visibility = View.GONE
            binding.myPhotosToolbar.visibility = View.GONE
            binding.myPhotosImagesToolbar.visibility = View.VISIBLE
        } else {
            binding.myPhotosFab.visibility = View.VISIBLE
            binding.myPhotosToolbar.visibility = View.VISIBLE
            binding.myPhotosImagesToolbar.visibility = View.GONE
            val q = images!!.size
            for (g in 0 until q) {
                images!![g].isToDelete = false
            }
        }
    }

    /**
     * The delete icon is disabled and tinted grey when inactive, and enabled and tinted white
     * otherwise.
     */
    fun setBtnDeleteInactive(inactive: Boolean) {
        binding.myPhotosImagesToolbarImgDelete.isEnabled = !inactive
        if (inactive) {
            binding.myPhotosImagesToolbarImgDelete.setColorFilter(
                ContextCompat.getColor(applicationContext,
                    R.color.grey_light))
        } else {
            binding.myPhotosImagesToolbarImgDelete.setColorFilter(
                ContextCompat.getColor(applicationContext,
                    android.R.color.white))
        }
    }

    /**
     * For example, a count of 3 gives "3 " followed by the R.string.selected text.
     */
    fun setSelectedImagesText(images: Int) {
        binding.myPhotosImagesToolbarTxt.text = images.toString() + " " + getString(R.string.selected)
    }

    /**
     * On "yes" it goes through every loaded image and acts only on those marked isToDelete. It
     * then leaves edit mode and reloads the list from storage so the grid shows what is left. "no"
     * just closes the dialog.
     */
    fun showReallyDeleteImages() {
        C_F.getAlertDialogBuilder(this, getString(R.string.really_delete_images))
            .setPositiveButton(R.string.yes) { _, _ ->
                val helper = DbHelper(applicationContext)
                val imageCount = images!!.size
                for (i1 in 0 until imageCount) {
                    if (images!![i1].isToDelete) {
                        // Built-in images are not removed from the database. Instead a "deleted_"
                        // + resource flag is set; a resource value R gives the key "deleted_R".
                        // commit() writes it at once, so the flag is saved before setPhotos
                        // reloads the list.
                        if (images!![i1].isInternalResource) {
                            val e = C_F.getSharedPreferencesEditor(applicationContext)
                            e.putBoolean("deleted_" + images!![i1].resource, true).commit()
                        } else {
                            // Images the user added are deleted from the database by their
                            // resource value.
                            helper.deleteImage(images!![i1].resource)
                        }
                    }
                }
                setEditMode(false)
                adapter?.notifyDataSetChanged()
                setPhotos()
            }
            .setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create().show()
    }

    companion object {
        /**
         * This one request code is used when the camera is started and is matched again in
         * onActivityResult.
         */
        private const val REQ_SHOOT = 21
    }
}
