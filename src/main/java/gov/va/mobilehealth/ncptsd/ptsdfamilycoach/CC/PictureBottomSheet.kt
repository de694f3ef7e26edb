/*
 * Shows a bottom sheet with camera and gallery options and reports the tap to a
 * BSItemClickListener as "camera" or "gallery". A listener set through initialize before attach is
 * kept. Otherwise onAttach takes the host context and throws if it does not implement the
 * interface. The binding exists only between onCreateView and onDestroyView, and onDetach clears
 * the listener.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.MenuGetPhotoBinding

// A simple BottomSheetDialogFragment with buttons to select from
class PictureBottomSheet : BottomSheetDialogFragment() {

  var mListener: BSItemClickListener? = null
  private var _binding: MenuGetPhotoBinding? = null
  /**
   * Throws if accessed outside the view's lifetime.
   */
  private val binding get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = MenuGetPhotoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The safe call means taps are ignored while no listener is set.
    binding.getPhotoTxtCamera.setOnClickListener {
      mListener?.onItemClick("camera")
    }

    binding.getPhotoTxtGallery.setOnClickListener {
      mListener?.onItemClick("gallery")
    }
  /**
   * Put the review cursor on the camera text
   * */
    C_F_VERTICAL.focusTalkbackOn(binding.getPhotoTxtCamera)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references once the view is destroyed; the fragment itself may live on.
    _binding = null
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A listener passed to initialize before attach takes priority over the context.
    if (mListener == null) {
      if (context is BSItemClickListener) {
        mListener = context
      } else {
        throw RuntimeException(
            "$context must implement ItemClickListener"
        )
      }
    }
  }

  override fun onDetach() {
    super.onDetach()
    // After a detach, the next attach must find a listener again, either through initialize or the
    // context.
    mListener = null
  }

  // Sets the listener that receives the selected item
  fun initialize(listener: BSItemClickListener) {
    mListener = listener
  }
}
