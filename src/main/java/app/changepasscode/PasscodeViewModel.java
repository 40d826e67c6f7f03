/*
 * Holds the two repositories passed to the constructor and four MutableLiveData fields for the
 * change-passcode screens. In the listeners and fragments here, compareResult is written by the
 * verify and entry pin listeners and observed by the entry fragment. The entry fragment also
 * observes loginResult, and the check fragment observes changeResult.
 */
package app.changepasscode;

import androidx.lifecycle.MutableLiveData;

import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel;
import co.th.sbito.application.model.login.LoginModel;

import repository.PasscodeRepository;
import repository.TokenRepository;

import app.result.DataSourceResult;

import app.ui.ResultViewModel;

import app.resource.Resource;

public final class PasscodeViewModel extends ResultViewModel {

    public final PasscodeRepository repository;
    public final TokenRepository tokenRepository;

    /**
     * Created with the no-argument constructor, so its value starts as null, like the three fields
     * below.
     */
    public final MutableLiveData<Resource<String>> textResult = new MutableLiveData<>();

    /**
     * Holds the pin from the verify step and, once the entry step's pin is complete, the new
     * passcode on the same model.
     */
    public final MutableLiveData<Resource<PasscodeCompareModel>> compareResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<DataSourceResult<LoginModel>>> loginResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<DataSourceResult<Object>>> changeResult = new MutableLiveData<>();


    /**
     * Keeps both repositories in final fields; no LiveData is given a value here.
     */
    public PasscodeViewModel(PasscodeRepository repository, TokenRepository tokenRepository) {
        super();
        sb.i_2.f(repository, "repository");
        sb.i_2.f(tokenRepository, "tokenRepository");
        this.repository = repository;
        this.tokenRepository = tokenRepository;
    }

}
