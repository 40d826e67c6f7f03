/*
 * Lets the user pick files for six upload views and a document type, copies each pick into the
 * cache directory and passes its request code to the authentication view model. launchFilePicker
 * starts a system content picker with a code from 7001 to 7006. onActivityResult copies the
 * returned content, calls launchDocumentUpload with that code and puts the file path on the
 * matching view. showDocTypePopup lists the non-UPLOAD document types under edt02; picking one
 * fills edt02 and posts 7002, 7003 or 7004 to selectedDocType. onActivityCreated wires LiveData
 * observers and click handlers onto the binding that onCreateView builds.
 */
package app.document.upload;

import android.graphics.Color;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.authentication.tasks.AuthenticationViewModel;
import app.binding.AuthFinanceDocumentBinding;
import app.binding.CustomUploadViewBinding;
import app.binding.LocationSelectAdapter;
import app.resource.Resource;
import app.doctype.DocTypeItem;
import app.doctype.DocTypeKind;
import app.personalinfo.PopUpAdapter;
import app.popup.BasePopUpModel;
import app.model.DocTypeSelection;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomUploadImageView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Typed to AuthFinanceDocumentBinding, which onCreateView assigns to binding; every getBinding()
 * cast in the class relies on that assignment having happened first.
 */
public final class AuthFinanceDocumentFragment extends AuthenticationFragment<AuthFinanceDocumentBinding> {
    /**
     * Holds no state; the Companion constructor ignores its marker argument.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Null until the first showDocTypePopup call, replaced by each later call, and dismissed by
     * the row-selection callback.
     */
    public PopupWindow popupWindow;
    /**
     * A new popup binding is inflated for each popup; its rootView becomes the window content and
     * its recyclerView lists the document types.
     */
    public LocationSelectAdapter popupLayout;
    /**
     * Emptied by clearCachedValues, which onDestroyView calls after the parent's teardown.
     */
    public LinkedHashMap cachedViews = new LinkedHashMap();
    /**
     * A kotlin.Lazy whose value is a DocumentBackCallback for this fragment;
     * getOnBackPressedCallback reads it through getValue().
     */
    public final kotlin.Lazy backPressCallback;

    // State 0 resets the view, 1 shows the loading animation, 2 shows the picked file.
    public static void updateUploadView(CustomUploadImageView customUploadImageView, int i) {
        // The try and rethrow let the checked Exception for an unknown state leave the method
        // without a throws clause.
        try {
            if (i == 0) {
                customUploadImageView.reset();
            } else if (i == 1) {
                // Each state reads customUploadImageView.binding again and checks it for null
                // before every use, so a null binding ends in a throw before any view is touched.
                CustomUploadViewBinding conversionPointBinding = customUploadImageView.binding;
                if (conversionPointBinding == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) conversionPointBinding.lottieFrame;
                sb.i_2.e(frameLayout, "binding.lottieFrame");
                // The loading frame is made visible before the animation starts, so the animation
                // plays inside a shown frame.
                ViewExtensionKt.visible(frameLayout);
                CustomUploadViewBinding conversionPointBinding2 = customUploadImageView.binding;
                if (conversionPointBinding2 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                ((LottieAnimationView) conversionPointBinding2.lottie).playAnimation();
            } else if (i != 2) {
                // Any state other than 0, 1 or 2 ends here; for example, i = 3 throws a plain
                // Exception, which rethrow passes on unchecked.
                throw new Exception();
            } else {
                // State 2 first stops the animation that state 1 started and hides its frame, then
                // fills the image and shows the delete button.
                CustomUploadViewBinding conversionPointBinding3 = customUploadImageView.binding;
                if (conversionPointBinding3 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                ((LottieAnimationView) conversionPointBinding3.lottie).cancelAnimation();
                CustomUploadViewBinding conversionPointBinding4 = customUploadImageView.binding;
                if (conversionPointBinding4 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = (FrameLayout) conversionPointBinding4.lottieFrame;
                sb.i_2.e(frameLayout2, "binding.lottieFrame");
                ViewExtensionKt.gone(frameLayout2);
                CustomImageView customImageView;
                Drawable drawable;
                // With no imagePath the view shows the placeholder. With a path, the MIME type
                // looked up for the file chooses between a decoded bitmap and the placeholder.
                if (customUploadImageView.imagePath != null) {
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    String str = customUploadImageView.imagePath;
                    sb.i_2.c(str);
                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(pb.d_2.a(new File(str)));
                    // A null MIME type is replaced by an empty string, so the "image" test never
                    // receives null.
                    if (ee.x_2.q(mimeTypeFromExtension == null ? "" : mimeTypeFromExtension, "image")) {
                        CustomUploadViewBinding conversionPointBinding5 = customUploadImageView.binding;
                        if (conversionPointBinding5 == null) {
                            sb.i_2.m("binding");
                            throw null;
                        }
                        customImageView = (CustomImageView) conversionPointBinding5.image;
                        // BitmapDrawable(Resources, String) decodes the image straight from the
                        // file path, using the view's resources for density.
                        drawable = new BitmapDrawable(customUploadImageView.getResources(), customUploadImageView.imagePath);
                    } else {
                        CustomUploadViewBinding conversionPointBinding6 = customUploadImageView.binding;
                        if (conversionPointBinding6 == null) {
                            sb.i_2.m("binding");
                            throw null;
                        }
                        customImageView = (CustomImageView) conversionPointBinding6.image;
                        Context context = customUploadImageView.getContext();
                        Object obj = k0.a_2.a;
                        drawable = k0.a_2.c_2.b(context, R.drawable.image_placeholder);
                    }
                } else {
                    CustomUploadViewBinding conversionPointBinding7 = customUploadImageView.binding;
                    if (conversionPointBinding7 == null) {
                        sb.i_2.m("binding");
                        throw null;
                    }
                    customImageView = (CustomImageView) conversionPointBinding7.image;
                    Context context2 = customUploadImageView.getContext();
                    Object obj2 = k0.a_2.a;
                    drawable = k0.a_2.c_2.b(context2, R.drawable.image_placeholder);
                }
                // Whichever of the three branches ran, exactly one drawable is set here.
                customImageView.setImageDrawable(drawable);
                CustomUploadViewBinding conversionPointBinding8 = customUploadImageView.binding;
                if (conversionPointBinding8 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) conversionPointBinding8.delBtn;
                sb.i_2.e(constraintLayout, "binding.delBtn");
                // The delete button is made visible only in state 2; state 1 leaves its visibility
                // as it was.
                ViewExtensionKt.visible(constraintLayout);
            }
        } catch (Throwable th) {
            // Any failure, including the unknown-state Exception, leaves unchanged through
            // rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Builds and shows a dropdown of document types anchored under edt02 and as wide as it. Each
     * call inflates a new popup binding and a new PopupWindow and overwrites popupLayout and
     * popupWindow.
     */
    public final void showDocTypePopup(List<DocTypeItem> list) {
        // Collects a copy of every entry whose kind is not UPLOAD, keeping title, value and kind.
        // A list of four entries with one UPLOAD entry gives three rows, in the original order.
        List arrayList = new ArrayList();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                hb.k_2.h();
                throw null;
            }
            DocTypeItem docTypeItem = (DocTypeItem) obj;
            DocTypeKind docTypeKind = docTypeItem.kind;
            // UPLOAD entries are left out, so they never appear as rows.
            if (docTypeKind != DocTypeKind.UPLOAD) {
                arrayList.add(new DocTypeItem(docTypeItem.title, docTypeItem.value, docTypeKind));
            }
            i = i2;
        }
        // The inflated popup binding is stored so that the PopupWindow built below can take its
        // rootView.
        LocationSelectAdapter popupBinding = LocationSelectAdapter.inflate(LayoutInflater.from(requireContext()));
        this.popupLayout = popupBinding;
        RecyclerView recyclerView = popupBinding.recyclerView;
        recyclerView.setHasFixedSize(true);
        // A vertical list with one row per remaining document type; setHasFixedSize tells
        // RecyclerView that adapter changes don't resize it.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Picking a document type closes the popup, shows the choice and tells the view model which request code it maps to.
        final class DocTypeSelectedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            DocTypeSelectedCallback() {
                // Arity 2 matches invoke's item and position; position is unboxed but not
                // otherwise used.
                super(2);
            }

            @Override
            public final Object invoke(Object item, Object position) {
                try {
                    DocTypeSelection<String, String> popUpItem = (DocTypeSelection<String, String>) item;
                    ((Number) position).intValue();
                    sb.i_2.f(popUpItem, "model");
                    // popupWindow is assigned further down in showDocTypePopup; a callback before
                    // that assignment ends in a throw instead of a dismiss.
                    PopupWindow shownWindow = AuthFinanceDocumentFragment.this.popupWindow;
                    if (shownWindow == null) {
                        sb.i_2.m("popupWindow");
                        throw null;
                    }
                    // Closes the popup first; the chosen name then goes into edt02, the field the
                    // popup hangs under.
                    shownWindow.dismiss();
                    ((AuthFinanceDocumentBinding) AuthFinanceDocumentFragment.this.getBinding()).edt02.setText(popUpItem.getName());
                    AuthenticationViewModel viewModel = AuthFinanceDocumentFragment.this.getViewModel();
                    String value = popUpItem.getName();
                    viewModel.getClass();
                    sb.i_2.f(value, "value");
                    androidx.lifecycle.MutableLiveData<Resource<Integer>> selectedDocType = viewModel.selectedDocType;
                    Resource<Integer> resource;
                    // The name is compared, in order, with three string resources read through the
                    // view model's context. document_doc_type01 gives 7002, 02 gives 7003 and 03
                    // gives 7004, the same codes onActivityResult uses for documentType01Img,
                    // 02Img and 03Img.
                    if (sb.i_2.a(value, viewModel.context.getString(R.string.document_doc_type01))) {
                        resource = new Resource<>(7002);
                    } else if (sb.i_2.a(value, viewModel.context.getString(R.string.document_doc_type02))) {
                        resource = new Resource<>(7003);
                    } else {
                        if (!sb.i_2.a(value, viewModel.context.getString(R.string.document_doc_type03))) {
                            // A name matching none of the three throws after the popup was
                            // dismissed and edt02 updated, so selectedDocType keeps its previous
                            // value.
                            throw new Exception();
                        }
                        resource = new Resource<>(7004);
                    }
                    // setValue must run on the main thread, where row clicks are delivered.
                    selectedDocType.setValue(resource);
                    // Returns Unit, as the Kotlin Function2 contract requires.
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }
        }

        // The filtered list becomes the popup content, and row selection goes to
        // DocTypeSelectedCallback.
        PopUpAdapter popUpAdapter = new PopUpAdapter(new BasePopUpModel(0, arrayList, 1, null), 0, new DocTypeSelectedCallback(), 2, null);
        recyclerView.setAdapter(popUpAdapter);
        LocationSelectAdapter locationSelectAdapter = this.popupLayout;
        if (locationSelectAdapter == null) {
            sb.i_2.m("popupLayout");
            throw null;
        }
        // Width is edt02's current width, which is 0 if edt02 has not been laid out yet. -2 is
        // WRAP_CONTENT for the height, and the true argument makes the window focusable.
        PopupWindow window = new PopupWindow(locationSelectAdapter.rootView, ((AuthFinanceDocumentBinding) getBinding()).edt02.getWidth(), -2, true);
        this.popupWindow = window;
        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it without drawing a frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        PopupWindow popupWindow2 = this.popupWindow;
        if (popupWindow2 == null) {
            sb.i_2.m("popupWindow");
            throw null;
        }
        // Shown as a dropdown anchored below edt02.
        popupWindow2.showAsDropDown(((AuthFinanceDocumentBinding) getBinding()).edt02);
    }

    /**
     * Image taps on all six upload views do nothing. The three document-type views get a delete
     * action that hides that view. uploadBtn01 to 04 and edt02 get DocumentClickListener (indices
     * 0, 1, 2) or UploadClickListener (0, 1), told apart by that index.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Each upload slot registers a state observer and a result observer under the same index,
        // 0 to 3. All of them are bound to the lifecycle owner from getViewLifecycleOwner().
        getViewModel().accountUploadState.observe(getViewLifecycleOwner(), new UploadStatusObserver(this, 0));
        getViewModel().accountUploadResult.observe(getViewLifecycleOwner(), new UploadResultObserver(this, 0));
        getViewModel().documentUploadState.observe(getViewLifecycleOwner(), new UploadStatusObserver(this, 1));
        getViewModel().documentUploadResult.observe(getViewLifecycleOwner(), new UploadResultObserver(this, 1));
        getViewModel().registrationUploadState.observe(getViewLifecycleOwner(), new UploadStatusObserver(this, 2));
        getViewModel().registrationUploadResult.observe(getViewLifecycleOwner(), new UploadResultObserver(this, 2));
        getViewModel().signUploadState.observe(getViewLifecycleOwner(), new UploadStatusObserver(this, 3));
        getViewModel().signUploadResult.observe(getViewLifecycleOwner(), new UploadResultObserver(this, 3));
        // submitState reuses UploadStatusObserver with index 4 and has no matching result
        // observer.
        getViewModel().submitState.observe(getViewLifecycleOwner(), new UploadStatusObserver(this, 4));

        ((AuthFinanceDocumentBinding) getBinding()).accountImg.setOnImageClick(NoOpImageClick.INSTANCE);
        ((AuthFinanceDocumentBinding) getBinding()).documentType01Img.setOnImageClick(NoOpImageClickAlt.INSTANCE);
        ((AuthFinanceDocumentBinding) getBinding()).documentType01Img.setOnDeleteClick(new HideDocType01Action(this));
        ((AuthFinanceDocumentBinding) getBinding()).documentType02Img.setOnImageClick(DoNothingAction.INSTANCE);
        ((AuthFinanceDocumentBinding) getBinding()).documentType02Img.setOnDeleteClick(new HideDocumentType02Action(this));
        ((AuthFinanceDocumentBinding) getBinding()).documentType03Img.setOnImageClick(EmptyAction.INSTANCE);
        ((AuthFinanceDocumentBinding) getBinding()).documentType03Img.setOnDeleteClick(new HideDocumentType03Action(this));
        ((AuthFinanceDocumentBinding) getBinding()).signImg.setOnImageClick(IgnoreAction.INSTANCE);
        ((AuthFinanceDocumentBinding) getBinding()).registrationImg.setOnImageClick(NoOpAction.INSTANCE);

        ((AuthFinanceDocumentBinding) getBinding()).uploadBtn01.setOnClickListener(new DocumentClickListener(this, 0));
        ((AuthFinanceDocumentBinding) getBinding()).uploadBtn02.setOnClickListener(new UploadClickListener(this, 0));
        ((AuthFinanceDocumentBinding) getBinding()).uploadBtn03.setOnClickListener(new DocumentClickListener(this, 1));
        ((AuthFinanceDocumentBinding) getBinding()).uploadBtn04.setOnClickListener(new UploadClickListener(this, 1));
        ((AuthFinanceDocumentBinding) getBinding()).edt02.setOnClickListener(new DocumentClickListener(this, 2));
    }

    /**
     * Handles the result of launchFilePicker: i is the request code (7001 to 7006), i2 the result
     * code, and intent carries the picked content's Uri.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // The try lets checked IO exceptions and the unknown-code Exception leave through rethrow
        // without a throws clause.
        try {
            // -1 is Activity.RESULT_OK. A cancelled pick, a null intent or a null Uri returns
            // without showing loading or touching any view.
            if (i2 == -1 && intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    showLoading();
                    // A null stream skips the copy, the upload call and the view update.
                    InputStream openInputStream = requireContext().getContentResolver().openInputStream(data);
                    if (openInputStream != null) {
                        // Copy the picked content into the cache directory so it can be handled as a file.
                        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext().getContentResolver().getType(data));
                        // The name is file_ plus the current time in milliseconds plus the
                        // extension for the content's MIME type. For example, image/png gives
                        // file_12345.png, and with no known extension it is just file_12345.
                        File file = new File(String.valueOf(requireContext().getCacheDir()), "file_" + System.currentTimeMillis() + (extensionFromMimeType != null ? "." + extensionFromMimeType : ""));
                        // The output stream is opened before the try, so a failure to create the
                        // file leaves through the outer rethrow rather than the cleanup below.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // Copies in 1024-byte chunks until read returns -1 at end of stream; a
                            // 2500-byte file is written as 1024, 1024 and 452 bytes.
                            byte[] bArr = new byte[1024];
                            while (true) {
                                int read = openInputStream.read(bArr);
                                if (read <= 0) {
                                    break;
                                }
                                fileOutputStream.write(bArr, 0, read);
                            }
                        } catch (Exception e) {
                            // A failed copy uploads and shows nothing; the partial file goes.
                            file.delete();
                            hideLoading();
                            return;
                        } finally {
                            openInputStream.close();
                            fileOutputStream.close();
                        }
                        AuthenticationViewModel viewModel = getViewModel();
                        String absolutePath = file.getAbsolutePath();
                        sb.i_2.e(absolutePath, "file.absolutePath");
                        viewModel.getClass();
                        // Runs before the view update, so a code outside 7001 to 7006 reaches
                        // launchDocumentUpload before the switch below throws.
                        DocumentUploadKt.launchDocumentUpload(viewModel, i);
                        showLoading();

                        // Each code owns one upload view. The three document-type codes also show
                        // their view and hide documentImgPlaceHolder, which they share; 7001, 7005
                        // and 7006 only set the path.
                        switch (i) {
                            case 7001:
                                ((AuthFinanceDocumentBinding) getBinding()).accountImg.setImagePath(file.getAbsolutePath());
                                break;
                            case 7002:
                                ((AuthFinanceDocumentBinding) getBinding()).documentType01Img.setImagePath(file.getAbsolutePath());
                                CustomUploadImageView customUploadImageView = ((AuthFinanceDocumentBinding) getBinding()).documentType01Img;
                                sb.i_2.e(customUploadImageView, "binding.documentType01Img");
                                ViewExtensionKt.visible(customUploadImageView);
                                CustomUploadImageView customUploadImageView2 = ((AuthFinanceDocumentBinding) getBinding()).documentImgPlaceHolder;
                                sb.i_2.e(customUploadImageView2, "binding.documentImgPlaceHolder");
                                ViewExtensionKt.gone(customUploadImageView2);
                                break;
                            case 7003:
                                ((AuthFinanceDocumentBinding) getBinding()).documentType02Img.setImagePath(file.getAbsolutePath());
                                CustomUploadImageView customUploadImageView3 = ((AuthFinanceDocumentBinding) getBinding()).documentType02Img;
                                sb.i_2.e(customUploadImageView3, "binding.documentType02Img");
                                ViewExtensionKt.visible(customUploadImageView3);
                                CustomUploadImageView customUploadImageView4 = ((AuthFinanceDocumentBinding) getBinding()).documentImgPlaceHolder;
                                sb.i_2.e(customUploadImageView4, "binding.documentImgPlaceHolder");
                                ViewExtensionKt.gone(customUploadImageView4);
                                break;
                            case 7004:
                                ((AuthFinanceDocumentBinding) getBinding()).documentType03Img.setImagePath(file.getAbsolutePath());
                                CustomUploadImageView customUploadImageView5 = ((AuthFinanceDocumentBinding) getBinding()).documentType03Img;
                                sb.i_2.e(customUploadImageView5, "binding.documentType03Img");
                                ViewExtensionKt.visible(customUploadImageView5);
                                CustomUploadImageView customUploadImageView6 = ((AuthFinanceDocumentBinding) getBinding()).documentImgPlaceHolder;
                                sb.i_2.e(customUploadImageView6, "binding.documentImgPlaceHolder");
                                ViewExtensionKt.gone(customUploadImageView6);
                                break;
                            case 7005:
                                ((AuthFinanceDocumentBinding) getBinding()).signImg.setImagePath(file.getAbsolutePath());
                                break;
                            case 7006:
                                ((AuthFinanceDocumentBinding) getBinding()).registrationImg.setImagePath(file.getAbsolutePath());
                                break;
                            default:
                                // A code outside 7001 to 7006 throws here, after the file was
                                // copied and the upload call made.
                                throw new Exception();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(th), which ends the branch
        // for the compiler.
        throw (T) exception;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        sb.i_2.f(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_auth_finance_document, viewGroup, false);

        // Each lookup first stores its id in i. If a view comes back null, i names the first
        // missing view for the exception at the end.
        int i = R.id.account_img;
        CustomUploadImageView customUploadImageView = (CustomUploadImageView) a0.a_2.s(inflate, R.id.account_img);
        if (customUploadImageView != null) {
            i = R.id.card01;
            // The cards, titles, texts, check images and upload_btn000/001 are only checked for
            // presence; the binding keeps none of them.
            if (((CardView) a0.a_2.s(inflate, R.id.card01)) != null) {
                i = R.id.card01_text;
                if (((CustomTextView) a0.a_2.s(inflate, R.id.card01_text)) != null) {
                    i = R.id.card01_title;
                    if (((CustomTextView) a0.a_2.s(inflate, R.id.card01_title)) != null) {
                        i = R.id.card02;
                        if (((CardView) a0.a_2.s(inflate, R.id.card02)) != null) {
                            i = R.id.card02_title;
                            if (((CustomTextView) a0.a_2.s(inflate, R.id.card02_title)) != null) {
                                i = R.id.card03;
                                if (((CardView) a0.a_2.s(inflate, R.id.card03)) != null) {
                                    i = R.id.card03_text;
                                    if (((CustomTextView) a0.a_2.s(inflate, R.id.card03_text)) != null) {
                                        i = R.id.card03_title;
                                        if (((CustomTextView) a0.a_2.s(inflate, R.id.card03_title)) != null) {
                                            i = R.id.card04;
                                            if (((CardView) a0.a_2.s(inflate, R.id.card04)) != null) {
                                                i = R.id.card04_text;
                                                if (((CustomTextView) a0.a_2.s(inflate, R.id.card04_text)) != null) {
                                                    i = R.id.card04_title;
                                                    if (((CustomTextView) a0.a_2.s(inflate, R.id.card04_title)) != null) {
                                                        i = R.id.check01_img;
                                                        if (((CustomImageView) a0.a_2.s(inflate, R.id.check01_img)) != null) {
                                                            i = R.id.check02_img;
                                                            if (((CustomImageView) a0.a_2.s(inflate, R.id.check02_img)) != null) {
                                                                i = R.id.check03_img;
                                                                if (((CustomImageView) a0.a_2.s(inflate, R.id.check03_img)) != null) {
                                                                    i = R.id.check04_img;
                                                                    if (((CustomImageView) a0.a_2.s(inflate, R.id.check04_img)) != null) {
                                                                        i = R.id.document_img_place_holder;
                                                                        CustomUploadImageView customUploadImageView2 = (CustomUploadImageView) a0.a_2.s(inflate, R.id.document_img_place_holder);
                                                                        if (customUploadImageView2 != null) {
                                                                            i = R.id.document_type01_img;
                                                                            CustomUploadImageView customUploadImageView3 = (CustomUploadImageView) a0.a_2.s(inflate, R.id.document_type01_img);
                                                                            if (customUploadImageView3 != null) {
                                                                                i = R.id.document_type02_img;
                                                                                CustomUploadImageView customUploadImageView4 = (CustomUploadImageView) a0.a_2.s(inflate, R.id.document_type02_img);
                                                                                if (customUploadImageView4 != null) {
                                                                                    i = R.id.document_type03_img;
                                                                                    CustomUploadImageView customUploadImageView5 = (CustomUploadImageView) a0.a_2.s(inflate, R.id.document_type03_img);
                                                                                    if (customUploadImageView5 != null) {
                                                                                        i = R.id.edt02;
                                                                                        CustomEditTextView customEditTextView = (CustomEditTextView) a0.a_2.s(inflate, R.id.edt02);
                                                                                        if (customEditTextView != null) {
                                                                                            i = R.id.registration_img;
                                                                                            CustomUploadImageView customUploadImageView6 = (CustomUploadImageView) a0.a_2.s(inflate, R.id.registration_img);
                                                                                            if (customUploadImageView6 != null) {
                                                                                                i = R.id.sign_img;
                                                                                                CustomUploadImageView customUploadImageView7 = (CustomUploadImageView) a0.a_2.s(inflate, R.id.sign_img);
                                                                                                if (customUploadImageView7 != null) {
                                                                                                    i = R.id.text01;
                                                                                                    if (((CustomTextView) a0.a_2.s(inflate, R.id.text01)) != null) {
                                                                                                        i = R.id.text02;
                                                                                                        if (((CustomTextView) a0.a_2.s(inflate, R.id.text02)) != null) {
                                                                                                            i = R.id.upload_btn000;
                                                                                                            if (((CustomTextView) a0.a_2.s(inflate, R.id.upload_btn000)) != null) {
                                                                                                                i = R.id.upload_btn001;
                                                                                                                if (((CustomTextView) a0.a_2.s(inflate, R.id.upload_btn001)) != null) {
                                                                                                                    i = R.id.upload_btn01;
                                                                                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) a0.a_2.s(inflate, R.id.upload_btn01);
                                                                                                                    if (linearLayoutCompat != null) {
                                                                                                                        i = R.id.upload_btn02;
                                                                                                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) a0.a_2.s(inflate, R.id.upload_btn02);
                                                                                                                        if (linearLayoutCompat2 != null) {
                                                                                                                            i = R.id.upload_btn03;
                                                                                                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) a0.a_2.s(inflate, R.id.upload_btn03);
                                                                                                                            if (linearLayoutCompat3 != null) {
                                                                                                                                i = R.id.upload_btn04;
                                                                                                                                LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) a0.a_2.s(inflate, R.id.upload_btn04);
                                                                                                                                if (linearLayoutCompat4 != null) {
                                                                                                                                    // The binding holds the root and the twelve views
                                                                                                                                    // the rest of the class reads through getBinding().
                                                                                                                                    this.binding = new AuthFinanceDocumentBinding((ConstraintLayout) inflate, customUploadImageView, customUploadImageView2, customUploadImageView3, customUploadImageView4, customUploadImageView5, customEditTextView, customUploadImageView6, customUploadImageView7, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4);
                                                                                                                                    // Returns the root through getBinding(), so the view
                                                                                                                                    // Android attaches is the one this binding wraps.
                                                                                                                                    return ((AuthFinanceDocumentBinding) getBinding()).rootView;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without edt02 gives a
        // message ending in the resource name of R.id.edt02.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Only builds the back-press holder; the DocumentBackCallback itself comes from
     * BackCallbackInitializer through the Lazy, not here.
     */
    public AuthFinanceDocumentFragment() {
        final class BackCallbackInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            BackCallbackInitializer() {
                // Arity 0: invoke takes no arguments and returns a callback bound to the enclosing
                // fragment.
                super(0);
            }

            @Override
            public final Object invoke() {
                return new DocumentBackCallback(AuthFinanceDocumentFragment.this);
            }
        }
        backPressCallback = gb.g_2.b(new BackCallbackInitializer());
    }

    @Override
    public final void clearCachedValues() {
        this.cachedViews.clear();
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        // Overrides the parent's hook with the Lazy's value, a DocumentBackCallback that handles
        // back by showing OpenAccountStatusInfoFragment.
        return (OnBackPressedCallback) this.backPressCallback.getValue();
    }

    public final void launchFilePicker(int i) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.setFlags(1);
        // The request code i comes back as i in onActivityResult, which accepts only 7001 to 7006.
        startActivityForResult(intent, i);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCachedValues();
    }
}
