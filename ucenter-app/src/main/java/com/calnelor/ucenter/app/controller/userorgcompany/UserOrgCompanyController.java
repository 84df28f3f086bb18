/*
 * Exposes the current user's org and company list through the UserOrgCompanyApi contract and hands
 * every call to UserOrgCompanyProcess.
 */
package com.calnelor.ucenter.app.controller.userorgcompany;

import com.calnelor.ucenter.app.api.UserOrgCompanyApi;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.userorgcompany.process.UserOrgCompanyProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;

import org.springframework.beans.factory.annotation.Autowired;

@ApiV1UCenter
public class UserOrgCompanyController implements UserOrgCompanyApi {

    @Autowired
    private UserOrgCompanyProcess userOrgCompanyProcess;

    @Override
    public CommonObjectResponse list() {
        // Exceptions are already turned into an error response inside the process, so nothing is
        // caught here.
        return userOrgCompanyProcess.list();
    }
}
