/*
 * Exposes saving a company application, passing the request body unchanged to CompanyApplyProcess
 * and returning its response as is. Unlike CompanyController it reads no UserInfoHolder data,
 * which fits its SkipAuth marking.
 */
package com.calnelor.ucenter.app.controller.companyapply;

import com.calnelor.tenantsecurity.annotation.SkipAuth;
import com.calnelor.ucenter.app.api.CompanyApplysApi;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.companyapply.process.CompanyApplyProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.CompanyApplySaveInfoRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;

@ApiV1UCenter
public class CompanyApplyController implements CompanyApplysApi {


    @Autowired
    private CompanyApplyProcess companyApplyProcess;

    @Override
    @SkipAuth
    public CommonObjectResponse saveInfo(@RequestBody CompanyApplySaveInfoRequest request) {
        return companyApplyProcess.saveInfo(request);
    }
}
