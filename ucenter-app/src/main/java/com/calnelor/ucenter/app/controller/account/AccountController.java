package com.calnelor.ucenter.app.controller.account;

import com.calnelor.ucenter.app.api.AccountsApi;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.account.process.AccountProcess;
import com.calnelor.ucenter.app.model.GetAccountInfoResponse;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;

import org.springframework.beans.factory.annotation.Autowired;

@ApiV1UCenter
public class AccountController implements AccountsApi {

	@Autowired
	private AccountProcess process;

	@Override
	public GetAccountInfoResponse getAccountInfo() {
		// Converts the process result into the API response type through ModelCopier; the copy is
		// returned as that type.
		return ModelCopier.CopyModel(process.getAccountInfo(), GetAccountInfoResponse.class);
	}

}
