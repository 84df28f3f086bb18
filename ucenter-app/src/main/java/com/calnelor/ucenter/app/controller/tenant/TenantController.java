/*
 * Exposes tenant creation as an API endpoint with authentication skipped, so a tenant can be
 * registered without logging in. The request body is passed unchanged to TenantProcess, and its
 * response is returned as is.
 */
package com.calnelor.ucenter.app.controller.tenant;

import com.calnelor.tenantsecurity.annotation.SkipAuth;
import com.calnelor.ucenter.app.api.TenantApi;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.tenant.process.TenantProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.TenantAddRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;

@ApiV1UCenter
public class TenantController implements TenantApi {

    @Autowired
    private TenantProcess tenantProcess;

    @Override
    @SkipAuth
    public CommonObjectResponse tenantAdd(@RequestBody TenantAddRequest request) {
        return tenantProcess.tenantAdd(request);
    }

}
