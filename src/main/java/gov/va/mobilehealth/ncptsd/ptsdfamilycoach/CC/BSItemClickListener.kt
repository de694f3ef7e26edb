package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC

// This interface is used by the bottom sheet to send the selected item back to its parent
interface BSItemClickListener {
	// the selected item is passed as a simple string
	fun onItemClick(item: String)
}
