package app.passcode2;

import androidx.lifecycle.u_2;

import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel;
import co.th.sbito.application.model.login.LoginModel;

import app.repository.PasscodeRepository;
import app.repository.TokenRepository;

import app.result.DataSourceResult;

import app.ui.ResultViewModel;

import app.resource.Resource;

/**
 * Shared state for the passcode change flow. compareResult carries the Verify pin to the Entry
 * step, which adds the new one; Check and Entry attach handlers to changeResult and loginResult.
 */
public final class PasscodeViewModel extends ResultViewModel {

    public final PasscodeRepository repository;
    public final TokenRepository tokenRepository;

    public final u_2<Resource<String>> textResult = new u_2<>();

    public final u_2<Resource<PasscodeCompareModel>> compareResult = new u_2<>();

    public final u_2<Resource<DataSourceResult<LoginModel>>> loginResult = new u_2<>();

    public final u_2<Resource<DataSourceResult<Object>>> changeResult = new u_2<>();


    public PasscodeViewModel(PasscodeRepository repository, TokenRepository tokenRepository) {
        super();
        sb.i_2.f(repository, "repository");
        sb.i_2.f(tokenRepository, "tokenRepository");
        this.repository = repository;
        this.tokenRepository = tokenRepository;
    }

}
