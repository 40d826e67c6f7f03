/*
 * Shows the job section of the personal info form. onCreateView inflates the layout, checks that
 * each required view is present and builds a PersonalInfoJobBinding from the root and three of
 * those views. onActivityCreated, which runs after it, observes the view model and wires clicks on
 * the description title, business title and political field. popupWindow and popupLayout are set
 * only when FragmentClickListener handles a political-field click. The companion helpers switch
 * CustomEditTextView inputs off or on across a whole view tree.
 */
package app.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.LocationSelectAdapter
import app.binding.PersonalInfoJobBinding
import app.dialog.ClickDispatcher
import app.dispatch.MultiCallback
import app.ui.AuthenticationFragment
import co.th.sbito.application.R
import co.th.sbito.application.utility.customview.base.CustomEditTextView
import co.th.sbito.application.utility.customview.base.CustomTextView

class PersonalInfoJobFragment :
        AuthenticationFragment<PersonalInfoJobBinding>() {

    /**
     * Both lateinit fields are assigned only by FragmentClickListener when the political field is
     * clicked; reading either one before that throws UninitializedPropertyAccessException.
     */
    lateinit var popupWindow: PopupWindow
    lateinit var popupLayout: LocationSelectAdapter
    /**
     * Emptied by clearCachedValues when the view is destroyed, so this map keeps no View of a
     * destroyed hierarchy.
     */
    val cachedViews: LinkedHashMap<Int, View> = LinkedHashMap()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates once the view
        // is destroyed.
        getViewModel().liveData.observe(viewLifecycleOwner, MultiCallback(8, this))
        // Index 0 disables the form's inputs; index 1 on jobPolitical opens the popup list.
        binding.jobDescriptionTitle.setOnClickListener(FragmentClickListener(this,0))
        binding.jobBusinessTitle.setOnClickListener(ClickDispatcher(16,this))
        binding.jobPolitical.setOnClickListener(FragmentClickListener(this,1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_personal_info_job, container, false)
        // every view of the layout is required; the first missing id is reported
        var id = R.id.job
        if (a0.a_2.s<CustomEditTextView>(view, R.id.job) != null) {
            id = R.id.job_business
            if (a0.a_2.s<CustomEditTextView>(view, R.id.job_business) != null) {
                id = R.id.job_business_title
                val jobBusinessTitle = a0.a_2.s<CustomTextView>(view, R.id.job_business_title)
                if (jobBusinessTitle != null) {
                    id = R.id.job_description
                    if (a0.a_2.s<CustomEditTextView>(view, R.id.job_description) != null) {
                        id = R.id.job_description_title
                        val jobDescriptionTitle = a0.a_2.s<CustomTextView>(view, R.id.job_description_title)
                        if (jobDescriptionTitle != null) {
                            id = R.id.job_exp
                            if (a0.a_2.s<CustomEditTextView>(view, R.id.job_exp) != null) {
                                id = R.id.job_exp_title
                                if (a0.a_2.s<CustomTextView>(view, R.id.job_exp_title) != null) {
                                    id = R.id.job_office_name
                                    if (a0.a_2.s<CustomEditTextView>(view, R.id.job_office_name) != null) {
                                        id = R.id.job_office_name_title
                                        if (a0.a_2.s<CustomTextView>(view, R.id.job_office_name_title) != null) {
                                            id = R.id.job_political
                                            val jobPolitical = a0.a_2.s<CustomEditTextView>(view, R.id.job_political)
                                            if (jobPolitical != null) {
                                                id = R.id.job_political_title
                                                if (a0.a_2.s<CustomTextView>(view, R.id.job_political_title) != null) {
                                                    id = R.id.job_title
                                                    if (a0.a_2.s<CustomTextView>(view, R.id.job_title) != null) {
                                                        // Only the root and three views go into the binding;
                                                        // the other lookups just have to return non-null.
                                                        // The cast throws ClassCastException if the layout
                                                        // root is not a LinearLayoutCompat.
                                                        binding = PersonalInfoJobBinding(
                                                            view as LinearLayoutCompat,
                                                            jobBusinessTitle,
                                                            jobDescriptionTitle,
                                                            jobPolitical
                                                        )
                                                        return binding.rootLayout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and id then names that view. For example, a
        // null result for R.id.job_exp gives a message ending in the entry name job_exp, since
        // getResourceName returns the package:type/entry form.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }




    override fun clearCachedValues() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown, so the cache empties whenever the view goes away.
        clearCachedValues()
    }

    companion object{

        /**
         * Walks the tree depth first. A child that is a ViewGroup is only descended into and never
         * disabled itself, so only leaf CustomEditTextViews change.
         */
        fun disableEditTexts(activity: ViewGroup){
            for (i in 0 until activity.childCount) {
                val view = activity.getChildAt(i)
                if (view is ViewGroup) {
                    disableEditTexts(view)
                } else {
                    if(view is CustomEditTextView){
                        view.isEnabled = false
                    }
                }
            }
        }

        /**
         * Mirrors disableEditTexts with the same traversal rule, setting isEnabled back to true.
         */
        fun enableEditTexts(activity: ViewGroup){
            for (i in 0 until activity.childCount) {
                val view = activity.getChildAt(i)
                if (view is ViewGroup) {
                    enableEditTexts(view)
                } else {
                    if(view is CustomEditTextView){
                        view.isEnabled = true
                    }
                }
            }
        }

    }
}
