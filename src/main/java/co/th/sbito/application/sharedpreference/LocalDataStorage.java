/*
 * Persists the signed-in user's session, profile, registration data, push token, bank details and
 * system UI insets as key-value pairs in SharedPreferences. Each string goes through a private
 * get_/set_ pair that reads through pref with a null default and writes through editor followed by
 * a synchronous commit. The public string getters turn null into an empty string, so callers never
 * see null. login, setProfile and logout write several keys in a row, each with its own commit.
 * isLogin derives the signed-in state from the stored server token alone, and removeAllData wipes
 * the whole file behind editor.
 */
package co.th.sbito.application.sharedpreference;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

import co.th.sbito.application.model.login.CustomerModel;
import co.th.sbito.application.utility.extension.SharedPreferenceExtensionKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

@Keep
public final class LocalDataStorage implements KoinComponent {
    /**
     * Reads go through pref and writes through editor, so values written are visible to reads only
     * when the editor was taken from the same preferences file.
     */
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;
    public LocalDataStorage(SharedPreferences pref, SharedPreferences.Editor editor) {
        this.pref = pref;
        this.editor = editor;
    }
    
    @Override
    public Koin getKoin() {
        // Uses Koin's default global context for this component.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
    
    private final String get_password() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.PASSWORD", null, editor);
    }

    public final String getPassword() {
        String str = get_password();
        // Like every public string getter here, an absent key (null from get_) comes back as "",
        // so callers can compare with "" instead of checking for null.
        return str == null ? "" : str;
    }

    private final void set_password(String str) {
        // commit writes synchronously on the calling thread before returning, and every setter in
        // this class does the same, so calls made from the main thread wait for the disk.
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.PASSWORD", str).commit();
    }

    private final String get_username() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.USERNAME", null, editor);
    }

    public final String getUsername() {
        String str = get_username();
        return str == null ? "" : str;
    }

    private final void set_username(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.USERNAME", str).commit();
    }

    /**
     * Registration UID, registration token and reference code persist across logout and are erased
     * only by removeAllData.
     */
    private final String get_registerUID() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.REGISTER_UID", null, editor);
    }

    public final String getRegisterUID() {
        String str = get_registerUID();
        return str == null ? "" : str;
    }

    private final void set_registerUID(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.REGISTER_UID", str).commit();
    }

    private final String get_registerToken() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.REGISTER_TOKEN", null, editor);
    }

    public final String getRegisterToken() {
        String str = get_registerToken();
        return str == null ? "" : str;
    }

    private final void set_registerToken(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.REGISTER_TOKEN", str).commit();
    }

    private final String get_refCode() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.REGISTER_REF", null, editor);
    }

    public final String getRefCode() {
        String str = get_refCode();
        return str == null ? "" : str;
    }

    /**
     * Alias of getRefCode; both read the REGISTER_REF key that setReferenceCode writes.
     */
    public final String getReferenceCode() {
        return getRefCode();
    }

    private final void set_refCode(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.REGISTER_REF", str).commit();
    }

    /**
     * The FCM token likewise survives logout.
     */
    private final String get_fcmToken() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.FCM_TOKEN", null, editor);
    }

    public final String getFcmToken() {
        String str = get_fcmToken();
        return str == null ? "" : str;
    }

    private final void set_fcmToken(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.FCM_TOKEN", str).commit();
    }

    /**
     * Full name has no public getter; it is read back only inside getProfile.
     */
    private final String get_fullName() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.FULLNAME", null, editor);
    }

    private final void set_fullName(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.FULLNAME", str).commit();
    }

    private final String get_firstName() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.FIRSTNAME", null, editor);
    }

    public final String getFirstName() {
        String str = get_firstName();
        return str == null ? "" : str;
    }

    private final void set_firstName(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.FIRSTNAME", str).commit();
    }

    private final String get_lastName() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.LASTNAME", null, editor);
    }

    public final String getLastName() {
        String str = get_lastName();
        return str == null ? "" : str;
    }

    private final void set_lastName(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.LASTNAME", str).commit();
    }

    private final String get_personalID() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.PERSONAL_ID", null, editor);
    }

    public final String getPersonalID() {
        String str = get_personalID();
        return str == null ? "" : str;
    }

    private final void set_personalID(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.PERSONAL_ID", str).commit();
    }

    private final String get_mobileNumber() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.MOBILE", null, editor);
    }

    public final String getMobile() {
        String str = get_mobileNumber();
        return str == null ? "" : str;
    }

    private final void set_mobileNumber(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.MOBILE", str).commit();
    }

    private final String get_birthDate() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.BIRTH_DATE", null, editor);
    }

    public final String getBirthDate() {
        String str = get_birthDate();
        return str == null ? "" : str;
    }

    private final void set_birthDate(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.BIRTH_DATE", str).commit();
    }

    private final String get_id() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.ID", null, editor);
    }

    public final String getId() {
        String str = get_id();
        return str == null ? "" : str;
    }

    private final void set_id(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.ID", str).commit();
    }

    private final String get_serverToken() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.SERVER_TOKEN", null, editor);
    }

    /**
     * Read fresh from preferences on every call, so isLogin reflects the latest commit without any
     * cached state.
     */
    public final String getServerToken() {
        String str = get_serverToken();
        return str == null ? "" : str;
    }

    /**
     * Signed in means a non-empty server token: null and "" both give false, because
     * getServerToken maps null to "". Any non-empty value, even whitespace, counts as signed in.
     */
    public final boolean isLogin() {
        return !getServerToken().equals("");
    }

    private final void set_serverToken(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.SERVER_TOKEN", str).commit();
    }

    private final String get_title() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.TITLE", null, editor);
    }

    public final String getTitle() {
        String str = get_title();
        return str == null ? "" : str;
    }

    private final void set_title(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.TITLE", str).commit();
    }

    private final String get_totalPoint() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.TOTAL_POINT", null, editor);
    }

    public final String getTotalPoint() {
        String str = get_totalPoint();
        // Unlike the other getters, null and empty both become "0.00": stored "" returns "0.00"
        // and stored "12.50" returns "12.50". getProfile reads the raw value instead and yields ""
        // for an absent key.
        return str == null || str.isEmpty() ? "0.00" : str;
    }

    /**
     * Stores the string as given; an empty value stored here reads back as "0.00" through
     * getTotalPoint.
     */
    public final void setTotalPoint(String str) {
        set_totalPoint(str);
    }

    private final void set_totalPoint(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.TOTAL_POINT", str).commit();
    }

    private final String get_authorzation() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.AUTHENTICATION", null, editor);
    }

    /**
     * Stored under the AUTHENTICATION key; logout resets it together with the server token.
     */
    public final String getAuthorization() {
        String str = get_authorzation();
        return str == null ? "" : str;
    }

    private final void set_authorzation(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.AUTHENTICATION", str).commit();
    }

    /**
     * The four inset getters default to 0, and the notch flag to false, when nothing has been
     * stored.
     */
    private final int get_systemUILeft() {
        return pref.getInt("co.th.sbito.application.STATUS_BAR_LEFT", 0);
    }

    public final int getSystemUILeft() {
        return get_systemUILeft();
    }

    private final void set_systemUILeft(int i) {
        // putInt and putBoolean are called on editor directly, without the string extension, and
        // commit at once like the string setters.
        editor.putInt("co.th.sbito.application.STATUS_BAR_LEFT", i).commit();
    }

    private final int get_systemUIRight() {
        return pref.getInt("co.th.sbito.application.STATUS_BAR_RIGHT", 0);
    }

    public final int getSystemUIRight() {
        return get_systemUIRight();
    }

    private final void set_systemUIRight(int i) {
        editor.putInt("co.th.sbito.application.STATUS_BAR_RIGHT", i).commit();
    }

    private final int get_systemUITop() {
        return pref.getInt("co.th.sbito.application.STATUS_BAR_TOP", 0);
    }

    public final int getSystemUITop() {
        return get_systemUITop();
    }

    private final void set_systemUITop(int i) {
        editor.putInt("co.th.sbito.application.STATUS_BAR_TOP", i).commit();
    }

    private final int get_systemUIBottom() {
        return pref.getInt("co.th.sbito.application.STATUS_BAR_BOTTOM", 0);
    }

    public final int getSystemUIBottom() {
        return get_systemUIBottom();
    }

    private final void set_systemUIBottom(int i) {
        editor.putInt("co.th.sbito.application.STATUS_BAR_BOTTOM", i).commit();
    }

    private final boolean get_systemUINotch() {
        return pref.getBoolean("co.th.sbito.application.NOTCH", false);
    }

    public final boolean getSystemUINotch() {
        return get_systemUINotch();
    }

    private final void set_systemUINotch(boolean z) {
        editor.putBoolean("co.th.sbito.application.NOTCH", z).commit();
    }

    /**
     * Bank logo, account and reference keys also survive logout; getBankAccountID reads the
     * BANK_ACCOUNT key.
     */
    private final String get_bankLogoUrl() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.NDID_BANK_LOGO_URL", null, editor);
    }

    public final String getBankLogoUrl() {
        String str = get_bankLogoUrl();
        return str == null ? "" : str;
    }

    private final void set_bankLogoUrl(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.NDID_BANK_LOGO_URL", str).commit();
    }

    private final String get_bankAccount() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.BANK_ACCOUNT", null, editor);
    }

    public final String getBankAccountID() {
        String str = get_bankAccount();
        return str == null ? "" : str;
    }

    private final void set_bankAccount(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.BANK_ACCOUNT", str).commit();
    }

    private final String get_bankAccountReference() {
        return SharedPreferenceExtensionKt.getStringValue(pref, "co.th.sbito.application.BANK_REFERENCE", null, editor);
    }

    public final String getBankAccountReference() {
        String str = get_bankAccountReference();
        return str == null ? "" : str;
    }

    private final void set_bankAccountReference(String str) {
        SharedPreferenceExtensionKt.putStringValue(editor, "co.th.sbito.application.BANK_REFERENCE", str).commit();
    }
    
    /**
     * Builds the profile from raw stored values and replaces each absent one with "" (total points
     * too, not "0.00"); the last constructor argument is always the empty string.
     */
    public final CustomerModel getProfile() {
        String id = get_id();
        if (id == null) {
            id = "";
        }
        String title = get_title();
        if (title == null) {
            title = "";
        }
        String fullName = get_fullName();
        if (fullName == null) {
            fullName = "";
        }
        String firstName = get_firstName();
        if (firstName == null) {
            firstName = "";
        }
        String lastName = get_lastName();
        if (lastName == null) {
            lastName = "";
        }
        String mobileNumber = get_mobileNumber();
        if (mobileNumber == null) {
            mobileNumber = "";
        }
        String totalPoint = get_totalPoint();
        if (totalPoint == null) {
            totalPoint = "";
        }
        // Arguments follow the CustomerModel constructor order, which differs from the read order
        // above: the mobile number goes second.
        return new CustomerModel(id, mobileNumber, fullName, title, firstName, lastName, totalPoint, "");
    }

    public final void login(String str, CustomerModel customerModel) {
        String str2;
        // A null token is stored as "", so isLogin returns false after login(null, model) even
        // though the profile is saved.
        if (str == null) {
            str2 = "";
        } else {
            str2 = str;
        }
        set_serverToken(str2);
        // With a null model only the token changes; otherwise seven profile keys are written, each
        // with its own commit, making eight commits counting the token.
        if (customerModel != null) {
            set_id(customerModel.getId());
            set_title(customerModel.getTitle());
            set_fullName(customerModel.getFullName());
            set_firstName(customerModel.getFirstName());
            set_lastName(customerModel.getLastName());
            set_mobileNumber(customerModel.getMobileNo());
            set_totalPoint(customerModel.getTotalPoint());
        }
    }
    
    /**
     * Passes null to the seven profile keys, the server token and the authorization. Password,
     * username, registration data, reference code, FCM token, bank data and system UI values stay
     * as they were.
     */
    public final void logout() {
        set_id(null);
        set_title(null);
        set_fullName(null);
        set_firstName(null);
        set_lastName(null);
        set_mobileNumber(null);
        set_totalPoint(null);
        set_serverToken(null);
        set_authorzation(null);
    }
    
    public final void removeAllData() {
        // clear removes every key in the file the editor belongs to, including keys this class
        // never writes, and commit applies that synchronously.
        editor.clear().commit();
    }

    /**
     * Updates only the first name; the stored full name is left untouched, so getProfile can
     * return a full name that no longer matches.
     */
    public final void setFirstName(String str) {
        set_firstName(str);
    }

    /**
     * Makes the same seven profile writes as login but leaves the server token untouched; a null
     * model writes nothing.
     */
    public final void setProfile(CustomerModel customerModel) {
        if (customerModel != null) {
            set_id(customerModel.getId());
            set_title(customerModel.getTitle());
            set_fullName(customerModel.getFullName());
            set_firstName(customerModel.getFirstName());
            set_lastName(customerModel.getLastName());
            set_mobileNumber(customerModel.getMobileNo());
            set_totalPoint(customerModel.getTotalPoint());
        }
    }

    /**
     * The public setters from here on are one-line pass-throughs to the private writers, and each
     * commits immediately.
     */
    public final void setSystemUiLeft(int i) {
        set_systemUILeft(i);
    }

    public final void setSystemUiRight(int i) {
        set_systemUIRight(i);
    }

    public final void setSystemUiTop(int i) {
        set_systemUITop(i);
    }

    public final void setSystemUiBottom(int i) {
        set_systemUIBottom(i);
    }

    public final void setSystemUiNotch(boolean z) {
        set_systemUINotch(z);
    }

    public final void setBankLogoUrl(String str) {
        set_bankLogoUrl(str);
    }

    /**
     * Stores under REGISTER_REF, the same key that getRefCode and getReferenceCode read.
     */
    public final void setReferenceCode(String str) {
        set_refCode(str);
    }

    public final void setRegisterToken(String str) {
        set_registerToken(str);
    }

    public final void setRegisterUID(String str) {
        set_registerUID(str);
    }

    /**
     * The public name differs from the key: this writes FCM_TOKEN, which getFcmToken reads back.
     */
    public final void setFirebaseToken(String str) {
        set_fcmToken(str);
    }
}
