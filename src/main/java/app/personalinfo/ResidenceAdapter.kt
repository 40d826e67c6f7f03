/*
 * Shows residence cards in a RecyclerView, where the list position is a fixed address slot:
 * registration, current, office or document. Each model's view_type picks the layout, 0 for an
 * empty add card and 1 for a filled card; onCreateViewHolder builds the matching binding by hand
 * and onBindViewHolder fills it in. Tapping a card reports its adapter position through
 * onItemClick. Models with view_type 2 are subtracted from the count, so only the leading
 * positions of the list are ever bound.
 */
package app.personalinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.residence.ResidenceModel
import co.th.sbito.application.R
import co.th.sbito.application.databinding.CardResidenceAddBinding
import co.th.sbito.application.databinding.CardResidenceEmptyBinding
import co.th.sbito.application.utility.customview.base.CustomTextView

class ResidenceAdapter(
    private val list: List<ResidenceModel>,
    @JvmField val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ResidenceAdapter.ViewHolder>() {
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Example: five models, one of them with view_type 2, give a count of 4, and positions 0 to 3
     * then index the list directly.
     */
    override fun getItemCount(): Int = list.size - list.filter { it.view_type == 2 }.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.binding

        // The binding class, chosen in onCreateViewHolder from view_type, decides which kind of
        // card is filled.
        if (binding is CardResidenceAddBinding) {
            val context = binding.root.context
            // Position maps to the address slot: 0 registration, 1 current, 2 office, 3 document;
            // any other position throws.
            binding.title.text = when (position) {
                0 -> context.getString(R.string.residence_registration_location)
                1 -> context.getString(R.string.residence_current_location)
                2 -> context.getString(R.string.residence_office_location)
                3 -> context.getString(R.string.residence_document_location)
                else -> throw Exception("Invalid Position.")
            }
            // A _followType other than -1 means this slot copies another one, so the text names
            // that slot after a fixed prefix instead of showing an address.
            binding.location.text = if (item._followType != -1) {
                "เลือกที่อยู่ตาม" + when (item._followType) {
                    0 -> context.getString(R.string.residence_registration_location)
                    1 -> context.getString(R.string.residence_current_location)
                    2 -> context.getString(R.string.residence_office_location)
                    3 -> context.getString(R.string.residence_document_location)
                    else -> throw Exception("Invalid Position.")
                }
            } else {
                // An empty road is left out but its comma stays; for example, number "12", road
                // "", sub-district "A", district "B" and province "C" give "12 , A, B, C".
                val road = if (item._residenceRoad.isNotEmpty()) "ถ. " + item._residenceRoad else ""
                item._residenceNo + " " + road + ", " +
                        item._residenceSubDistrict + ", " +
                        item._residenceDistrict + ", " +
                        item._residenceProvince
            }
        } else {
            // Any binding that is not a filled card is taken to be an empty card, and the cast
            // throws otherwise.
            val emptyBinding = binding as CardResidenceEmptyBinding
            val context = emptyBinding.root.context
            emptyBinding.title.text = when (position) {
                0 -> context.getString(R.string.residence_add_registration_location)
                1 -> context.getString(R.string.residence_add_current_location)
                2 -> context.getString(R.string.residence_add_office_location)
                3 -> context.getString(R.string.residence_add_document_location)
                else -> throw Exception("Invalid Position.")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each card needs all of its child views; a missing one fails with its resource name
        val binding: ViewBinding = when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.card_residence_empty, parent, false)
                val img: CustomTextView? = ViewBindings.findChildViewById(view, R.id.img)
                // Each lookup runs only if the one before it succeeded, so the first missing ID is
                // the one reported.
                val title: CustomTextView? =
                    if (img != null) ViewBindings.findChildViewById(view, R.id.title) else null
                if (img == null || title == null) {
                    val missingId = if (img == null) R.id.img else R.id.title
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                // The inflated root must itself be a CardView; img is checked for presence but is
                // not passed to the binding.
                CardResidenceEmptyBinding(view as CardView, title)
            }
            1 -> {
                val view = inflater.inflate(R.layout.card_residence_add, parent, false)
                val edit: CustomTextView? = ViewBindings.findChildViewById(view, R.id.edit)
                val location: CustomTextView? =
                    if (edit != null) ViewBindings.findChildViewById(view, R.id.location) else null
                val title: CustomTextView? =
                    if (location != null) ViewBindings.findChildViewById(view, R.id.title) else null
                if (edit == null || location == null || title == null) {
                    // The checks follow lookup order, so the reported ID is the first one not
                    // found, and later views were never looked up.
                    val missingId = when {
                        edit == null -> R.id.edit
                        location == null -> R.id.location
                        else -> R.id.title
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                // edit, like img in the empty card, must exist but is not kept in the binding.
                CardResidenceAddBinding(view as CardView, location, title)
            }
            else -> throw Exception("ViewType Is Invalid.")
        }
        val view = ViewHolder(binding)
        // The position is read at tap time, so it reflects where the holder sits now rather than
        // where it was when created.
        view.itemView.setOnClickListener {
            onItemClick.invoke(view.adapterPosition)
        }
        return view
    }

    /**
     * The model's view_type goes straight to onCreateViewHolder, which throws for any value other
     * than 0 or 1.
     */
    override fun getItemViewType(position: Int): Int = list[position].view_type
}
