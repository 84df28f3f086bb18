/*
 * Serves the company-detail lookup by texNum for the calling tenant. The tenant id is taken from
 * UserInfoHolder and passed to CompanyQueryProcess. The returned CommonObjectResponse is converted
 * to GetCompanyDetailResponse through JsonHelp.copy.
 */
package com.calnelor.ucenter.app.controller.company;

import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.ucenter.app.api.CompanyApi;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.company.process.CompanyQueryProcess;
import com.calnelor.ucenter.app.model.GetCompanyDetailResponse;
import com.calnelor.zeus.basecommon.help.JsonHelp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;

@ApiV1UCenter
public class CompanyController implements CompanyApi {


    @Autowired
    private  CompanyQueryProcess companyQueryProcess;

    @Override
    public GetCompanyDetailResponse getCompanyDetail(@PathVariable String texNum) {
        // The tenant id passed here feeds the cache key of getCompanyDetail, so each tenant gets
        // separate cached entries for the same texNum.
        return  JsonHelp.copy(companyQueryProcess.getCompanyDetail(texNum, UserInfoHolder.get().getTenantId()),GetCompanyDetailResponse.class);
    }
}
