/*
 * Holds the state behind a run of form screens (a mobile number and ID form, OTP, NDID bank
 * verification, open-account steps, residences and document uploads) as LiveData and EventSource
 * holders that screens observe. The constructor builds every holder and seeds some with starting
 * values: all-false flag sets, a placeholder bank, five open-account items, four residences and
 * three document types. It then gives many holders further names that point at the same objects,
 * so a value written through one name is read through all its aliases. Longer tasks run as
 * coroutines launched in viewModelScope, while the flag setters edit the held objects in place.
 */
package app.authentication.tasks;

import android.app.Application;

import co.th.sbito.application.R;
import co.th.sbito.application.model.authentication.ndid.NdidAgreementModel;
import co.th.sbito.application.model.authentication.ndid.NdidVerifyModel;
import co.th.sbito.application.model.authentication.otp.OtpModel;
import co.th.sbito.application.model.authentication.unknown.BankListModel;
import co.th.sbito.application.model.authentication.unknown.BankModel;
import co.th.sbito.application.model.authentication.unknown.RegisterTokenModel;
import co.th.sbito.application.sharedpreference.LocalDataStorage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import repository.AuthenticationRepository;

import kotlin.Lazy;
import kotlin.Pair;

import app.result.DataSourceResult;

import app.ui.AppViewModel;

import events.EventSource;
import app.resource.Resource;

import u2.AccountFlagsModel;

import app.doctype.DocTypeItem;
import app.doctype.DocTypeKind;

import w2.VerificationFlagsModel;

import app.residence.ResidenceModel;

import app.status.StatusInfoModel;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;

/**
 * Implements KoinComponent so that getKoin can serve lookupDataStorage.
 */
public final class AuthenticationViewModel extends AppViewModel implements KoinComponent {
    public final Application application;
    public final AuthenticationRepository authenticationRepository;
    /**
     * Read through getValue, which yields the LocalDataStorage found by lookupDataStorage. The
     * constructor already reads it for the bank logo, so Koin must be able to supply a
     * LocalDataStorage when this view model is built.
     */
    public final Lazy dataStorage$delegate;
    /**
     * One event stream behind liveData, initialDataState, uiState and residenceData. In this class
     * publishSelected is the only method that writes it.
     */
    public final EventSource<String> pendingEvents;
    /**
     * Read only by publishSelected, which forwards its value to pendingEvents, or null if it was
     * never set.
     */
    public final MutableLiveData<String> selectedValue;
    public final MutableLiveData<DataSourceResult<NdidAgreementModel>> ndidAgreement;
    public final MutableLiveData<String> firstText;
    public final MutableLiveData<String> secondText;
    public final MutableLiveData<Resource<DataSourceResult<OtpModel>>> otpResult;
    public final MutableLiveData<Resource<DataSourceResult<RegisterTokenModel>>> registerTokenResult;
    public final MutableLiveData<Resource<DataSourceResult<Object>>> firstActionResult;
    public final MutableLiveData<Resource<DataSourceResult<RegisterTokenModel>>> verifyTokenResult;
    public final MutableLiveData<Resource<DataSourceResult<Object>>> secondActionResult;
    /**
     * Starts as a resource wrapping six false flags, and setAccountFlag edits that wrapped object
     * directly.
     */
    public final MutableLiveData<Resource<AccountFlagsModel>> accountFlags;
    public final MutableLiveData<VerificationFlagsModel> verificationFlags;
    /**
     * The pair carries the bank list result together with an Integer. bankList and loading are
     * this same holder.
     */
    public final MutableLiveData<Pair<DataSourceResult<BankListModel>, Integer>> bankListResult;
    public final MutableLiveData<BankModel> bank;
    public final MutableLiveData<Resource<DataSourceResult<NdidVerifyModel>>> ndidVerifyResult;
    public final MutableLiveData<Resource<DataSourceResult<Object>>> thirdActionResult;
    public final MutableLiveData<String> idCardPath;
    public final MutableLiveData<String> faceCapturePath;
    public final MutableLiveData<List<StatusInfoModel>> openAccountItems;
    public final MutableLiveData<List<ResidenceModel>> residences;
    public final MutableLiveData<ResidenceModel> selectedResidence;
    public final MutableLiveData<List<DocTypeItem>> documentTypes;
    /**
     * One index holder behind followLocationIndex, selectedIndex and selectedDocTypeIndex.
     */
    public final MutableLiveData<Integer> firstNumber;
    public final MutableLiveData<Resource<Integer>> firstNumberEvent;
    public final MutableLiveData<Integer> secondNumber;
    public final MutableLiveData<Integer> thirdNumber;
    public final MutableLiveData<Integer> fourthNumber;
    public final MutableLiveData<Integer> fifthNumber;
    public final MutableLiveData<Integer> sixthNumber;
    public final MutableLiveData<Integer> seventhNumber;
    public final MutableLiveData<Resource<Pair<List<ResidenceModel>, Integer>>> residencesEvent;
    public final MutableLiveData<Integer> eighthNumber;
    public final MutableLiveData<Resource<List<ResidenceModel>>> firstResidencesEvent;
    public final MutableLiveData<Resource<List<ResidenceModel>>> secondResidencesEvent;
    public final MutableLiveData<Resource<List<ResidenceModel>>> thirdResidencesEvent;
    public final MutableLiveData<Resource<List<DocTypeItem>>> documentTypesEvent;
    public final MutableLiveData<Resource<Integer>> secondNumberEvent;
    public final MutableLiveData<String> firstOptionalText;
    public final MutableLiveData<String> secondOptionalText;
    public final MutableLiveData<String> thirdOptionalText;

    // The names the screens, dispatch tables and suspend tasks read. Most are further names of the
    // holders above (one object each); the rest are holders only the callers know.
    public final Application context;
    public final Lazy localDataStorage;
    public final MutableLiveData<String> idNumber;
    public final MutableLiveData<String> telephone;
    public final MutableLiveData<String> mobileNo;
    public final MutableLiveData<String> secondaryValue;
    public final MutableLiveData<String> nationalId;
    public final MutableLiveData<String> mobileNoConfirm;
    public final EventSource<Object> addMobileNumberEvent;
    public final MutableLiveData<Resource<DataSourceResult<RegisterTokenModel>>> checkAccountResult;
    public final MutableLiveData<Resource<DataSourceResult<RegisterTokenModel>>> addMobileNumberResult;
    public final MutableLiveData<String> registerStatus;
    public final MutableLiveData<Resource<DataSourceResult<OtpModel>>> requestOtpResult;
    public final MutableLiveData<Resource<DataSourceResult<Object>>> verifyOtpResult;
    public final MutableLiveData<Object> result;
    public final MutableLiveData<BankModel> selectedBank;
    public final MutableLiveData<Integer> selectedBankPosition;
    public final MutableLiveData<Integer> ndidStatus;
    public final MutableLiveData<Pair<DataSourceResult<BankListModel>, Integer>> bankList;
    public final MutableLiveData<Pair<DataSourceResult<BankListModel>, Integer>> loading;
    public final MutableLiveData<Resource<DataSourceResult<NdidVerifyModel>>> ndidRequestVerifyResult;
    public final MutableLiveData<Resource<DataSourceResult<NdidVerifyModel>>> bankResult;
    public final MutableLiveData<DataSourceResult<NdidAgreementModel>> agreement;
    public final MutableLiveData<DataSourceResult<NdidAgreementModel>> ndidLoading;
    public final MutableLiveData<Resource<AccountFlagsModel>> balances;
    public final MutableLiveData<Resource<DataSourceResult<Object>>> trackingPolicyResult;
    public final MutableLiveData<Resource<DataSourceResult<Object>>> ndidResult;
    public final MutableLiveData<Resource<DataSourceResult<Object>>> ndidResetStatusResult;
    public final MutableLiveData<Resource<DataSourceResult<Object>>> responseLiveData;
    public final EventSource<Object> finishLiveData;
    public final MutableLiveData<String> idpErrorCode;
    public final MutableLiveData<String> idpErrorMsgEn;
    public final MutableLiveData<String> idpErrorMsgTh;
    public final MutableLiveData<String> idCardCaptureEvent;
    public final MutableLiveData<String> imagePreviewEvent;
    public final EventSource<String> liveData;
    public final EventSource<String> initialDataState;
    public final EventSource<String> uiState;
    public final EventSource<String> residenceData;
    public final MutableLiveData<List<ResidenceModel>> residenceStatus;
    public final MutableLiveData<List<ResidenceModel>> residenceList;
    public final MutableLiveData<Resource<Pair<List<ResidenceModel>, Integer>>> locationData;
    public final MutableLiveData<Resource<Pair<List<ResidenceModel>, Integer>>> followLocationEvent;
    public final MutableLiveData<Resource<Pair<List<ResidenceModel>, Integer>>> residenceResult;
    public final MutableLiveData<Resource<List<ResidenceModel>>> locationListData;
    public final MutableLiveData<Resource<List<ResidenceModel>>> addressData;
    public final MutableLiveData<Resource<List<ResidenceModel>>> addressListData;
    public final MutableLiveData<String> statusData;
    public final MutableLiveData<Integer> followLocationIndex;
    public final MutableLiveData<Integer> selectedIndex;
    public final MutableLiveData<Integer> selectedDocTypeIndex;
    public final MutableLiveData<Resource<Integer>> selectedDocType;
    public final MutableLiveData<Integer> firstDocumentUploadState;
    public final MutableLiveData<Integer> secondDocumentUploadState;
    public final MutableLiveData<Integer> thirdDocumentUploadState;
    public final MutableLiveData<Integer> fourthDocumentUploadState;
    public final MutableLiveData<Integer> fifthDocumentUploadState;
    public final MutableLiveData<Integer> sixthDocumentUploadState;
    public final MutableLiveData<Integer> accountUploadState;
    public final MutableLiveData<Integer> documentUploadState;
    public final MutableLiveData<Integer> signUploadState;
    public final MutableLiveData<Integer> registrationUploadState;
    public final MutableLiveData<Boolean> accountUploadResult;
    public final MutableLiveData<Boolean> documentUploadResult;
    public final MutableLiveData<Boolean> registrationUploadResult;
    public final MutableLiveData<Boolean> signUploadResult;
    public final MutableLiveData<Integer> submitState;

    /**
     * Builds and seeds every holder first, then assigns the alias names. The alias block must stay
     * after the holders it points at, because reading a final field before it is assigned does not
     * compile.
     */
    public AuthenticationViewModel(Application app, AuthenticationRepository authenticationRepositoryImpl) {
        super(app);
        sb.i_2.f(app, "app");
        sb.i_2.f(authenticationRepositoryImpl, "authenticationRepositoryImpl");
        this.application = app;
        this.authenticationRepository = authenticationRepositoryImpl;
        // The supplier passes this view model to lookupDataStorage, so the lookup goes through
        // getKoin.
        this.dataStorage$delegate = gb.g_2.a(3, () -> lookupDataStorage(this));
        this.pendingEvents = new EventSource<>();
        this.selectedValue = new MutableLiveData<>();
        this.ndidAgreement = new MutableLiveData<>();
        this.firstText = new MutableLiveData<>();
        this.secondText = new MutableLiveData<>();
        this.otpResult = new MutableLiveData<>();
        this.registerTokenResult = new MutableLiveData<>();
        this.firstActionResult = new MutableLiveData<>();
        this.verifyTokenResult = new MutableLiveData<>();
        this.secondActionResult = new MutableLiveData<>();

        MutableLiveData<Resource<AccountFlagsModel>> accountFlagsData = new MutableLiveData<>();
        AccountFlagsModel accountFlagsModel = new AccountFlagsModel(false, false, false, false, false, false);
        // setAccountFlag returns early when this value or its content is null, so this seed is
        // what gives it an object to edit.
        accountFlagsData.setValue(new Resource<>(accountFlagsModel));
        this.accountFlags = accountFlagsData;

        MutableLiveData<VerificationFlagsModel> verificationFlagsData = new MutableLiveData<>();
        // Seven false flags, one for each index 0 to 6 that setVerificationFlag accepts.
        verificationFlagsData.setValue(new VerificationFlagsModel(false, false, false, false, false, false, false));
        this.verificationFlags = verificationFlagsData;

        this.bankListResult = new MutableLiveData<>();

        MutableLiveData<BankModel> bankData = new MutableLiveData<>();
        // Calling getValue here runs the storage lookup while the view model is still being built.
        String bankLogoUrl = ((LocalDataStorage) this.dataStorage$delegate.getValue()).getBankLogoUrl();
        // A placeholder bank whose other arguments are null or empty, with only the stored logo
        // URL set. selectedBank later names this same holder.
        bankData.setValue(new BankModel(null, "", null, bankLogoUrl));
        this.bank = bankData;

        this.ndidVerifyResult = new MutableLiveData<>();
        new MutableLiveData<>();
        this.thirdActionResult = new MutableLiveData<>();
        this.idCardPath = new MutableLiveData<>();
        this.faceCapturePath = new MutableLiveData<>();
        new MutableLiveData<>();

        MutableLiveData<List<StatusInfoModel>> openAccountData = new MutableLiveData<>();
        // Five items with ids "00" to "04". Each item uses its own string resource for both title
        // and text. The first two pass true as the fifth argument, and the last three pass false.
        StatusInfoModel[] statusItems = new StatusInfoModel[5];
        String title01 = app.getString(R.string.open_account_title01);
        sb.i_2.e(title01, "app.getString(R.string.open_account_title01)");
        String text01 = app.getString(R.string.open_account_title01);
        sb.i_2.e(text01, "app.getString(R.string.open_account_title01)");
        statusItems[0] = new StatusInfoModel("00", title01, text01, false, true, 8, null);
        String title02 = app.getString(R.string.open_account_title02);
        sb.i_2.e(title02, "app.getString(R.string.open_account_title02)");
        String text02 = app.getString(R.string.open_account_title02);
        sb.i_2.e(text02, "app.getString(R.string.open_account_title02)");
        statusItems[1] = new StatusInfoModel("01", title02, text02, false, true, 8, null);
        String title03 = app.getString(R.string.open_account_title03);
        sb.i_2.e(title03, "app.getString(R.string.open_account_title03)");
        String text03 = app.getString(R.string.open_account_title03);
        sb.i_2.e(text03, "app.getString(R.string.open_account_title03)");
        statusItems[2] = new StatusInfoModel("02", title03, text03, false, false, 24, null);
        String title04 = app.getString(R.string.open_account_title04);
        sb.i_2.e(title04, "app.getString(R.string.open_account_title04)");
        String text04 = app.getString(R.string.open_account_title04);
        sb.i_2.e(text04, "app.getString(R.string.open_account_title04)");
        statusItems[3] = new StatusInfoModel("03", title04, text04, false, false, 24, null);
        String title05 = app.getString(R.string.open_account_title05);
        sb.i_2.e(title05, "app.getString(R.string.open_account_title05)");
        String text05 = app.getString(R.string.open_account_title05);
        sb.i_2.e(text05, "app.getString(R.string.open_account_title05)");
        statusItems[4] = new StatusInfoModel("04", title05, text05, false, false, 24, null);
        openAccountData.setValue(hb.k_2.d(statusItems));
        this.openAccountItems = openAccountData;
        new MutableLiveData<>();

        MutableLiveData<List<ResidenceModel>> residencesData = new MutableLiveData<>();
        // Four starting residences with every text argument null. The first passes 0 as the
        // thirteenth argument and the other three pass 2.
        residencesData.setValue(hb.k_2.d(new ResidenceModel[]{
                new ResidenceModel(null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 12287, null),
                new ResidenceModel(null, null, null, null, null, null, null, null, null, null, null, null, 2, 0, 12287, null),
                new ResidenceModel(null, null, null, null, null, null, null, null, null, null, null, null, 2, 0, 12287, null),
                new ResidenceModel(null, null, null, null, null, null, null, null, null, null, null, null, 2, 0, 12287, null)}));
        this.residences = residencesData;
        this.selectedResidence = new MutableLiveData<>();

        MutableLiveData<List<DocTypeItem>> documentTypesData = new MutableLiveData<>();
        // Three document types with ids "0" to "2". Each is named by its own string resource and
        // starts as NOT_UPLOAD.
        DocTypeItem[] docTypes = new DocTypeItem[3];
        String docType01 = app.getString(R.string.document_doc_type01);
        sb.i_2.e(docType01, "app.getString(R.string.document_doc_type01)");
        DocTypeKind notUploaded = DocTypeKind.NOT_UPLOAD;
        docTypes[0] = new DocTypeItem("0", docType01, notUploaded);
        String docType02 = app.getString(R.string.document_doc_type02);
        sb.i_2.e(docType02, "app.getString(R.string.document_doc_type02)");
        docTypes[1] = new DocTypeItem("1", docType02, notUploaded);
        String docType03 = app.getString(R.string.document_doc_type03);
        sb.i_2.e(docType03, "app.getString(R.string.document_doc_type03)");
        docTypes[2] = new DocTypeItem("2", docType03, notUploaded);
        documentTypesData.setValue(hb.k_2.d(docTypes));
        this.documentTypes = documentTypesData;

        this.firstNumber = new MutableLiveData<>();
        this.firstNumberEvent = new MutableLiveData<>();
        this.secondNumber = new MutableLiveData<>();
        this.thirdNumber = new MutableLiveData<>();
        this.fourthNumber = new MutableLiveData<>();
        this.fifthNumber = new MutableLiveData<>();
        this.sixthNumber = new MutableLiveData<>();
        this.seventhNumber = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.residencesEvent = new MutableLiveData<>();
        this.eighthNumber = new MutableLiveData<>();
        this.firstResidencesEvent = new MutableLiveData<>();
        this.secondResidencesEvent = new MutableLiveData<>();
        this.thirdResidencesEvent = new MutableLiveData<>();
        this.documentTypesEvent = new MutableLiveData<>();
        this.secondNumberEvent = new MutableLiveData<>();
        // The three optional texts start explicitly null. They back idpErrorCode, idpErrorMsgEn
        // and idpErrorMsgTh.
        this.firstOptionalText = new MutableLiveData<>(null);
        this.secondOptionalText = new MutableLiveData<>(null);
        this.thirdOptionalText = new MutableLiveData<>(null);

        // Registration: the form's mobile number and national ID, as the tasks send them (the
        // mobile number goes out as "mobile_no"), and the results of its calls.
        this.context = app;
        this.localDataStorage = this.dataStorage$delegate;
        // idNumber, telephone and mobileNo are one holder (firstText): a value set through any of
        // them is read back through all three.
        this.idNumber = this.firstText;
        this.telephone = this.firstText;
        this.mobileNo = this.firstText;
        // secondaryValue, nationalId and mobileNoConfirm likewise share the one secondText holder.
        this.secondaryValue = this.secondText;
        this.nationalId = this.secondText;
        this.mobileNoConfirm = this.secondText;
        // A separate event stream, on which navigateBack emits Unit.
        this.addMobileNumberEvent = new EventSource<>();
        // Account-check and add-number results both go to verifyTokenResult, so an observer of
        // either name sees the other's updates. registerTokenResult stays a holder of its own.
        this.checkAccountResult = this.verifyTokenResult;
        this.addMobileNumberResult = this.verifyTokenResult;
        this.registerStatus = new MutableLiveData<>();
        // OTP request results share otpResult, and verifyOtpResult shares firstActionResult.
        this.requestOtpResult = this.otpResult;
        this.verifyOtpResult = this.firstActionResult;
        this.result = new MutableLiveData<>();
        // NDID: bank choice, agreement, consent, verify request and status.
        this.selectedBank = this.bank;
        this.selectedBankPosition = new MutableLiveData<>();
        this.ndidStatus = new MutableLiveData<>();
        // bankList and loading are the same bankListResult holder, so they always hold the same
        // pair.
        this.bankList = this.bankListResult;
        this.loading = this.bankListResult;
        // ndidRequestVerifyResult and bankResult share ndidVerifyResult, which starts with no
        // value.
        this.ndidRequestVerifyResult = this.ndidVerifyResult;
        this.bankResult = this.ndidVerifyResult;
        // agreement and ndidLoading share ndidAgreement, which starts with no value.
        this.agreement = this.ndidAgreement;
        this.ndidLoading = this.ndidAgreement;
        // balances is accountFlags itself, so setAccountFlag edits the object balances holds.
        this.balances = this.accountFlags;
        // trackingPolicyResult and ndidResult share secondActionResult. Further down,
        // ndidResetStatusResult and responseLiveData share thirdActionResult.
        this.trackingPolicyResult = this.secondActionResult;
        this.ndidResult = this.secondActionResult;
        this.ndidResetStatusResult = this.thirdActionResult;
        this.responseLiveData = this.thirdActionResult;
        this.finishLiveData = new EventSource<>();
        this.idpErrorCode = this.firstOptionalText;
        this.idpErrorMsgEn = this.secondOptionalText;
        this.idpErrorMsgTh = this.thirdOptionalText;
        // The capture and preview names read the holders that SetIdCardPathAction and
        // SetFaceCapturePathAction pass their paths to.
        this.idCardCaptureEvent = this.idCardPath;
        this.imagePreviewEvent = this.faceCapturePath;
        // Open-account forms: back events, residences, documents and their upload states. The
        // three document types (7002..7004) share the one document slot the upload screen shows.
        this.liveData = this.pendingEvents;
        this.initialDataState = this.pendingEvents;
        this.uiState = this.pendingEvents;
        this.residenceData = this.pendingEvents;
        // residenceStatus and residenceList are both the seeded four-residence list.
        this.residenceStatus = this.residences;
        this.residenceList = this.residences;
        // Three names share residencesEvent, while the three list events after them each keep a
        // holder of their own.
        this.locationData = this.residencesEvent;
        this.followLocationEvent = this.residencesEvent;
        this.residenceResult = this.residencesEvent;
        this.locationListData = this.firstResidencesEvent;
        this.addressData = this.secondResidencesEvent;
        this.addressListData = this.thirdResidencesEvent;
        this.statusData = new MutableLiveData<>();
        // The same firstNumber holder serves as location index, selected index and document-type
        // index, so setting one changes what the others read.
        this.followLocationIndex = this.firstNumber;
        this.selectedIndex = this.firstNumber;
        this.selectedDocTypeIndex = this.firstNumber;
        this.selectedDocType = this.firstNumberEvent;
        // Upload states by holder: first is secondNumber; second, third and fourth are all
        // thirdNumber; fifth is sixthNumber; sixth is seventhNumber. fourthNumber and fifthNumber
        // get no upload name.
        this.firstDocumentUploadState = this.secondNumber;
        this.secondDocumentUploadState = this.thirdNumber;
        this.thirdDocumentUploadState = this.thirdNumber;
        this.fourthDocumentUploadState = this.thirdNumber;
        this.fifthDocumentUploadState = this.sixthNumber;
        this.sixthDocumentUploadState = this.seventhNumber;
        // The named states follow the numbered ones: account is secondNumber, document is
        // thirdNumber, sign is sixthNumber and registration is seventhNumber.
        this.accountUploadState = this.firstDocumentUploadState;
        this.documentUploadState = this.secondDocumentUploadState;
        this.signUploadState = this.fifthDocumentUploadState;
        this.registrationUploadState = this.sixthDocumentUploadState;
        // The four upload results and submitState are new holders with no starting value.
        this.accountUploadResult = new MutableLiveData<>();
        this.documentUploadResult = new MutableLiveData<>();
        this.registrationUploadResult = new MutableLiveData<>();
        this.signUploadResult = new MutableLiveData<>();
        this.submitState = new MutableLiveData<>();
    }

    /**
     * Sets one of the six account flags in place: index 0 to 5 picks first to sixth, and any other
     * index is ignored. For example, setAccountFlag(2, true) sets third on the seeded object. The
     * holder is not set again, so the change shows on the next read rather than through an
     * observer call.
     */
    public final void setAccountFlag(int index, boolean checked) {
        Resource<AccountFlagsModel> resource = this.accountFlags.getValue();
        // Unwraps the resource's content. A missing resource is handled the same way as missing
        // content: the method returns without change.
        AccountFlagsModel flags = resource != null ? (AccountFlagsModel) resource.content : null;
        if (flags == null) {
            return;
        }
        switch (index) {
            case 0:
                flags.first = checked;
                break;
            case 1:
                flags.second = checked;
                break;
            case 2:
                flags.third = checked;
                break;
            case 3:
                flags.fourth = checked;
                break;
            case 4:
                flags.fifth = checked;
                break;
            case 5:
                flags.sixth = checked;
                break;
            default:
                break;
        }
    }

    /**
     * Same pattern for the seven verification flags with index 0 to 6, for example index 6 sets
     * seventh. An out-of-range index or a null value leaves everything unchanged, and observers
     * are not called.
     */
    public final void setVerificationFlag(int index, boolean checked) {
        VerificationFlagsModel flags = this.verificationFlags.getValue();
        if (flags == null) {
            return;
        }
        switch (index) {
            case 0:
                flags.first = checked;
                break;
            case 1:
                flags.second = checked;
                break;
            case 2:
                flags.third = checked;
                break;
            case 3:
                flags.fourth = checked;
                break;
            case 4:
                flags.fifth = checked;
                break;
            case 5:
                flags.sixth = checked;
                break;
            case 6:
                flags.seventh = checked;
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the current selection to pendingEvents, and so to liveData, initialDataState,
     * uiState and residenceData. A selection that was never set is forwarded as null.
     */
    public final void publishSelected() {
        this.pendingEvents.setValue(this.selectedValue.getValue());
    }

    /**
     * Runs LoadingAction in viewModelScope, which cancels it when the view model is cleared. Each
     * call starts a new coroutine.
     */
    public final void startLoading() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingAction(this, null));
    }

    /** Asks for the register token of the number and ID on the form. */
    public final void fetchRegisterToken() {
        // Each call launches a coroutine of its own, and repeated calls are not merged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthenticationContinuation(this, null));
    }

    /** Asks the server to send the registration OTP. */
    public final void requestOtp() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestOtpAuthContinuation(this, null));
    }

    /** The same request again, for a new OTP. */
    public final void resendOtp() {
        // A resend is the same launch as requestOtp, so the same task reports its outcome.
        requestOtp();
    }

    /** Back from the OTP screen to the number form. */
    public final void navigateBack() {
        // Observers receive only Unit, because the event carries no data.
        this.addMobileNumberEvent.setValue(Unit.INSTANCE);
    }

    public final void setIdCardPath(String path) {
        SetIdCardPathActionKt.setIdCardPath(this, path);
    }

    public final void setFaceCapturePath(String path) {
        SetFaceCapturePathActionKt.setFaceCapturePath(this, path);
    }

    @Override
    public final Koin getKoin() {
        // Every lookup goes to Koin's global context, so Koin must be started before getKoin or
        // the storage lookup runs.
        return GlobalContext.INSTANCE.get();
    }

    // Resolves the LocalDataStorage instance through Koin.
    private static Object lookupDataStorage(AuthenticationViewModel viewModel) {
        // With no qualifier and no parameters, Koin returns its unqualified LocalDataStorage
        // definition. The result is typed Object and is cast where it is read.
        Koin koin = viewModel.getKoin();
        Qualifier qualifier = null;
        Function0 parameters = null;
        return koin.get(sb.v_2.a(LocalDataStorage.class), qualifier, parameters);
    }
}
