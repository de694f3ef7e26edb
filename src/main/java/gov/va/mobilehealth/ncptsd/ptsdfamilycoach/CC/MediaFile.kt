package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC

import android.net.Uri
import java.io.File

/**
 * data class to hold a media file's Uri together with its local copy
 * @property uri the URI that presents the media file
 * @property file hold the file's reference
 * */
data class MediaFile(internal val uri: Uri, val file: File)
