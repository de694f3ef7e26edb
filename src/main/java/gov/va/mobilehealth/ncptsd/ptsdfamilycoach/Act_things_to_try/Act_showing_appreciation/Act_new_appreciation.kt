/*
 * Lets the user create or edit an appreciation entry made of text, an image, or both, and stores
 * it through DbHelper. onCreate wires every listener, and when the intent carries an
 * "appreciation" extra it switches to edit mode, filling the fields and showing the delete button.
 * Choosing an image depends on the SDK level. Below 29 it needs read and write storage
 * permissions, from 29 to 32 it needs read, and both use ACTION_PICK with onActivityResult. From
 * 33 up it uses the photo picker launcher that onCreate registers. Either path sets imgUri, loads
 * a Glide preview and calls controlForSave, which enables Save once there is text or an image.
 * Saving adds or edits the record and then finishes; leaving by back or home asks for confirmation
 * first.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_showing_appreciation

import android.Manifest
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
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_subhelp_tool
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Appreciation
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActNewAppreciationBinding

/**
 * Screen state lives in these fields, and controlForSave decides from imgUri and the text field
 * whether saving is allowed.
 */
class Act_new_appreciation : BaseActivityWithPinTracked() {
    private lateinit var binding: ActNewAppreciationBinding
    /**
     * Non-null only when the screen was opened with an "appreciation" extra; save() then edits
     * this object instead of adding a new record, and delete uses its id.
     */
    private var editAppreciation: Appreciation? = null
    /**
     * Set only by the photo picker callback.
     */
    private var outputFileUri: Uri? = null
    /**
     * String form of the chosen image that is stored with the record; it comes from the picker,
     * the legacy pick result, or the record being edited.
     */
    private var imgUri: String? = null
    /**
     * Provider and URI passed to grantUriPermission at the start of each photo picker callback.
     */
    private val providerUri: Uri = Uri.parse("content://media/external/images/media")
    private  val provider: String = "com.android.providers.media.MediaProvider"
    private var imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var focusTalkBackOnImageSelected = false
    private var isImageLoaded = false
    companion object {
        /**
         * Request codes that tell the legacy pick result and the storage permission result apart
         * from other callbacks.
         */
        private const val PICK_IMAGE = 67
        private const val PICK_IMAGE_PERMISSIONS_REQUEST_CODE = 311
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActNewAppreciationBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Setting the raw input type keeps the field multi-line while the keyboard offers a Done
        // action instead of a newline key.
        binding.newAppreciationEdtContent.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.newAppreciationEdtContent.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Re-checks on every keystroke whether Save should be enabled.
        binding.newAppreciationEdtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                controlForSave()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Loads the help text from assets and opens Act_subhelp_tool with "title" and "content"
        // extras; any failure is only printed.
        binding.newAppreciationImgHelpContent.setOnClickListener(View.OnClickListener {
            try {
                val msg = C_F.getStringFromAssets(
                    applicationContext,
                    CONF.APPRECIATION_HELP
                )
                val i = Intent(applicationContext, Act_subhelp_tool::class.java)
                i.putExtra("title", getString(R.string.showing_appreciation_help))
                i.putExtra("content", msg)
                startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        binding.newAppreciationImg.setOnClickListener(View.OnClickListener {
            if (Build.VERSION.SDK_INT < 29) {
                // Below API 29 both storage permissions must already be granted before the gallery
                // opens; otherwise both are requested, and onRequestPermissionsResult continues
                // the flow.
                if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(i, PICK_IMAGE)

                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        PICK_IMAGE_PERMISSIONS_REQUEST_CODE
                    )
                }
            } else if (Build.VERSION.SDK_INT < 33) {
                // read external + permission
                if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // On API 29 to 32 only read access is needed.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        PICK_IMAGE_PERMISSIONS_REQUEST_CODE
                    )
                } else {
                    val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(i, PICK_IMAGE)
                }
            } else {
                // >= TIRAMISU
                pickImageMediaRequest()
            }
        })
        // Asks for confirmation, then deletes the edited record by id and closes the screen.
        binding.newAppreciationBtnDelete.setOnClickListener {
            val builder = C_F.getAlertDialogBuilder(
                this,
                getString(
                    R.string.really_delete_appreciation
                )
            )
            builder.setPositiveButton(
                R.string.yes
            ) { dialogInterface, i ->
                val dbHelper = DbHelper(applicationContext)
                // The non-null assertion depends on this button being used only in edit mode.
                dbHelper.deleteAppreciation(editAppreciation?.id!!)
                dialogInterface.dismiss()
                finish()
            }.setNegativeButton(
                R.string.no
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
            builder.create().show()
        }
        var lParams: ViewGroup.LayoutParams = binding.newAppreciationImg.getLayoutParams()
        // Image height is the screen width divided by 1.2, e.g. a 1080 px wide screen gives 900
        // px.
        lParams.height = (C_F.getScreenWidth(this) / 1.2).toInt()
        // Save starts disabled; controlForSave turns it on once there is content.
        binding.newAppreciationTxtSave.isEnabled = false
        binding.newAppreciationTxtSave.setOnClickListener { save() }

        /* Toolbar */
        setSupportActionBar(binding.newAppreciationToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_x_white)
        supportActionBar?.setHomeActionContentDescription(R.string.close)

        C_F_VERTICAL.applyFontForToolbarTitle(applicationContext, binding.newAppreciationToolbar)

        /* Edit an appreciation */
        if (intent.getExtras() != null) {
            editAppreciation = intent.getSerializableExtra("appreciation") as Appreciation?
            if (editAppreciation != null) {
                binding.newAppreciationBtnDelete.visibility = View.VISIBLE
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.edit_appreciation))
                supportActionBar?.setTitle(R.string.edit_appreciation)
                updateUI()
            }
        }
        // The top margin equal to the status bar height keeps the toolbar below the status bar;
        // the cast requires the toolbar's parent to be a LinearLayout.
        lParams = (binding.newAppreciationToolbar.getLayoutParams() as LinearLayout.LayoutParams)
        lParams.setMargins(0, C_F.getStatusBarHeight(applicationContext), 0, 0)

        // The launcher is registered only on API 33 and up, the only level where
        // pickImageMediaRequest is called from the image click.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) imagePickerLauncher()
    }
    /**
     * The callback gets the chosen Uri, or null when the user cancels, in which case it returns
     * after the grant and leaves the current image unchanged.
     */
    private fun imagePickerLauncher() {
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            applicationContext.grantUriPermission(
                provider, providerUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            it ?: return@registerForActivityResult

            // Keeps read access to the picked content across restarts, so the stored imgUri can be
            // loaded again later.
            applicationContext.contentResolver?.takePersistableUriPermission(
                it,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            focusTalkBackOnImageSelected = true

            isImageLoaded = true
            outputFileUri = it
            imgUri = outputFileUri.toString()
            // thumbnail(0.7f) first shows a copy at 70% of the target size while the full image
            // loads.
            val requestBuilder = Glide.with(applicationContext).load(outputFileUri).thumbnail(0.7f)
            requestBuilder.into(binding.newAppreciationImg)
            binding.newAppreciationImg.contentDescription = getString(R.string.change_image)
            controlForSave()
        }
    }

    /**
     * Opens the system picker limited to images; if the launcher was never registered, the safe
     * call does nothing.
     */
    private fun pickImageMediaRequest() {
        imagePickerLauncher?.launch(PickVisualMediaRequest.Builder().setMediaType(
            ActivityResultContracts.PickVisualMedia.ImageOnly
        ).build())
    }


    /**
     * The home/up button is shown as a close icon and, like back, asks before discarding input.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                showReallyExit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        showReallyExit()
    }

    /**
     * Only the first result is checked: below API 29 that is READ_EXTERNAL_STORAGE from the two
     * requested. A denial does nothing, and a grant opens the picker that fits the SDK level.
     */
    override  fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if(requestCode == PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED  ) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickImageMediaRequest()
                } else {
                    val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(i, PICK_IMAGE);
                }
            }
        }
        else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Handles the legacy ACTION_PICK result. The record stores the string from
     * getImageUrlWithAuthority, while Glide previews the original uri; if that conversion returns
     * null, the pick is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data

        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && uri != null) {
            val imaUrl = C_F_VERTICAL.getImageUrlWithAuthority(this, uri)
            if (imaUrl != null) {
                imgUri = imaUrl
                val requestBuilder = Glide.with(applicationContext).load(uri).thumbnail(0.7f)
                requestBuilder.into(binding.newAppreciationImg)
                binding.newAppreciationImg.contentDescription = getString(R.string.change_image)
                controlForSave()
            }
        }
    }
    /**
     * Save is enabled when an image is set or the text is not empty. Empty text and no image give
     * a disabled grey button, and text "a" gives an enabled white one. Whitespace counts as
     * content.
     */
    fun controlForSave() {
        val content = binding.newAppreciationEdtContent.getText().toString()
        if (imgUri == null && content.length == 0) {
            binding.newAppreciationTxtSave.isEnabled = false
            binding.newAppreciationTxtSave.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    android.R.color.darker_gray
                )
            )
        } else {
            binding.newAppreciationTxtSave.isEnabled = true
            binding.newAppreciationTxtSave.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    android.R.color.white
                )
            )
        }
    }

    /**
     * Fills the form from the record being edited, loads its image only if one is stored, then
     * re-evaluates Save.
     */
    fun updateUI() {
        val content = binding.newAppreciationEdtContent
        content.setText(editAppreciation?.content)
        if (editAppreciation?.image != null) {
            imgUri = editAppreciation?.image
            Glide.with(applicationContext).load(Uri.parse(editAppreciation?.image)).thumbnail(0.7f)
                .into(binding.newAppreciationImg)
        }
        controlForSave()
    }

    /**
     * In edit mode it changes the existing object and passes it to editAppreciation; otherwise it
     * adds a new row from the content and imgUri. Both paths record a tracking event and then
     * close the screen.
     */
    fun save() {
        val content = binding.newAppreciationEdtContent.getText().toString()
        val dbHelper = DbHelper(applicationContext)
        if (editAppreciation != null) {
            editAppreciation?.setContent(content)
            editAppreciation?.setImage(imgUri)
            C_TrackingManager.trackEditToolElement(
                applicationContext,
                "Appreciation",
                null,
                -1
            )
            dbHelper.editAppreciation(editAppreciation)
        } else {
            C_TrackingManager.trackSaveToolElement(
                applicationContext,
                "Appreciation",
                null,
                -1
            )
            dbHelper.addAppreciation(content, imgUri)
        }
        finish()
    }

    /**
     * Confirms leaving. "Yes" finishes without saving anything, and "no" only closes the dialog.
     */
    fun showReallyExit() {
        val builder = C_F.getAlertDialogBuilder(
            this,
            getString(R.string.lose_unsaved_really_exit)
        )
        builder.setPositiveButton(
            R.string.yes
        ) { dialogInterface, _ ->
            finish()
            dialogInterface.dismiss()
        }.setNegativeButton(
            R.string.no
        ) { dialogInterface, _ -> dialogInterface.dismiss() }
        builder.create().show()
    }
}
