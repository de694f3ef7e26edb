/*
 * Lets the user add a new strength or edit an existing one, made of text and an optional picture,
 * and saves it through DbHelper. A Strenght passed in the "strenght" extra switches the screen
 * into edit mode. In that mode the fields are prefilled and a delete button is shown. A picture
 * comes from the camera, the legacy gallery or, on API 33 and above, the system photo picker,
 * behind permission checks that depend on the Android version. Every picture path stores its
 * reference in imgUri and calls controlForSave, which keeps Save disabled while both text and
 * picture are empty.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seeing_my_strenghts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.bumptech.glide.Glide

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_subhelp_tool
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BSItemClickListener
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ImgUtils
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.MediaFile
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.PictureBottomSheet
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Strenght
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActNewStrenghtBinding

import java.io.File

/**
 * Receives the bottom sheet's "camera" or "gallery" choice through
 * BSItemClickListener.onItemClick, and receives results through the permission and activity-result
 * callbacks below.
 */
class Act_new_strenght : BaseActivityWithPinTracked(), BSItemClickListener {
    /**
     * Set only by showBottomAddPhoto; onItemClick ignores clicks while it is null.
     */
    private var addPhotoBottomDialogFragment: PictureBottomSheet? = null
    private lateinit var binding: ActNewStrenghtBinding
    /**
     * Holds the capture target between starting the camera and onActivityResult; the
     * PHOTO_REQUEST_CODE branch reads it back.
     */
    private var cameraMediaFile: MediaFile? = null
    private var chosenCamera = false
    /**
     * Non-null means edit mode; delete, updateUI and save all branch on it or dereference it.
     */
    private var editStrenght: Strenght? = null
    private var focusTalkBackOnImageSelected = false
    private var imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /**
     * Picture reference written to the database by save; null means the strength has no picture.
     */
    private var imgUri: String? = null
    private val isFromCamera = false
    private var isImageLoaded = false
    /**
     * Set to a file Uri of the copied camera image; cleared on a failed result while isImageLoaded
     * is false.
     */
    private var outputFileUri: Uri? = null

    /**
     * Request codes for startActivityForResult; onActivityResult tells camera and gallery results
     * apart by them.
     */
    companion object {
        const val GALLERY_REQUEST_CODE = 102
        const val PHOTO_REQUEST_CODE = 101
    }

    /**
     * Permission request codes; they only need to differ from each other so
     * onRequestPermissionsResult can tell the two requests apart.
     */
    private val PICK_IMAGE_PERMISSIONS_REQUEST_CODE = 311
    private val CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE = 312
    /**
     * Used only by the photo picker callback, which grants read access on this media collection
     * Uri to this package name.
     */
    private val providerUri = "content://media/external/images/media".toUri()
    private val provider = "com.android.providers.media.MediaProvider"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActNewStrenghtBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The raw input type sets the keyboard's text class while the IME shows a Done action
        // instead of Enter.
        binding.newStrenghtEdt.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.newStrenghtEdt.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Any edit, including the setText done by updateUI, re-runs controlForSave, so the Save
        // state follows the text.
        binding.newStrenghtEdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                controlForSave()
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // Asks for confirmation before deleting; on yes the record is removed by id and the screen
        // closes without the exit prompt.
        binding.newStrenghtLayoutBtnDelete.setOnClickListener {
            C_F.getAlertDialogBuilder(
                this@Act_new_strenght, getString(
                    R.string.really_delete_strenght
                )
            )
                .setPositiveButton(R.string.yes)
                { dialogInterface, i: Int ->
                    val helper = DbHelper(applicationContext)
                    // Relies on editStrenght being set; onCreate makes this button visible only in
                    // edit mode.
                    helper.deleteStrenght(editStrenght!!.id)
                    dialogInterface.dismiss()
                    finish()
                }
                .setNegativeButton(R.string.no) { dialogInterface, i: Int -> dialogInterface.dismiss() }
                .create().show()
        }

        binding.newStrenghtImg.setOnClickListener { showBottomAddPhoto() }

        // Opens the shared help screen with a title and with body text read from an assets file.
        binding.newStrenghtImgHelpTrigger.setOnClickListener {
            var out_help_text = ""
            // If reading the asset or starting the help screen throws, the error is printed and no
            // screen opens.
            try {
                out_help_text =
                    C_F.getStringFromAssets(applicationContext, CONF.NEW_STR_HELP)
                    val help_intent = (Intent(
                        applicationContext,
                        Act_subhelp_tool::class.java
                    ))

                    help_intent.putExtra(
                        "title",
                        getString(R.string.add_strenght_help)
                    )
                    help_intent.putExtra("content", out_help_text);
                    startActivity(help_intent);
            }catch(e:Exception) {
                e.printStackTrace()
            }

            }

        // Save starts disabled; controlForSave enables it once there is text or a picture.
        binding.newStrenghtTxtSave.setEnabled(false)
        binding.newStrenghtTxtSave.setOnClickListener { save() }

        // The Up button shows an X with a "close" description; onOptionsItemSelected routes it to
        // the exit confirmation.
        setSupportActionBar(binding.newStrenghtToolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayShowTitleEnabled(true)
        actionBar!!.setHomeButtonEnabled(true)
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar!!.setHomeActionContentDescription(R.string.close)
        actionBar!!.setHomeAsUpIndicator(R.drawable.icon_x_white)

        C_F_VERTICAL.applyFontForToolbarTitle(applicationContext, binding.newStrenghtToolbar);

        // Edit mode is chosen only when the extras carry a Strenght under "strenght"; otherwise
        // the screen stays in add mode.
        val bundle = intent.extras
        if (null != bundle) {
            // updateUI runs after the text watcher is attached and after Save is disabled, so the
            // prefilled text re-enables Save when it is non-empty.
            editStrenght = bundle.getSerializable("strenght") as Strenght?
            if (null != editStrenght) {
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.edit_strenght))
                actionBar.setTitle(R.string.edit_strenght)
                binding.newStrenghtLayoutBtnDelete.visibility = View.VISIBLE
                updateUI()
            }
        }

        // The picker launcher is registered only on API 33 and above, the only versions whose
        // gallery path launches it; registration has to happen during creation.
        if(Build.VERSION.SDK_INT >= 33) {
            imagePickerLauncher()
        }
    }

    /**
     * Registers the photo picker contract; the callback receives the chosen Uri, or null when the
     * user backs out.
     */
    private fun imagePickerLauncher() {
        imagePickerLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                applicationContext.grantUriPermission(
                    provider,
                    providerUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // Taking a persistable read grant keeps the picker Uri readable after this
                // activity ends, since the reference is stored in the database.
                if (uri != null) {
                    applicationContext.contentResolver?.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    // The converted URL is what gets saved, while Glide shows the picker Uri
                    // itself; when conversion returns null, nothing changes.
                    val outImgUrl = C_F_VERTICAL.getImageUrlWithAuthority(
                        this,
                        uri
                    )
                    if (null != outImgUrl) {
                        imgUri = outImgUrl
                        // Loads the picture, relabels the image view for accessibility, moves
                        // TalkBack focus to it and rechecks Save.
                        Glide.with(applicationContext)
                            .load(uri).centerCrop()
                            .into(binding.newStrenghtImg)
                        binding.newStrenghtImg.contentDescription =
                            getString(R.string.change_image)
                        C_F_VERTICAL.focusTalkbackOn(
                            binding.newStrenghtImg
                        )
                        controlForSave()
                    }
                } else {
                    // Reached when the picker closes without a choice; any previous picture is
                    // kept.
                    val toast = Toast.makeText(
                        applicationContext, "No image selected.", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
    }

    /**
     * Does nothing when the launcher was never registered, which is the case below API 33.
     */
    private fun pickImageMediaRequest() {
        imagePickerLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Chooses the permission set by API level. Camera: below 29 it needs read, write and camera;
     * for 29 to 32 it needs read and camera; from 33 only camera. Gallery: below 29 it needs read
     * and write; for 29 to 32 only read; from 33 the photo picker needs none. When permissions are
     * missing, the matching request code is sent and onRequestPermissionsResult resumes the
     * action. The sheet is dismissed in every branch.
     */
    override fun onItemClick(item: String) {
        // Clicks that arrive before showBottomAddPhoto created the sheet are ignored.
        if (addPhotoBottomDialogFragment != null) {
            if (item == "camera") {
                chosenCamera = true
                // Example: on API 26 with camera granted but storage denied, all three permissions
                // are requested under CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        cameraMediaFile =
                            ImgUtils.startCameraForImage(this, PHOTO_REQUEST_CODE)
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            ),
                            CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE
                        )
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Both read and camera must be granted already, or both are requested
                    // together.
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        cameraMediaFile =
                            ImgUtils.startCameraForImage(this, PHOTO_REQUEST_CODE)
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            ),
                            CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE
                        )
                    }
                } else {
                    //Open camera directly
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // From API 33, storage permissions are not requested for the camera.
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.CAMERA),
                            CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE
                        )
                    } else {
                        cameraMediaFile =
                            ImgUtils.startCameraForImage(this, PHOTO_REQUEST_CODE)
                    }
                }
                (addPhotoBottomDialogFragment as PictureBottomSheet).dismiss()
            } else if (item == "gallery") {
                // Any item other than "camera" or "gallery" only dismisses the sheet.
                chosenCamera = false
                // Example: on API 28 with read granted but write denied, read and write are both
                // requested under PICK_IMAGE_PERMISSIONS_REQUEST_CODE.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        ImgUtils.startGallery(
                            this,
                            GALLERY_REQUEST_CODE,
                            false
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            PICK_IMAGE_PERMISSIONS_REQUEST_CODE
                        )
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Only read access gates the gallery from API 29 to 32.
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            PICK_IMAGE_PERMISSIONS_REQUEST_CODE
                        )
                    } else {
                        ImgUtils.startGallery(
                            this,
                            GALLERY_REQUEST_CODE,
                            false
                        )
                    }
                } else {
                    // The photo picker needs no runtime permission.
                    pickImageMediaRequest()
                }

                (addPhotoBottomDialogFragment as PictureBottomSheet).dismiss()
            } else {
                (addPhotoBottomDialogFragment as PictureBottomSheet).dismiss()
            }
        }
    }

    /**
     * Resumes the camera or gallery action that onItemClick deferred for permissions; a denial
     * leaves the screen unchanged with no message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // Every grant result is checked, so the camera opens only once all of the permissions
            // in the request arrays above are granted.
            if (grantResults.isNotEmpty()) if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                cameraMediaFile =
                    ImgUtils.startCameraForImage(this, PHOTO_REQUEST_CODE)
            }
        } else if (requestCode == PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // Only the first result is checked, which is the read permission in both gallery
            // request arrays; an empty array, as from an interrupted request, does nothing.
            // Example: API 30, grantResults [GRANTED], so the legacy gallery starts.
            if (grantResults.isNotEmpty()) if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Uses the photo picker from API 33; otherwise the legacy gallery intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickImageMediaRequest()
                } else {
                    ImgUtils.startGallery(this, GALLERY_REQUEST_CODE, false)
                }
                chosenCamera = false
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Consumes the flag once, so the description is set and focus moved only on the first resume
     * after it is raised.
     */
    override fun onResume() {
        super.onResume()
        if (focusTalkBackOnImageSelected) {
            focusTalkBackOnImageSelected = false
            if (isFromCamera) {
                binding.newStrenghtImg.setContentDescription("Image taken from camera")
            } else {
                binding.newStrenghtImg.setContentDescription("Image selected from gallery")
                C_F_VERTICAL.focusTalkbackOn(binding.newStrenghtImg)
            }
        }
    }

    /**
     * Handles legacy gallery and camera results; picker results go to the callback registered in
     * imagePickerLauncher instead.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, missing data, or a null data Uri leave the current picture as it is.
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val dataUri = data.data
                    if (dataUri != null) {
                        // As in the picker path, the converted URL is stored in imgUri and the
                        // original Uri is only displayed.
                        val outImgUrl = C_F_VERTICAL.getImageUrlWithAuthority(
                            this,
                            dataUri
                        )
                        if (outImgUrl != null) {
                            imgUri = outImgUrl
                            Glide.with(applicationContext)
                                .load(dataUri).centerCrop()
                                .into(binding.newStrenghtImg)
                            binding.newStrenghtImg.contentDescription =
                                getString(R.string.change_image)
                            C_F_VERTICAL.focusTalkbackOn(binding.newStrenghtImg)
                            controlForSave()
                        } else if (!isImageLoaded) {
                            // A Uri that cannot be converted clears outputFileUri only when no
                            // image was loaded.
                            outputFileUri = null
                        }
                    }
                }
            }
        }
        // A separate if, not an else; the two request codes differ, so at most one branch runs.
        if (requestCode == PHOTO_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val tmp = cameraMediaFile
                // The result is skipped if no camera file was recorded when the capture started.
                if (tmp != null && ImgUtils.handleCameraImagesResult(
                        this,
                        tmp
                    )
                ) {
                    if (tmp != null) {
                        // The captured file is copied under the app-specific "UIMGS" directory
                        // with the same name, and the saved reference points to that copy.
                        val originalImage = tmp!!.file
                        val copyImage =
                            File(getExternalFilesDir("UIMGS"), originalImage!!.name)
                        ImgUtils.copyFile(originalImage, copyImage)
                        outputFileUri = Uri.fromFile(copyImage)
                        imgUri = outputFileUri.toString()
                        Glide.with(this).load(outputFileUri).centerCrop()
                            .into(binding.newStrenghtImg)
                        binding.newStrenghtImg.contentDescription =
                            getString(R.string.change_image)
                        controlForSave()
                    }
                }
            } else if (!isImageLoaded) {
                // A cancelled or failed capture clears outputFileUri only when no image was
                // loaded; imgUri is untouched.
                outputFileUri = null
            }
        }
    }

    /**
     * Up goes through the same confirmation as Back; other items fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showReallyExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so Back never closes the screen without the confirmation.
     */
    override fun onBackPressed() {
        showReallyExit()
    }

    /**
     * Called on every text change and after each picture is accepted; Save is disabled and gray
     * only while the text is empty and imgUri is null.
     */
    fun controlForSave() {
        // A picture from the camera, the gallery or the photo picker counts as content.
        if (binding.newStrenghtEdt.getText().toString().isEmpty()
            && null == imgUri
        ) {
            binding.newStrenghtTxtSave.setEnabled(false)
            binding.newStrenghtTxtSave.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    android.R.color.darker_gray
                )
            )
        } else {
            binding.newStrenghtTxtSave.setEnabled(true)
            binding.newStrenghtTxtSave.setTextColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.white
                )
            )
        }
    }

    /**
     * Only valid in edit mode, since it dereferences editStrenght.
     */
    fun updateUI() {
        // setText fires the text watcher, so controlForSave runs here, before imgUri is assigned
        // on the next line.
        binding.newStrenghtEdt.setText(editStrenght!!.strenght)
        imgUri = editStrenght!!.image
        if (null != editStrenght!!.image) {
            Glide.with(this@Act_new_strenght)
                .load(editStrenght!!.image!!.toUri()).centerCrop()
                .into(binding.newStrenghtImg)
        }
    }

    /**
     * Edit mode updates the existing record in place; add mode inserts a new one. Either way the
     * event is tracked as "Strength" and the screen closes.
     */
    fun save() {
        val strenghtStr = binding.newStrenghtEdt.getText().toString()
        val act: Activity = this@Act_new_strenght
        val helper = DbHelper(act)
        if (null != editStrenght) {
            // imgUri holds the stored picture unless a new one was chosen; null when there is none.
            editStrenght!!.image = imgUri
            editStrenght!!.strenght = strenghtStr
            helper.editStrenght(editStrenght!!)
            C_TrackingManager.trackEditToolElement(act, "Strength", null,-1)
        } else {
            helper.addStrenght(strenghtStr, imgUri)
            // Sets the "rr_4" flag in shared preferences only when a new strength is added, not on
            // edits.
            C_F.getSharedPreferencesEditor(act).putBoolean("rr_4", true).apply()
            C_TrackingManager.trackSaveToolElement(act, "Strength", null, -1)
        }
        finish()
    }

    /**
     * Creates a fresh sheet on each tap; its choice comes back through onItemClick.
     */
    fun showBottomAddPhoto() {
        addPhotoBottomDialogFragment = PictureBottomSheet()
        addPhotoBottomDialogFragment!!.show(supportFragmentManager, null)
    }

    /**
     * Both buttons close the dialog; yes also finishes, discarding anything unsaved.
     */
    fun showReallyExit() {
        C_F.getAlertDialogBuilder(
            this@Act_new_strenght,
            getString(R.string.lose_unsaved_really_exit)
        )
            .setPositiveButton(R.string.yes)
            { dialogInterface, i: Int ->
                finish()
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.no) { dialogInterface, i: Int -> dialogInterface.dismiss() }
            .create().show()
    }

    /**
     * Creates an output Uri from CONF.IMG_FILE and asks a camera app to write the full-size image
     * there; the result arrives under PHOTO_REQUEST_CODE.
     */
    fun doPhoto() {
        outputFileUri =
            C_F.getOutputMediaUri(this@Act_new_strenght, CONF.IMG_FILE)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        startActivityForResult(intent, PHOTO_REQUEST_CODE)
    }
}
