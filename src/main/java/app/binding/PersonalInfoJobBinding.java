/*
 * Holds the job-details form's views as final fields set once by the constructor: the root layout,
 * two title texts and the jobPolitical edit field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding for fragment_personal_info_job. root and rootLayout are the same layout; the edit-text
 * switches walk it.
 */
public final class PersonalInfoJobBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat rootLayout;
    public final CustomTextView jobBusinessTitle;
    public final CustomTextView jobDescriptionTitle;
    public final CustomEditTextView jobPolitical;

    public PersonalInfoJobBinding(LinearLayoutCompat root, CustomTextView jobBusinessTitle, CustomTextView jobDescriptionTitle,
            CustomEditTextView jobPolitical) {
        this.root = root;
        // rootLayout is the same LinearLayoutCompat as root, so walking its children under either
        // name visits the same views.
        this.rootLayout = root;
        this.jobBusinessTitle = jobBusinessTitle;
        this.jobDescriptionTitle = jobDescriptionTitle;
        this.jobPolitical = jobPolitical;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
