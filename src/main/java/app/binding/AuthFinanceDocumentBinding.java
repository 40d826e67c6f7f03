/*
 * Plain holder for the finance document fragment's views, filled only through the constructor
 * because there is no inflate or bind. The constructor stores each argument as given without
 * checks, so a null passed in stays null in its field. getRoot returns rootView, the
 * ConstraintLayout supplied first.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.CustomUploadImageView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;

/**
 * Binding for fragment_auth_finance_document: the upload slots, the document-type field edt02 and
 * the four upload buttons.
 */
public final class AuthFinanceDocumentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Each upload slot is a CustomUploadImageView; the four upload buttons further down are
     * LinearLayoutCompat containers, so their clicks attach to layouts rather than to button
     * widgets.
     */
    public final CustomUploadImageView accountImg;
    public final CustomUploadImageView documentImgPlaceHolder;
    public final CustomUploadImageView documentType01Img;
    public final CustomUploadImageView documentType02Img;
    public final CustomUploadImageView documentType03Img;
    /**
     * The only text field in this binding; all the other members are image slots or button
     * containers.
     */
    public final CustomEditTextView edt02;
    public final CustomUploadImageView registrationImg;
    public final CustomUploadImageView signImg;
    public final LinearLayoutCompat uploadBtn01;
    public final LinearLayoutCompat uploadBtn02;
    public final LinearLayoutCompat uploadBtn03;
    public final LinearLayoutCompat uploadBtn04;

    public AuthFinanceDocumentBinding(ConstraintLayout rootView, CustomUploadImageView accountImg,
            CustomUploadImageView documentImgPlaceHolder, CustomUploadImageView documentType01Img,
            CustomUploadImageView documentType02Img, CustomUploadImageView documentType03Img, CustomEditTextView edt02,
            CustomUploadImageView registrationImg, CustomUploadImageView signImg, LinearLayoutCompat uploadBtn01,
            LinearLayoutCompat uploadBtn02, LinearLayoutCompat uploadBtn03, LinearLayoutCompat uploadBtn04) {
        // Fields are assigned one-to-one from parameters of the same name, so the argument order
        // at the call site decides which view lands in which field.
        this.rootView = rootView;
        this.accountImg = accountImg;
        this.documentImgPlaceHolder = documentImgPlaceHolder;
        this.documentType01Img = documentType01Img;
        this.documentType02Img = documentType02Img;
        this.documentType03Img = documentType03Img;
        this.edt02 = edt02;
        this.registrationImg = registrationImg;
        this.signImg = signImg;
        this.uploadBtn01 = uploadBtn01;
        this.uploadBtn02 = uploadBtn02;
        this.uploadBtn03 = uploadBtn03;
        this.uploadBtn04 = uploadBtn04;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
