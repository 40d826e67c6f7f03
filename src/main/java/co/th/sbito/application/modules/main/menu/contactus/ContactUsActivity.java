/*
 * Shows the contact page, which loads nothing: onCreate inflates the layout and wires four
 * buttons, and initViewModel has no stream to observe.
 */
package co.th.sbito.application.modules.main.menu.contactus;

import android.os.Bundle;

import app.binding.ActivityContactUsBinding;
import app.contactus.ContactUsBackDialClickListener;
import app.contactus.ContactUsMapMailClickListener;
import co.th.sbito.application.common.base.BaseActivity;

/**
 * Contact us: back, call the call centre, open the office in a map, write a mail.
 */
public final class ContactUsActivity extends BaseActivity<ActivityContactUsBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(ActivityContactUsBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().root);
        initEventListener();
        initViewModel();
    }

    @Override
    public void initEventListener() {
        // Two listener classes serve the four buttons, told apart by the second argument: back and
        // call share one class as 0 and 1, map and mail the other.
        getBinding().backBtn.setOnClickListener(new ContactUsBackDialClickListener(this, 0));
        getBinding().call.setOnClickListener(new ContactUsBackDialClickListener(this, 1));
        getBinding().map.setOnClickListener(new ContactUsMapMailClickListener(this, 0));
        getBinding().mail.setOnClickListener(new ContactUsMapMailClickListener(this, 1));
    }

    @Override
    public void initViewModel() {
    }
}
